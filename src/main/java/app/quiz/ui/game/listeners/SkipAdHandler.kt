package app.quiz.ui.game.listeners

import com.app.quiz.ui.game.GameActivity

/**
 * 跳过广告处理
 */
class SkipAdHandler(private val activity: GameActivity) : (String) -> Unit {
    override fun invoke(placementId: String) {
        // Always passes 1, whatever the placement.
        activity.updateCoinDisplay(1)
    }
}
