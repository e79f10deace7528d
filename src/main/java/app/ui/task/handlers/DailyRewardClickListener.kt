/*
 * Logs an analytics event, then shows the rewarded video for DAILY_REWARD_KEY if one is ready, or
 * otherwise opens AdUnavailableDialog as an activity. Because it is an object, one shared instance
 * serves every view it is set on.
 */
package app.ui.task.handlers

import android.view.View
import app.ads.AdManager
import com.app.quiz.analytics.AnalyticsLogger
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.app.quiz.ui.task.DAILY_REWARD_KEY
import com.blankj.utilcode.util.ActivityUtils

internal object DailyRewardClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsLogger.logEvent("点击右上角-daily reward")
        if (AdManager.hasRewardedVideo(DAILY_REWARD_KEY)) {
            AdManager.showRewardedVideo(DAILY_REWARD_KEY)
        }else{
            ActivityUtils.startActivity(AdUnavailableDialog::class.java)
        }
    }
}
