/*
 * Shows a list of quizzes, each item an image picked by solved state, and reports taps as the
 * tapped quiz's id. The list is replaced by assigning quizzes, but the setter does not redraw, so
 * callers must call notifyDataSetChanged afterwards, as QuizListObserver does. Each bound item
 * gets a new QuizItemClickListener that reads itemClickListener only at click time, so the
 * listener may be set before or after binding.
 */
package app.quiz.ui.detail.callbacks

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.app.quiz.bean.Quiz
import com.logos.quiz.world.guess.game.R
import com.blankj.utilcode.util.ColorUtils

/**
 * 题目详情适配器类
 */
class QuizAdapter : RecyclerView.Adapter<QuizAdapter.QuizViewHolder>() {
    /**
     * Receives the quiz id, not the adapter position; when null, taps do nothing.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    // 题目集合
    var quizzes: List<Quiz> = emptyList()

    override fun getItemCount(): Int {
        return quizzes.size
    }

    class QuizViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val contentView = holder.itemView
        val context = contentView.context
        val quiz = quizzes[position]
        /**
         * The drawable name is the file name cut at its first dot, e.g. "flag.png" gives "flag"
         * and "a.b.png" gives "a"; solved quizzes use complete, others preview.
         */
        val levelImageName = if (quiz.solved) {
            if (quiz.complete.contains(".")) quiz.complete.substring(0, quiz.complete.indexOf(".")) else quiz.complete
        } else {
            if (quiz.preview.contains(".")) quiz.preview.substring(0, quiz.preview.indexOf(".")) else quiz.preview
        }
        val resources = context.resources
        context.packageName.let {
            // getIdentifier returns 0 when this package has no drawable with that name.
            val fileResId: Int = resources.getIdentifier(levelImageName, "drawable", it)
            contentView.findViewById<ImageView>(ViewIds.iconIv).setImageResource(fileResId)
        }

        contentView.setOnClickListener(QuizItemClickListener(this, quiz))

        /**
         * Both branches set each property they touch, because a recycled view keeps the state of
         * the item it showed before; solved items show the solved mark and fade the icon to 30%
         * opacity.
         */
        if (quiz.solved) {
            contentView.findViewById<ImageView>(ViewIds.solvedTv).visibility = View.VISIBLE
            contentView.findViewById<ImageView>(ViewIds.iconIv).alpha = 0.3f
            contentView.findViewById<ImageView>(ViewIds.backgroundIv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
        } else {
            contentView.findViewById<ImageView>(ViewIds.solvedTv).visibility = View.GONE
            contentView.findViewById<ImageView>(ViewIds.backgroundIv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
            contentView.findViewById<ImageView>(ViewIds.iconIv).alpha = 1f
        }
    }

    /**
     * Inflates item_detail without attaching it, since RecyclerView adds the view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val view: View = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_detail, parent, false)
        return QuizViewHolder(view)
    }
}
