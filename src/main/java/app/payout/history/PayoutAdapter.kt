/*
 * Shows one card per coin price in coins, with a dollar value, and forwards taps by position to
 * onItemClick, such as CoinClickHandler. Each card's look depends on the "new_user" preference.
 * While it is true or unset, every card is enabled with purple tints. Once it is false, the first
 * card is disabled and tinted gray.
 */
package app.payout.history

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R

class PayoutAdapter(val coins: List<Int>) : RecyclerView.Adapter<PayoutAdapter.PayoutViewHolder>() {

    /**
     * While this is null, taps on cards do nothing.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: PayoutViewHolder, position: Int) {
        val context = holder.itemView.context
        val coin = coins[position]
        // The dollar figure is coin / 1000 in integer division, so 2500 shows 2.
        holder.itemView.findViewById<TextView>(ViewIds.moneyTv).text = context.getString(R.string.payout_money, coin / 1000)
        holder.itemView.findViewById<TextView>(ViewIds.coinTv).text = context.getString(R.string.payout_coin, coin)
        // The onlyIv image shows only on the card priced at exactly 1000.
        holder.itemView.findViewById<ImageView>(ViewIds.onlyIv).visibility = if (coin == 1000) View.VISIBLE else View.GONE
        // The list passed in is a read-only val, so the position captured here stays valid for the
        // tap.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position)
        }
        // An unset key reads as true, so on first use every card is styled as active.
        if (SPUtils.getInstance().getBoolean("new_user", true)) {
            holder.itemView.isEnabled = true
            holder.itemView.findViewById<ConstraintLayout>(ViewIds.containerShadow).backgroundTintList= ColorStateList.valueOf(ColorUtils.getColor(R.color.purple_40))
            holder.itemView.findViewById<ImageView>(ViewIds.container).backgroundTintList= ColorStateList.valueOf(ColorUtils.getColor(R.color.purple_77))
        } else if (position == 0) {
            // A disabled view does not perform clicks from touch, so onItemClick stops firing for
            // the first tier.
            holder.itemView.isEnabled = false

            holder.itemView.findViewById<ConstraintLayout>(ViewIds.containerShadow).backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_60))
            holder.itemView.findViewById<ImageView>(ViewIds.container).backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_b8))
        }
    }

    override fun getItemCount(): Int {
        return coins.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_payout, parent, false)
        return PayoutViewHolder(itemView)
    }

    class PayoutViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
