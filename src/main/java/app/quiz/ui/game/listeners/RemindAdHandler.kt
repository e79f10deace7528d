/*
 * After the reminder ad, logs it, passes 2 to updateCoinDisplay and, if the handler exists, sends
 * message 0 after 180000 ms, three minutes.
 */
package app.quiz.ui.game.listeners

import com.app.quiz.ui.game.GameActivity
import com.app.quiz.analytics.AnalyticsLogger

/**
 * 提醒广告处理回调
 */
class RemindAdHandler(private val activity: GameActivity) : (String) -> Unit {
    override fun invoke(placementId: String) {
        AnalyticsLogger.logEvent("remind_ad_show")
        activity.updateCoinDisplay(2)
        activity.handler?.sendEmptyMessageDelayed(0, 180000)
    }
}
