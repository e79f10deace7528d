package app.payout.history

import com.app.quiz.ui.payout.PayoutActivity

/**
 * 收到回调后给金币数加 1
 */
class AddCoinHandler(val activity: PayoutActivity) : Function1<String, Unit> {
    /**
     * Ignores the placement id and always adds exactly 1 coin.
     */
    override fun invoke(placementId: String) {
        activity.showCurrentCoins(1)
    }
}
