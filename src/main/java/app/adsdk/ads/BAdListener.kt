/*
 * Adapts MoPub's banner callbacks to BannerAd.Listener, always reporting the wrapping BannerAd
 * rather than the MoPubView the SDK passes.
 */
package app.adsdk.ads

import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

/**
 * Passes the SDK's banner events on to a BannerAd.Listener, with the unit they belong to.
 */
class BAdListener(private val banner: BannerAd, private val listener: BannerAd.Listener) :
    MoPubView.BannerAdListener {
    override fun onBannerLoaded(view: MoPubView) {
        listener.adLoaded(banner)
    }

    /**
     * The error code is dropped; the listener only learns that loading failed.
     */
    override fun onBannerFailed(view: MoPubView, errorCode: MoPubErrorCode) {
        listener.adFailed(banner)
    }

    override fun onBannerClicked(view: MoPubView) {
        listener.adClicked(banner)
    }

    /**
     * Expansion is reported as adShown; no other SDK event reaches adShown here.
     */
    override fun onBannerExpanded(view: MoPubView) {
        listener.adShown(banner)
    }
}
