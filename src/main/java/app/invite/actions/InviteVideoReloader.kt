/*
 * Stateless retry callback that hands a placement id to AdManager.loadRewardedVideo.
 */
package app.invite.actions

import app.ads.AdManager

/**
 * Loads the placement that failed to load again.
 */
object InviteVideoReloader : (String) -> Unit {
    override fun invoke(placementId: String) { AdManager.loadRewardedVideo(placementId) }
}
