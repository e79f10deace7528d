// Stand-in for the ad SDK's init listener (com.mopub.common.SdkInitializationListener), not served here.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
