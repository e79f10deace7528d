package app.quiz.ui.game.listeners

import com.app.quiz.ui.game.GameActivity

/**
 * 跳过广告处理
 */
class SkipAdHandler(private val activity: GameActivity) : (String) -> Unit {
    override fun invoke(adType: String) {
        // Always passes 1, whatever the adType.
        activity.updateCoinDisplay(1)
    }
}
