// Stand-in for the Vungle SDK's executors type (com.vungle:vungle-ads, which no registry here
// serves).
package com.vungle.ads.internal.executor;

public interface a_2 {
}
