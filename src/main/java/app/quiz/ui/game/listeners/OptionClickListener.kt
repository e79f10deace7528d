/*
 * Forwards a tap on an option button to the adapter's itemClickListener with that button's
 * position.
 */
package app.quiz.ui.game.listeners

import android.view.View

/**
 * 选项点击回调类
 */
class OptionClickListener(private val adapter: OptionAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemClickListener?.invoke(position)
    }

}
