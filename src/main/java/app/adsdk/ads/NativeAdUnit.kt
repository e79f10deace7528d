/*
 * Pairs a MoPubNative loader with the view that NAdListener rendered into; destroy releases the
 * loader and drops both references.
 */
package app.adsdk.ads

import android.view.View
import com.mopub.nativeads.MoPubNative

/**
 * A native unit: the SDK's loader and, once an ad has loaded, the view it was rendered into.
 */
class NativeAdUnit {
    var moPubNative: MoPubNative? = null
    /**
     * Null until the first successful load, and null again after destroy.
     */
    var adView: View? = null

    fun destroy() {
        moPubNative?.destroy()
        moPubNative = null
        adView = null
    }

    interface Listener {
        fun adClicked(ad: NativeAdUnit?)
        fun adFailed(ad: NativeAdUnit?)
        fun adLoaded(ad: NativeAdUnit?)
    }
}
