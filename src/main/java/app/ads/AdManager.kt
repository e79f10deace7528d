/*
 * Wraps the MoPub SDK to load and show interstitial, rewarded video, banner and native ads. The
 * companion object holds the shared state: per-placement callback maps that setCallbacks fills and
 * the rewarded listener from registerRewardedListener reads, one cached interstitial, and a flag
 * that marks a finished rewarded video. Each instance loader builds a wrapper unit and attaches an
 * adapter listener. It sends a request only when ads are enabled and MoPub is initialized, and
 * otherwise returns the wrapper with no SDK object. Showing an interstitial is throttled by a
 * dismissal time that InterstitialLoadListener stores through SPUtils.
 */
package app.ads

import android.app.Activity
import android.util.ArrayMap
import android.view.LayoutInflater
import app.adsdk.ads.BAdListener
import app.adsdk.ads.BannerAd
import app.adsdk.ads.InterAdListener
import app.adsdk.ads.InterstitialAdUnit
import app.adsdk.ads.NAdListener
import app.adsdk.ads.NativeAdUnit
import app.adsdk.settings.AdSettings
import app.util.context
import app.util.logEvent
import app.util.logMessage
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import com.mopub.common.MoPub
import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.MoPubRewardedVideoListener
import com.mopub.mobileads.MoPubRewardedVideos
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.FacebookAdRenderer
import com.mopub.nativeads.GooglePlayServicesAdRenderer
import com.mopub.nativeads.MediaViewBinder
import com.mopub.nativeads.MoPubNative

class AdManager {
    companion object {

        /**
         * These maps are keyed by ad unit id, and the rewarded listener looks them up by the id
         * MoPub reports, so the placementId given to setCallbacks must be that same id.
         */
        var loadSuccessCallbacks = ArrayMap<String, (String) -> Unit>()
        var loadFailureCallbacks = ArrayMap<String, (String) -> Unit>()
        var rewardCallbacks = ArrayMap<String, (String) -> Unit>()
        var interstitial: InterstitialAdUnit? = null
        /**
         * One flag is shared by every placement. Video completion sets it and
         * onRewardedVideoClosed clears it, so the reward callback runs only when completion came
         * before the close.
         */
        var rewarded: Boolean = false

        fun create(): AdManager {
            return AdManager()
        }

        /**
         * The first registration wins. If a key is already present, its callback stays and the new
         * one is ignored, and a null argument leaves that map unchanged. To replace a callback,
         * call clearCallbacks for the placement first.
         */
        fun setCallbacks(
                placementId: String,
                loadSuccess: ((String) -> Unit)? = null,
                loadFailure: ((String) -> Unit)? = null,
                rewardOnComplete: ((String) -> Unit)? = null
        ) {
            if (!loadSuccessCallbacks.containsKey(placementId) && loadSuccess != null) {
                loadSuccessCallbacks[placementId] = loadSuccess
            }
            if (!loadFailureCallbacks.containsKey(placementId) && loadFailure != null) {
                loadFailureCallbacks[placementId] = loadFailure
            }
            if (!rewardCallbacks.containsKey(placementId) && rewardOnComplete != null) {
                rewardCallbacks[placementId] = rewardOnComplete
            }
        }

        /**
         * Removes the placement's entry from all three maps. Keys that are absent are skipped, so
         * calling this twice does no harm.
         */
        fun clearCallbacks(placementId: String) {
            if (loadSuccessCallbacks.containsKey(placementId)) {
                loadSuccessCallbacks.remove(placementId)
            }
            if (loadFailureCallbacks.containsKey(placementId)) {
                loadFailureCallbacks.remove(placementId)
            }
            if (rewardCallbacks.containsKey(placementId)) {
                rewardCallbacks.remove(placementId)
            }
        }

        /**
         * This must run before rewarded videos load, or the load, completion and close events
         * never reach the callback maps.
         */
        fun registerRewardedListener() {
            MoPubRewardedVideos.setRewardedVideoListener(object : MoPubRewardedVideoListener {
                override fun onRewardedVideoLoadSuccess(adUnitId: String) {
                    logMessage("onRewardedVideoLoadSuccess: $adUnitId")
                    loadSuccessCallbacks[adUnitId]?.invoke(adUnitId)
                }

                override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
                    logMessage("onRewardedVideoLoadFailure: $adUnitId")
                    loadFailureCallbacks[adUnitId]?.invoke(adUnitId)
                }

                override fun onRewardedVideoStarted(adUnitId: String) {
                }

                override fun onRewardedVideoCompleted(adUnitIds: Set<String>, reward: MoPubReward) {
                    logMessage("onRewardedVideoCompleted: ${adUnitIds.elementAt(0)}")
                    // Only marks the completion. The reward callback waits for
                    // onRewardedVideoClosed, so the user gets the reward after the video is
                    // dismissed.
                    rewarded = true
                }

                override fun onRewardedVideoClicked(adUnitId: String) {
                }

                override fun onRewardedVideoClosed(adUnitId: String) {
                    logMessage("onRewardedVideoClosed: $adUnitId")
                    if (rewarded) {
                        // The flag is cleared before the callback runs, so one completion yields
                        // at most one reward, even if the callback shows another video.
                        rewarded = false
                        rewardCallbacks[adUnitId]?.invoke(adUnitId)
                    }
                    // Reloads after every close, rewarded or not, so the next video for this id
                    // starts fetching at once.
                    loadRewardedVideo(adUnitId)
                }

                override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) {
                }
            })
        }

        fun showRewardedVideo(placementId: String) {
            MoPubRewardedVideos.showRewardedVideo(placementId)
        }

        fun loadRewardedVideo(placementId: String) {
            MoPubRewardedVideos.loadRewardedVideo(placementId)
        }

        fun hasRewardedVideo(placementId: String): Boolean {
            return MoPubRewardedVideos.hasRewardedVideo(placementId)
        }

        /**
         * Every reload created here passes the same activity into its onClosed closure, so that
         * activity stays referenced for as long as the chain of reloads goes on.
         */
        fun preloadInterstitial(activity: Activity) {
            // Builds a new unit unless the cached one is ready, so an empty unit or one still
            // loading is destroyed and replaced. onClosed reloads after each dismissal.
            if (interstitial?.moPubInterstitial?.isReady != true) {
                interstitial?.destroy()
                interstitial =
                        AdManager.create().loadInterstitial(
                                activity = activity,
                                placementId = "YOUR_INTERSTITIAL_AD_UNIT_ID",
                                onLoaded = null,
                                onClosed = { preloadInterstitial(activity) }
                        )
            }
        }

        /**
         * Does nothing until preloadInterstitial has run once. The throttle and readiness checks
         * happen in showInterstitial.
         */
        fun showCachedInterstitial() {
            interstitial?.let { showInterstitial(it) }
        }

        fun showInterstitial(ad: InterstitialAdUnit?) {
            // The time comes from InterstitialLoadListener.adDismissed. The default of 0 lets the
            // first show through.
            val lastAdClosedTime =
                    SPUtils.getInstance().getLong("last_interstitial_ad_shown_time", 0)
            // Example: if the ad was dismissed at 100000 ms, a call at 115000 gives 15000, which
            // is below 20000, so it is skipped; a call at 121000 gives 21000, so it shows. A null
            // or unready ad also does nothing, with no error.
            if ((System.currentTimeMillis() - lastAdClosedTime) < 20000) {
                return
            }
            val moPubInterstitial = ad?.moPubInterstitial
            if (moPubInterstitial != null && moPubInterstitial.isReady) {
                moPubInterstitial.show()
            }
        }
    }

    /**
     * Returns the wrapper at once, and load results come later through the listener. When ads are
     * disabled or the SDK isn't initialized, moPubInterstitial stays null and no listener is
     * attached, so onLoaded and onClosed never fire.
     */
    fun loadInterstitial(
            activity: Activity,
            placementId: String,
            onLoaded: ((InterstitialAdUnit) -> Unit)? = null,
            onClosed: (() -> Unit)? = null
    ): InterstitialAdUnit {
        val interstitial = InterstitialAdUnit()
        val listener = InterstitialLoadListener(onClosed, onLoaded)
        if (AdSettings.Flags.disableAds || !MoPub.isSdkInitialized())
            return interstitial
        interstitial.moPubInterstitial = MoPubInterstitial(activity, placementId)
        interstitial.moPubInterstitial!!.setInterstitialAdListener(
                InterAdListener(
                        interstitial,
                        listener
                )
        )
        interstitial.moPubInterstitial!!.load()
        logEvent("loadInterstitial")
        return interstitial
    }

    /**
     * Follows the same gate as loadInterstitial. The MoPubView is inflated from the SDK layout
     * with no parent, so nothing here attaches it to the screen.
     */
    fun loadBanner(placementId: String, onLoaded: (BannerAd) -> Unit): BannerAd {
        val banner = BannerAd()
        val listener = BannerLoadListener(onLoaded)
        if (!AdSettings.Flags.disableAds && MoPub.isSdkInitialized()) {
            banner.moPubView = LayoutInflater.from(context).inflate(
                    app.adsdk.R.layout.sdk_layout_banner_ad,
                    null
            ) as MoPubView
            banner.moPubView!!.adUnitId = placementId
            banner.moPubView!!.bannerAdListener = BAdListener(
                    banner, listener
            )
            banner.moPubView!!.loadAd()
            logEvent("loadBanner")
        }
        return banner
    }

    /**
     * Two renderers are registered against the same layout: one binds the Facebook media, icon,
     * AdChoices and advertiser views, and the other binds the AdMob media, icon and privacy icon.
     * The title, text and call-to-action ids are shared by both.
     */
    fun loadNative(placementId: String, onLoaded: (NativeAdUnit) -> Unit): NativeAdUnit {
        val native = NativeAdUnit()
        val listener = NativeAdLoadListener(onLoaded)
        if (!AdSettings.Flags.disableAds && MoPub.isSdkInitialized()) {
            val mediaViewBinder = MediaViewBinder.Builder(R.layout.layout_native_ad)
                    .mediaLayoutId(R.id.native_ad_admobMediaViewId)
                    .iconImageId(R.id.native_ad_admobIconViewId)
                    .titleId(R.id.native_ad_titleId)
                    .textId(R.id.native_ad_textId)
                    .callToActionId(R.id.native_ad_callToActionId)
                    .privacyInformationIconImageId(R.id.native_ad_privacyInformationIconImageId)
                    .build()

            val facebookViewBinder =
                    FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.layout_native_ad)
                            .mediaViewId(R.id.native_ad_fbMediaViewId)
                            .adIconViewId(R.id.native_ad_fbIconViewId)
                            .titleId(R.id.native_ad_titleId)
                            .textId(R.id.native_ad_textId)
                            .callToActionId(R.id.native_ad_callToActionId)
                            .adChoicesRelativeLayoutId(R.id.native_ad_adChoicesRelativeLayoutId)
                            .advertiserNameId(R.id.native_ad_advertiserNameId)
                            .build()

            // This separate inflation of the native layout is handed to NAdListener, apart from
            // the layouts the renderers inflate.
            val adComponent =
                    LayoutInflater.from(context).inflate(R.layout.layout_native_ad, null)
            native.moPubNative =
                    MoPubNative(context, placementId, NAdListener(native, adComponent, listener))
            native.moPubNative!!.registerAdRenderer(FacebookAdRenderer(facebookViewBinder))
            native.moPubNative!!.registerAdRenderer(
                    GooglePlayServicesAdRenderer(
                            mediaViewBinder
                    )
            )
            native.moPubNative!!.makeRequest()
            logEvent("loadNative")
        }
        return native
    }

    /**
     * Adapts InterstitialAdUnit.Listener to the optional lambdas. A failed load calls neither
     * lambda, and that unit is never ready, so the next preloadInterstitial call replaces it.
     */
    class InterstitialLoadListener(private val onClosed: (() -> Unit)?,
                                   private val onLoaded: ((InterstitialAdUnit) -> Unit)?): InterstitialAdUnit.Listener {
        override fun adDismissed(ad: InterstitialAdUnit?) {
            // Stores the dismissal time that showInterstitial checks. It is written before
            // onClosed runs, so any reload or show started from onClosed sees the new time.
            SPUtils.getInstance().put("last_interstitial_ad_shown_time", System.currentTimeMillis())
            onClosed?.invoke()
        }

        override fun adLoaded(ad: InterstitialAdUnit?) {
            if (ad != null) {
                onLoaded?.invoke(ad)
            }
        }

        override fun adClicked(ad: InterstitialAdUnit?) {
        }

        override fun adFailed(ad: InterstitialAdUnit?) {
        }
    }

    /**
     * Forwards only a non-null loaded banner. Shown, clicked and failed events are ignored, so the
     * caller gets no signal on failure.
     */
    class BannerLoadListener(private val onLoaded: (BannerAd) -> Unit): BannerAd.Listener {
        override fun adShown(banner: BannerAd?) {

        }

        override fun adLoaded(banner: BannerAd?) {
            if (banner != null) {
                onLoaded(banner)
            }
        }

        override fun adClicked(banner: BannerAd?) {
        }

        override fun adFailed(banner: BannerAd?) {
        }
    }

    /**
     * Forwards only a non-null loaded native ad. Clicks and failures are ignored, so a failed
     * request never calls onLoaded.
     */
    class NativeAdLoadListener(private val onLoaded: (NativeAdUnit) -> Unit): NativeAdUnit.Listener {
        override fun adClicked(ad: NativeAdUnit?) {
        }

        override fun adFailed(ad: NativeAdUnit?) {
        }

        override fun adLoaded(ad: NativeAdUnit?) {
            if (ad != null) {
                onLoaded(ad)
            }
        }
    }
}
