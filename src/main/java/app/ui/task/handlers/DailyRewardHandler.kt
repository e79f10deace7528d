/*
 * Reward callback bound to one TaskActivity; each call forwards the fixed arguments 5 and true to
 * onVideoRewarded.
 */
package app.ui.task.handlers

import com.app.quiz.ui.task.TaskActivity

internal class DailyRewardHandler(private val activity: TaskActivity) : (String) -> Unit {
    override fun invoke(placementId: String) {
        // Always grants 5 coins; the placement id is not needed.
        activity.onVideoRewarded(5, true)
    }
}
