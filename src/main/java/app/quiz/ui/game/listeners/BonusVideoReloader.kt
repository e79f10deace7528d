package app.quiz.ui.game.listeners

import app.ads.AdManager

/**
 * 分析事件日志记录回调
 */
object AnalyticsEventLogger : (String) -> Unit {
    override fun invoke(event: String) {
        // Forwards the event name unchanged.
        AdManager.loadRewardedVideo(event)
    }
}
