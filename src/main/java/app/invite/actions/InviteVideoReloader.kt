package app.invite.actions

import app.ads.AdManager

/**
 * Loads the unit named by each received string again.
 */
object InviteEventLogger : (String) -> Unit {
    override fun invoke(event: String) { AdManager.loadRewardedVideo(event) }
}
