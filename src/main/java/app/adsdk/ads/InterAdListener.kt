/*
 * Adapts MoPub's interstitial callbacks to InterstitialAdUnit.Listener; every forwarded event
 * carries the wrapping unit instead of the SDK object.
 */
package app.adsdk.ads

import app.util.logMessage
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

/**
 * Passes the SDK's interstitial events on to an InterstitialAdUnit.Listener, with the unit they
 * belong to.
 */
class InterAdListener(private val ad: InterstitialAdUnit, private val listener: InterstitialAdUnit.Listener) :
    MoPubInterstitial.InterstitialAdListener {
    override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {
        listener.adLoaded(ad)
    }

    /**
     * The error code is dropped; the listener only learns that loading failed.
     */
    override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorCode: MoPubErrorCode) {
        listener.adFailed(ad)
    }

    /**
     * The listener has no shown callback, so showing is only logged, through logMessage to
     * ChannelUtils.log.
     */
    override fun onInterstitialShown(interstitial: MoPubInterstitial) {
        logMessage("onInterstitialShown")
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial) {
        listener.adClicked(ad)
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
        listener.adDismissed(ad)
    }
}
