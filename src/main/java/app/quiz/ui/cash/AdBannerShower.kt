/*
 * Called with a loaded banner, it empties the cash screen's ad container, then adds that banner's
 * view, so one banner is shown.
 */
package app.quiz.ui.cash

import android.widget.FrameLayout
import app.adsdk.ads.BannerAd
import app.ui.ids.ViewIds
import com.app.quiz.ui.cash.CashActivity

class AdBannerShower(private val activity: CashActivity) : Function1<BannerAd, Unit> {
    override fun invoke(bannerAd: BannerAd) {
        activity.findViewById<FrameLayout>(ViewIds.adContainer).removeAllViews()
        activity.findViewById<FrameLayout>(ViewIds.adContainer).addView(bannerAd.moPubView)
    }
}
