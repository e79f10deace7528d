/*
 * Puts a tapped option letter into the first empty answer slot, scanning slots from left to right,
 * then empties that option and asks the activity to check the answer.
 */
package app.quiz.ui.game.listeners

import android.text.TextUtils
import android.widget.TextView
import app.ui.ids.ViewIds
import com.app.quiz.ui.game.GameActivity
import com.app.quiz.ui.widget.WrapLinearLayout

/**
 * 答案填充回调
 */
class AnswerFillHandler(
    private val activity: GameActivity,
    private val answerLength: Int,
    private val adapter: OptionAdapter
) : (Int) -> Unit {
    override fun invoke(optionIndex: Int) {
        for (i in 0 until answerLength) {
            val slot = activity.findViewById<WrapLinearLayout>(ViewIds.answerWll).getChildAt(i) as TextView
            if (TextUtils.isEmpty(slot.text)) {
                // 填充
                activity.letterSlots.add(Pair(i, optionIndex))
                // Records which option went into which slot, then blanks the option so its button
                // is hidden; if no slot is empty, nothing changes.
                slot.text = activity.letters[optionIndex]
                activity.letters[optionIndex] = ""
                adapter.setOptions(activity.letters)
                activity.checkResult()
                break
            }
        }
    }
}
