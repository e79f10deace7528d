/*
 * Logs an event and opens the reveal-answer screen with request code 1300, but only when stored
 * coins exceed 3; with 3 or fewer coins the tap does nothing.
 */
package app.quiz.ui.game.listeners

import android.view.View
import com.app.quiz.analytics.AnalyticsLogger
import com.app.quiz.ui.dialog.RevealAnswerDialog
import com.app.quiz.ui.game.GameActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 显示答案点击回调
 */
class RevealClickListener(private val activity: GameActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (SPUtils.getInstance()
                .getInt("coin", 0) > 3
        ) {
            AnalyticsLogger.logEvent("click_reveal")
            ActivityUtils.startActivityForResult(activity, RevealAnswerDialog::class.java, 1300)
        }
    }

}
