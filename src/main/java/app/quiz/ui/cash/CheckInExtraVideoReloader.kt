/*
 * Stateless Function1 object whose every call hands the received placement id to
 * AdManager.loadRewardedVideo.
 */
package app.quiz.ui.cash

import app.ads.AdManager

object CheckInExtraVideoReloader : Function1<String, Unit> {
    override fun invoke(placementId: String) {
        // Loads the placement that failed to load again.
        AdManager.loadRewardedVideo(placementId)
    }
}
