package app.ui.task.handlers

import com.app.quiz.ui.task.TaskActivity

internal class RewardStarsHandler(private val activity: TaskActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        // Always grants 5 stars; the value argument is ignored.
        activity.onVideoRewarded(5, true)
    }
}
