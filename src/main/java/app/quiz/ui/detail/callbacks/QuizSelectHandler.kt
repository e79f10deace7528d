/*
 * On a quiz tap, records the start time on the detail activity, then opens GameActivity for a
 * result, passing the quiz id under the key "id".
 */
package app.quiz.ui.detail.callbacks

import com.app.quiz.ui.detail.DetailActivity
import androidx.core.os.bundleOf
import com.app.quiz.ui.game.GameActivity

/**
 * 题目选中回调
 */
class QuizSelectHandler(private val activity: DetailActivity) : (Int) -> Unit {
    override fun invoke(quizId: Int) {
        activity.startTime = System.currentTimeMillis()
        activity.startActivityForBackResult(GameActivity::class.java, bundleOf("id" to quizId))
    }
}
