/*
 * A stateless callback object that takes a rewarded-video placement id and asks AdManager to load
 * it.
 */
package app.checkin.actions

import app.ads.AdManager

object CheckinExtraVideoReloader : (String) -> Unit {
    /**
     * Loads the placement that failed to load again.
     */
    override fun invoke(placementId: String) {
        AdManager.loadRewardedVideo(placementId)
    }
}
