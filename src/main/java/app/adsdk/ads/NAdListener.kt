/*
 * Bridges MoPub's native load results to NativeAdUnit.Listener; a failure only notifies and leaves
 * adView as it was.
 */
package app.adsdk.ads

import android.view.View
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode

/**
 * Renders a loaded native ad into adComponent, makes that the unit's view and passes the event on
 * to a NativeAdUnit.Listener.
 */
class NAdListener(
    private val native: NativeAdUnit,
    private val adComponent: View,
    private val listener: NativeAdUnit.Listener
) : MoPubNative.MoPubNativeNetworkListener {
    override fun onNativeLoad(nativeAd: NativeAd) {
        nativeAd.renderAdView(adComponent)
        // adView is set before adLoaded, so the listener can read the rendered view from the unit
        // it receives.
        native.adView = adComponent
        listener.adLoaded(native)
    }

    override fun onNativeFail(errorCode: NativeErrorCode) {
        listener.adFailed(native)
    }
}
