/*
 * Reward callback for the invite video: it logs a click event, credits coins, then opens
 * RewardDialog from the invite activity with the amount as the coin extra.
 */
package app.invite.actions

import androidx.core.os.bundleOf
import app.ads.CoinManager
import com.app.quiz.analytics.AnalyticsLogger
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.invite.InviteActivity
import com.blankj.utilcode.util.ActivityUtils

class InviteRewardHandler(
     private val activity: InviteActivity ) : (String) -> Unit {
    /**
     * The placement id is ignored; every call pays the same.
     */
    override fun invoke(placementId: String) {
        AnalyticsLogger.logEvent("点击invite_claim_show")
        // The 3 coins credited here match the "coin" value passed to the dialog; change both
        // together.
        CoinManager.addCoins(3)
        ActivityUtils.startActivity(bundleOf("coin" to 3), activity, RewardDialog::class.java)
    }
}
