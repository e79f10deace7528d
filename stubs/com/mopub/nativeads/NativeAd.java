// Stand-in for the ad SDK's loaded native ad (com.mopub.nativeads.NativeAd), not served here:
// a plain test ad that its renderer writes into an ad layout.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
    public final String title = "Test ad";
    public final String text = "A plain test ad";
    public final String callToAction = "Open";
    public final String advertiser = "Test advertiser";
    private final MoPubAdRenderer renderer;

    NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void renderAdView(View view) {
        if (renderer != null) {
            renderer.renderAdView(view, this);
        }
    }
}
