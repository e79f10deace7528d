/*
 * Whenever invoked, saves the current time in milliseconds under last_interstitial_ad_shown_time
 * in shared preferences.
 */
package app.quiz.ui.detail.callbacks

import com.blankj.utilcode.util.SPUtils

/**
 * 插页广告显示时间记录回调
 */
object InterstitialTimeRecorder : () -> Unit {
    override fun invoke() {
        SPUtils.getInstance().put("last_interstitial_ad_shown_time", System.currentTimeMillis())
    }
}
