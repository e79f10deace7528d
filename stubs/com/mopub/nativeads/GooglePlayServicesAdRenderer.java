// Stand-in for the ad SDK's second native renderer (com.mopub.nativeads.GooglePlayServicesAdRenderer),
// not served here: writes the ad's title, text and call to action into the binder's views.
package com.mopub.nativeads;

import android.view.View;

public class GooglePlayServicesAdRenderer implements MoPubAdRenderer {
    private final MediaViewBinder binder;

    public GooglePlayServicesAdRenderer(MediaViewBinder binder) {
        this.binder = binder;
    }

    /**
     * Only text views are filled, while the real renderer also fills the media, icon and privacy
     * icon views.
     */
    @Override
    public void renderAdView(View view, NativeAd ad) {
        MoPubAdRenderer.setText(view, binder.titleId, ad.title);
        MoPubAdRenderer.setText(view, binder.textId, ad.text);
        MoPubAdRenderer.setText(view, binder.callToActionId, ad.callToAction);
    }
}
