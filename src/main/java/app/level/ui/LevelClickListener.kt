/*
 * Forwards a row click to the adapter's itemClickListener with the position fixed when the
 * listener was created.
 */
package app.level.ui

import android.view.View

class LevelClickListener(private val adapter: LevelAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickListener?.invoke(position)
    }
}
