/*
 * Owns an optional MoPubView. destroy releases it and clears the field, so later calls to destroy
 * or setActive do nothing.
 */
package app.adsdk.ads

import com.mopub.mobileads.MoPubView

/**
 * A banner unit: the SDK's view, empty while ads are off.
 */
class BannerAd {
    var moPubView: MoPubView? = null

    fun destroy() {
        moPubView?.destroy()
        moPubView = null
    }

    // Paused (false) while the screen is in the background, resumed (true) when it returns.
    fun setActive(active: Boolean) {
        moPubView?.setAutorefreshEnabled(active)
    }

    /**
     * Callbacks receive the BannerAd, not the SDK view; BAdListener makes these calls.
     */
    interface Listener {
        fun adShown(banner: BannerAd?)
        fun adLoaded(banner: BannerAd?)
        fun adClicked(banner: BannerAd?)
        fun adFailed(banner: BannerAd?)
    }
}
