/*
 * Takes a loaded banner ad and shows it in the game screen's ad container. It first removes any
 * views already there, so only this banner remains.
 */
package app.quiz.ui.game.listeners

import android.widget.FrameLayout
import app.adsdk.ads.BannerAd
import com.app.quiz.ui.game.GameActivity
import app.ui.ids.ViewIds

/**
 * 游戏横幅广告加载回调
 */
class GameBannerAdObserver(private val activity: GameActivity) : (BannerAd) -> Unit {
    override fun invoke(bannerAd: BannerAd) {
        activity.findViewById<FrameLayout>(ViewIds.adContainer).removeAllViews()
        activity.findViewById<FrameLayout>(ViewIds.adContainer).addView(bannerAd.moPubView)
    }
}
