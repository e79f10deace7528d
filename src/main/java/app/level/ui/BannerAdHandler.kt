/*
 * Receives a loaded banner ad and places its view in the level screen's ad container, clearing
 * earlier views first so banners do not stack.
 */
package app.level.ui

import android.widget.FrameLayout
import app.adsdk.ads.BannerAd
import app.ui.ids.ViewIds
import com.app.quiz.ui.level.LevelActivity

private val LevelActivity.adContainer: FrameLayout get() = findViewById(ViewIds.adContainer)

class BannerAdHandler(
     private val activity: LevelActivity ) : (BannerAd) -> Unit {
    override fun invoke(bannerAd: BannerAd) {
        activity.adContainer.removeAllViews()
        activity.adContainer.addView(bannerAd.moPubView)
    }
}
