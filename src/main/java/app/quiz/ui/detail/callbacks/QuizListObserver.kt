/*
 * When the observed quiz list changes, puts the new list into the activity's detail adapter and
 * redraws all items; a null list is ignored.
 */
package app.quiz.ui.detail.callbacks

import com.app.quiz.ui.detail.DetailActivity
import androidx.lifecycle.Observer
import com.app.quiz.bean.Quiz

/**
 * 题目列表观察者回调
 */
class QuizListObserver(private val activity: DetailActivity) : Observer<List<Quiz>> {
    override fun onChanged(list: List<Quiz>?) {
        list?.let {
            activity.detailAdapter.apply {
                quizzes = it
                notifyDataSetChanged()
            }
        }
    }
}
