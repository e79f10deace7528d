package app.level.ui

import com.app.quiz.ui.level.LevelActivity
import kotlinx.android.synthetic.main.activity_level.*
import q.i.a.c.b

class BannerAdHandler(
     private val activity: LevelActivity ) : (b) -> Unit {
    override fun invoke(bannerAd: b) {
        // Clears the container first so only the newest banner view is shown.
        activity.adContainer.removeAllViews()
        activity.adContainer.addView(bannerAd.b)
    }
}
