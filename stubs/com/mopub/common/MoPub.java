// Stand-in for the ad SDK's entry point (com.mopub.common.MoPub), which is not served here.
// Initialisation always succeeds and is reported at once: nothing here has to be fetched, and a
// screen opened right after start-up finds the SDK ready, as it would in practice.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    private static boolean sdkInitialized;

    /**
     * The listener runs inside this call, before it returns, while the real SDK initialises
     * asynchronously and calls back later.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        sdkInitialized = true;
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }
}
