/*
 * After the ad for a correct answer, logs it and passes updateCoinDisplay an amount that rises by
 * one every 30 levels: levels 1–30 give 1, and level 45 gives (44/30)+1 = 2.
 */
package app.quiz.ui.game.listeners

import com.app.quiz.ui.game.GameActivity
import com.app.quiz.analytics.AnalyticsLogger

/**
 * 回答正确后的广告处理
 */
class CorrectAnswerAdHandler(private val activity: GameActivity) : (String) -> Unit {
    override fun invoke(placementId: String) {
        AnalyticsLogger.logEvent("correct_ad_show")
        activity.updateCoinDisplay(((activity.levelIndex - 1) / 30) + 1)
    }
}
