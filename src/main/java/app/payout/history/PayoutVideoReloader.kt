/*
 * Stateless retry callback for payout rewarded videos, forwarding the placement id to
 * AdManager.loadRewardedVideo.
 */
package app.payout.history

import app.ads.AdManager

/**
 * 把回调收到的字符串转交给 AdManager
 */
object PayoutVideoReloader : Function1<String, Unit> {
    /**
     * The string is the unit id that failed to load; AdManager loads it again.
     */
    override fun invoke(placementId: String) {
        AdManager.loadRewardedVideo(placementId)
    }
}
