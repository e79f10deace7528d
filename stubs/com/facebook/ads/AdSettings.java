// Stand-in for an ad network's settings (com.facebook.ads.AdSettings), not served here.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {
    /**
     * Only logs here, while the real setting makes the network serve test ads.
     */
    public static void setTestMode(boolean testMode) {
        Log.i("AdSettings", "test mode: " + testMode);
    }
}
