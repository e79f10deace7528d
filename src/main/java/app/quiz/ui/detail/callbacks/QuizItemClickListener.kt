/*
 * Forwards a tap on one quiz item to the adapter's itemClickListener with that quiz's id; nothing
 * happens when no listener is set.
 */
package app.quiz.ui.detail.callbacks

import android.view.View
import com.app.quiz.bean.Quiz

/**
 * 题目详情点击回调类
 */
class QuizItemClickListener(private val adapter: QuizAdapter, private val quiz: Quiz) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemClickListener?.invoke(quiz.id)
    }

}
