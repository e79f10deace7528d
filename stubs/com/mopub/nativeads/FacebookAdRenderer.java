// Stand-in for the ad SDK's first native renderer (com.mopub.nativeads.FacebookAdRenderer),
// not served here: writes the ad's title, text, call to action and advertiser into the binder's views.
package com.mopub.nativeads;

import android.view.View;

public class FacebookAdRenderer implements MoPubAdRenderer {
    private final FacebookViewBinder binder;

    public FacebookAdRenderer(FacebookViewBinder binder) {
        this.binder = binder;
    }

    /**
     * Only the four text views are filled, while the real renderer also fills the media, icon and
     * AdChoices views from the ad.
     */
    @Override
    public void renderAdView(View view, NativeAd ad) {
        MoPubAdRenderer.setText(view, binder.titleId, ad.title);
        MoPubAdRenderer.setText(view, binder.textId, ad.text);
        MoPubAdRenderer.setText(view, binder.callToActionId, ad.callToAction);
        MoPubAdRenderer.setText(view, binder.advertiserNameId, ad.advertiser);
    }

    public static class FacebookViewBinder {
        public final int layoutId;
        public final int mediaViewId;
        public final int adIconViewId;
        public final int titleId;
        public final int textId;
        public final int callToActionId;
        public final int adChoicesRelativeLayoutId;
        public final int advertiserNameId;

        private FacebookViewBinder(Builder builder) {
            layoutId = builder.layoutId;
            mediaViewId = builder.mediaViewId;
            adIconViewId = builder.adIconViewId;
            titleId = builder.titleId;
            textId = builder.textId;
            callToActionId = builder.callToActionId;
            adChoicesRelativeLayoutId = builder.adChoicesRelativeLayoutId;
            advertiserNameId = builder.advertiserNameId;
        }

        public static class Builder {
            private final int layoutId;
            private int mediaViewId;
            private int adIconViewId;
            private int titleId;
            private int textId;
            private int callToActionId;
            private int adChoicesRelativeLayoutId;
            private int advertiserNameId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder mediaViewId(int id) {
                mediaViewId = id;
                return this;
            }

            public Builder adIconViewId(int id) {
                adIconViewId = id;
                return this;
            }

            public Builder titleId(int id) {
                titleId = id;
                return this;
            }

            public Builder textId(int id) {
                textId = id;
                return this;
            }

            public Builder callToActionId(int id) {
                callToActionId = id;
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                adChoicesRelativeLayoutId = id;
                return this;
            }

            public Builder advertiserNameId(int id) {
                advertiserNameId = id;
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}
