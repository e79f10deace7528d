package app.quiz.ui.cash

import app.ads.AdManager

object TrackStringFour : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Loads the unit named by the received string again.
        AdManager.loadRewardedVideo(it)
    }
}
