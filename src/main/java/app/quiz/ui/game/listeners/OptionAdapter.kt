/*
 * Shows the answer-letter options as buttons and reports taps by position. setOptions replaces the
 * list and redraws every item. An empty string marks a used option: its button is hidden but keeps
 * its position, so positions stay aligned with the indexes of the activity's letters.
 */
package app.quiz.ui.game.listeners

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.logos.quiz.world.guess.game.R

class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
    private var options: List<String> = ArrayList()
    /**
     * Receives the tapped option's position in the list.
     */
    var itemClickListener: ((Int) -> Unit)? = null
    fun setOptions(data: List<String>) {
        options = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val contentView = holder.itemView
        val optionBtn = contentView.findViewById<Button>(ViewIds.optionBtn)

        optionBtn.text = options[position]
        optionBtn.setOnClickListener(
            OptionClickListener(
                this,
                position
            )
        )

        /**
         * Visibility is set on every bind, so a recycled button shows again when its option is no
         * longer empty.
         */
        optionBtn.visibility = if (TextUtils.isEmpty(optionBtn.text)) View.GONE else View.VISIBLE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view: View = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_option, parent, false)
        return OptionViewHolder(view)
    }
}
