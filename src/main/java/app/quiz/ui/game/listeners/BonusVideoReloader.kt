/*
 * A stateless (String) -> Unit object that forwards each placement id to
 * AdManager.loadRewardedVideo.
 */
package app.quiz.ui.game.listeners

import app.ads.AdManager

/**
 * Loads the placement that failed to load again.
 */
object BonusVideoReloader : (String) -> Unit {
    override fun invoke(placementId: String) {
        AdManager.loadRewardedVideo(placementId)
    }
}
