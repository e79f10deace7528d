/*
 * Binds Level entries to RecyclerView rows. Each row shows the level number and either its solved
 * progress or how many more solved questions unlock it. The owner assigns levels and
 * completedCount and must then call notifyDataSetChanged. Row clicks reach itemClickListener with
 * the row position through LevelClickListener. Locked rows are disabled and tinted purple; open
 * rows are green above 15 solved and orange otherwise.
 */
package app.level.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.progress.Level
import app.ui.ids.ViewIds
import com.blankj.utilcode.util.ColorUtils
import com.logos.quiz.world.guess.game.R

class LevelAdapter : RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    /**
     * Caches no views; binding looks them up through the View extension accessors below.
     */
    class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Assigning this alone does not refresh the list; notifyDataSetChanged must follow.
     */
    var levels = listOf<Level>()
    /**
     * Total solved questions across all levels; it decides locking and the remaining count in
     * unlockTv.
     */
    var completedCount = 0
    /**
     * Receives the clicked adapter position; while null, clicks do nothing.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_level, parent, false)
        return LevelViewHolder(itemView)
    }

    override fun getItemCount() = levels.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.itemView.apply {
            val level = levels[position]
            progressTv.text = context.getString(R.string.level_progress, level.solved, level.total)
            // levelId is zero-based, so levelId 0 is shown as level 1.
            levelTv.text = context.getString(R.string.level_level, level.levelId + 1)
            // A new listener per bind captures this position and reads itemClickListener at click
            // time, so a later assignment still applies.
            setOnClickListener(LevelClickListener(this@LevelAdapter, position))
            // Remaining questions to unlock: levelId 3 with 30 solved gives (3-1)*24-30 = 18. For
            // levelId 0 and 1 this is zero or negative, but the else branch hides the text.
            unlockTv.text = context.getString(R.string.level_unlock, level.levelId.minus(1).times(24) - completedCount)
            progressPb.progress = level.solved
            val levelId = level.levelId
            // a level stays locked until (levelId - 1) * 24 questions are solved in total
            if (levelId >= 2 && completedCount < (levelId - 1) * 24) {
                // With completedCount 30, levelId 2 (needs 24) is open and levelId 3 (needs 48) is
                // locked.
                progressPb.visibility = View.INVISIBLE
                unlockTv.visibility = View.VISIBLE
                isEnabled = false
                lockIv.visibility = View.VISIBLE
                unlockTv.visibility = View.VISIBLE
                progressTv.visibility = View.INVISIBLE
                iconIv.setImageResource(R.drawable.ic_level_item_purple)
                itemCl.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.purple_77))
            } else {
                // The open branch resets every view the locked branch changed, because a recycled
                // row may arrive still showing a locked binding.
                unlockTv.visibility = View.INVISIBLE
                progressPb.visibility = View.VISIBLE
                isEnabled = true
                lockIv.visibility = View.INVISIBLE
                unlockTv.visibility = View.INVISIBLE
                progressTv.visibility = View.VISIBLE
                // Sixteen or more solved questions switch the row to green.
                if (level.solved > 15) {
                    iconIv.setImageResource(R.drawable.ic_level_item_green)
                    itemCl.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.green_46))
                    progressPb.progressTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.green_73))
                } else {
                    iconIv.setImageResource(R.drawable.ic_level_item_orange)
                    itemCl.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.orange_cd))
                    progressPb.progressTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.orange_f0))
                }
            }

        }
    }
}

// The row's views; of their ids only iconIv's is in ViewIds.
private val View.itemCl: ConstraintLayout get() = findViewById(R.id.itemCl)
/**
 * Each access runs findViewById on the row, so onBindViewHolder repeats the lookup on every use.
 */
private val View.iconIv: ImageView get() = findViewById(ViewIds.iconIv)
private val View.levelTv: TextView get() = findViewById(R.id.levelTv)
private val View.progressTv: TextView get() = findViewById(R.id.progressTv)
private val View.progressPb: ProgressBar get() = findViewById(R.id.progressPb)
private val View.unlockTv: TextView get() = findViewById(R.id.unlockTv)
private val View.lockIv: ImageView get() = findViewById(R.id.lockIv)
