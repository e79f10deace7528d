package app.checkin.actions

import app.ads.AdManager

object CheckinDateLogger : (String) -> Unit {
    /**
     * Forwards the event string unchanged to AdManager.loadRewardedVideo.
     */
    override fun invoke(event: String) {
        AdManager.loadRewardedVideo(event)
    }
}
