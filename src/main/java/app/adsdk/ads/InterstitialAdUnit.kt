/*
 * Owns an optional MoPubInterstitial. destroy releases it and nulls the field, so a second destroy
 * does nothing.
 */
package app.adsdk.ads

import com.mopub.mobileads.MoPubInterstitial

/**
 * An interstitial unit: the SDK's interstitial, empty while ads are off.
 */
class InterstitialAdUnit {
    var moPubInterstitial: MoPubInterstitial? = null

    fun destroy() {
        moPubInterstitial?.destroy()
        moPubInterstitial = null
    }

    /**
     * Events arrive through InterAdListener, with this unit as the argument.
     */
    interface Listener {
        fun adDismissed(ad: InterstitialAdUnit?)
        fun adLoaded(ad: InterstitialAdUnit?)
        fun adClicked(ad: InterstitialAdUnit?)
        fun adFailed(ad: InterstitialAdUnit?)
    }
}
