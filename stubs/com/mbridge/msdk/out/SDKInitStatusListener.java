// Stand-in for Mintegral's SDKInitStatusListener (com.mbridge.msdk, which no registry here
// serves).
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
