/*
 * Splits spacing across the columns of a GridLayoutManager grid so every inner gap equals spacing
 * and the outer edges get none, and puts topSpacing above every row after the first.
 */
package app.ui.rating

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between recycler view elements.
 */
class GridSpacingDecoration(
    private val spacing: Int,
    private val topSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val column = position % spanCount

        // For example, with spacing 30 and three columns, the left/right pairs are 0/20, 10/10 and
        // 20/0, so each gap between neighbours sums to 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount

        if (position >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
