/*
 * Checks GridSpacingDecoration on a three-column grid of four items. The horizontal spacing of 30
 * is shared out so that every column gets 20 in all and neighbouring columns together make 30. The
 * vertical spacing of 12 applies above every row but the first.
 */
package app.ui.rating

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridSpacingDecorationTest {
    @Test
    fun threeColumnGridSharesEachGapAndSkipsTheFirstRowsTop() {
        val context = RuntimeEnvironment.getApplication()
        val recycler = RecyclerView(context)
        recycler.layoutManager = GridLayoutManager(context, 3)
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 4
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Measuring and laying out create and place the child views that getChildAt returns below.
        recycler.measure(
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 300, 600)

        val decoration = GridSpacingDecoration(30, 12)
        val offsets = (0 until 4).map {
            Rect().also { rect ->
                decoration.getItemOffsets(rect, recycler.getChildAt(it), recycler, RecyclerView.State())
            }
        }
        // Column 0 gets 0 left and 20 right, column 1 gets 10 and 10, and column 2 gets 20 and 0;
        // item 3 starts the second row and alone gets a top of 12.
        assertEquals(listOf(Rect(0, 0, 20, 0), Rect(10, 0, 10, 0), Rect(20, 0, 0, 0), Rect(0, 12, 20, 0)), offsets)
    }
}
