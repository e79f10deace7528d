/*
 * Handles taps on the check-in video buttons that bindCheckDay creates. clickId 0 (status 2) plays
 * the CHECKIN_SKIP_KEY video, and clickId 1 (status 3) plays the CHECKIN_REWARD_KEY video. For
 * some days each one also logs an analytics event first. Either way, AdUnavailableDialog opens
 * when no video is loaded.
 */
package com.app.quiz.ui.cash

import android.view.View
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.blankj.utilcode.util.ActivityUtils
import app.ads.AdManager
import com.app.quiz.analytics.AnalyticsLogger

class CheckRewardClickListener(val clickId: Int, val checkDay: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                // Only days 1 to 3 log an event; later days go straight to the ad.
                when (checkDay) {
                    1 -> {
                        AnalyticsLogger.logEvent("点击签到第一天的7*2")
                    }
                    2 -> {
                        AnalyticsLogger.logEvent("点击签到第二天的15*3")
                    }
                    3 -> {
                        AnalyticsLogger.logEvent("点击签到第三天的25*2")
                    }

                }
                if (AdManager.hasRewardedVideo(CHECKIN_SKIP_KEY)) {
                    AdManager.showRewardedVideo(CHECKIN_SKIP_KEY)
                } else {
                    ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                }
            }
            1 -> {
                if (checkDay == 2) AnalyticsLogger.logEvent("点击签到第二天的+15")

                if (AdManager.hasRewardedVideo(CHECKIN_REWARD_KEY)) {
                    AdManager.showRewardedVideo(CHECKIN_REWARD_KEY)
                } else {
                    ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
