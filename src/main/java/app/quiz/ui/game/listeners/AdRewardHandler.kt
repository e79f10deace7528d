package app.quiz.ui.game.listeners

import com.app.quiz.ui.game.GameActivity

/**
 * 广告奖励回调处理
 */
class AdRewardHandler(private val activity: GameActivity) : (String) -> Unit {
    override fun invoke(placementId: String) {
        // Always passes 2, whatever the placement.
        activity.updateCoinDisplay(2)
    }
}
