// Stand-in for the Vungle SDK's API client type (com.vungle:vungle-ads, which no registry here
// serves).
package com.vungle.ads.internal.network;

public class y_2 {
}
