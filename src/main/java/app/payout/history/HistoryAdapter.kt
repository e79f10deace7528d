/*
 * Shows payout history in a RecyclerView with two row kinds. When items is empty it reports a
 * single row of view type 0, inflated from the empty-state layout; otherwise it reports one type-1
 * row per History. Rows alternate backgrounds and row 0 is bold, which suits the header row
 * PayoutHistoryObserver puts at index 0.
 */
package app.payout.history

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.progress.History
import app.ui.ids.ViewIds
import com.logos.quiz.world.guess.game.R

class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers replace this list whole and must call notifyDataSetChanged themselves, because
     * assigning it does not refresh the view.
     */
    var items: List<History> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When empty, the only row is an EmptyViewHolder, which binds nothing.
        if (items.isNotEmpty()) {
            val itemView = holder.itemView
            val history = items[position]
            // Even positions get purple_58 and odd ones purple_62, so position 3 gets purple_62.
            itemView.findViewById<ConstraintLayout>(ViewIds.container).setBackgroundResource(if (position % 2 == 0) R.color.purple_58 else R.color.purple_62)
            itemView.findViewById<TextView>(ViewIds.dateTv).text = history.date
            itemView.findViewById<TextView>(ViewIds.statusTv).text = history.status
            itemView.findViewById<TextView>(ViewIds.amountTv).text = history.amount
            // Holders are recycled, so each bind resets the typeface first; without the reset a
            // holder once bound at row 0 would stay bold at any later position.
            itemView.findViewById<TextView>(ViewIds.dateTv).typeface = Typeface.DEFAULT
            itemView.findViewById<TextView>(ViewIds.statusTv).typeface = Typeface.DEFAULT
            itemView.findViewById<TextView>(ViewIds.amountTv).typeface = Typeface.DEFAULT
            // With the observer's data, row 0 is the date/status/amount header.
            if (position == 0) {
                itemView.findViewById<TextView>(ViewIds.dateTv).typeface = Typeface.DEFAULT_BOLD
                itemView.findViewById<TextView>(ViewIds.statusTv).typeface = Typeface.DEFAULT_BOLD
                itemView.findViewById<TextView>(ViewIds.amountTv).typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 means the empty state and 1 means a history row; onCreateViewHolder relies on the
        // same numbers.
        return if (items.isEmpty()) 0 else 1
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the empty-state view is shown.
        return if (items.isEmpty()) 1 else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_history_empty, parent, false)
            EmptyViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
            HistoryViewHolder(itemView)
        }
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
