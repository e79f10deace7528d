/*
 * Spends one coin to reveal one answer letter in a random slot not yet in selectedIndexes, shown
 * in yellow. Before it picks a slot, it performs a click on the clear button. It then copies the
 * answer's character at that slot index into the slot, blanks the matching option in letters and
 * records the slot in letterSlots and selectedIndexes. selectedIndexes keeps growing across
 * clicks. Once it reaches slotCount - 2 entries, the hint button is hidden and the reveal button
 * is shown.
 */
package app.quiz.ui.game.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import com.app.quiz.ui.game.GameActivity
import com.app.quiz.analytics.AnalyticsLogger
import com.app.quiz.ui.widget.WrapLinearLayout
import com.logos.quiz.world.guess.game.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 提示点击回调
 */
class HintClickListener(
    private val activity: GameActivity,
    private val slotCount: Int,
    private val adapter: OptionAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SPUtils.getInstance()
            .let {
                val coin = it.getInt("coin", 0)
                // With zero or fewer stored coins the tap does nothing.
                if (coin > 0) {
                    AnalyticsLogger.logEvent("click_use_hint")
                    // performClick runs the clear button's click handler synchronously, before
                    // free slots are collected.
                    activity.findViewById<ImageView>(ViewIds.clearIv).performClick()
                    val freeSlots = ArrayList<Int>()
                    // 查找空缺的索引
                    for (i in 0 until slotCount) {
                        // 有就跳过
                        if (activity.selectedIndexes.contains(i)) {
                            continue
                        } else {
                            freeSlots.add(i)
                        }
                    }
                    // freeSlots is empty once every slot index is in selectedIndexes; then no
                    // letter is placed and no coin is spent.
                    if (freeSlots.isNotEmpty()) {
                        // A random order picks a random unfilled slot, taken from freeSlots[0].
                        freeSlots.shuffle()
                        val char = activity.answerText.toCharArray()[freeSlots[0]]
                        val hint = char.toString()
                        // indexOf takes the first option equal to the letter, so with repeated
                        // letters the leftmost remaining copy is used.
                        val optionIndex = activity.letters.indexOf(hint)
                        val slot = activity.findViewById<WrapLinearLayout>(ViewIds.answerWll).getChildAt(freeSlots[0]) as TextView
                        slot.text = hint
                        slot.setTextColor(ColorUtils.getColor(R.color.yellow_ff))
                        activity.letterSlots.add(Pair(freeSlots[0], optionIndex))
                        // 设置为空，表示已经使用过字符
                        activity.letters[optionIndex] = ""
                        adapter.setOptions(activity.letters)
                        activity.selectedIndexes.add(freeSlots[0]) // 记录

                        // Passes -1 to updateCoinDisplay, only after a letter was placed.
                        activity.updateCoinDisplay(-1)
                        // Answers shorter than three characters are checked at once and skip the
                        // button swap below.
                        if (activity.answerText.length < 3) {
                            activity.checkResult()
                            return
                        }
                        // With slotCount 8, the swap happens once selectedIndexes holds 6 entries,
                        // since 6 >= 8 - 2.
                        if (activity.selectedIndexes.size >= slotCount - 2) {
                            view?.visibility = View.GONE
                            activity.findViewById<TextView>(ViewIds.revealTv).visibility = View.VISIBLE
                        }
                    }
                }
            }
    }

    /**
     * Returns -1 or 1 at random, without looking at its arguments.
     */
    object IntegerShuffleComparator : Comparator<Int> {
       override fun compare(o1: Int?, o2: Int?): Int {
            return if (Math.random() > 0.5) -1 else 1
        }
    }
}
