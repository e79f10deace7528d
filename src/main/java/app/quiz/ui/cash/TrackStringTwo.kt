package app.quiz.ui.cash

import app.ads.AdManager

object TrackStringTwo : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Forwards the received string unchanged to AdManager.showAd.
        AdManager.showAd(it)
    }
}
