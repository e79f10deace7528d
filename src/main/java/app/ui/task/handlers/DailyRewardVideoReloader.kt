/*
 * An internal stateless object used as a (String) -> Unit callback; it keeps nothing between
 * calls.
 */
package app.ui.task.handlers

import app.ads.AdManager

/**
 * Takes the unit id of a failed load and hands it to AdManager.loadRewardedVideo, which loads the
 * unit again.
 */
internal object DailyRewardVideoReloader : (String) -> Unit {
    override fun invoke(placementId: String) {
        AdManager.loadRewardedVideo(placementId)
    }
}
