// Stand-in for the ad SDK's native ad renderer (com.mopub.nativeads.MoPubAdRenderer), not served here.
// A renderer fills the views of an ad layout, found by the ids of its binder.
package com.mopub.nativeads;

import android.view.View;
import android.widget.TextView;

public interface MoPubAdRenderer {
    void renderAdView(View view, NativeAd ad);

    static void setText(View view, int id, String text) {
        View target = view.findViewById(id);
        if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
    }
}
