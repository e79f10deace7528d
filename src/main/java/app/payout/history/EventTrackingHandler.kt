package app.payout.history

import app.ads.AdManager

/**
 * 把回调收到的字符串转交给 AdManager
 */
object EventTrackingHandler : Function1<String, Unit> {
    /**
     * Passes the event string to AdManager unchanged.
     */
    override fun invoke(event: String) {
        AdManager.loadRewardedVideo(event)
    }
}
