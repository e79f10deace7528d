/*
 * Takes a loaded banner ad and shows it in the detail screen's ad container. It first removes any
 * views already there, so only this banner remains.
 */
package app.quiz.ui.detail.callbacks

import com.app.quiz.ui.detail.DetailActivity
import android.widget.FrameLayout
import app.adsdk.ads.BannerAd
import app.ui.ids.ViewIds

/**
 * 横幅广告观察者回调
 */
class BannerAdObserver(private val activity: DetailActivity) : (BannerAd) -> Unit {
    override fun invoke(bannerAd: BannerAd) {
        activity.findViewById<FrameLayout>(ViewIds.adContainer).removeAllViews()
        activity.findViewById<FrameLayout>(ViewIds.adContainer).addView(bannerAd.moPubView)
    }
}
