package app.invite.actions

import app.ads.AdManager

/**
 * Forwards each received event string unchanged to AdManager.preloadAd.
 */
object InviteEventLogger : (String) -> Unit {
    override fun invoke(event: String) { AdManager.preloadAd(event) }
}
