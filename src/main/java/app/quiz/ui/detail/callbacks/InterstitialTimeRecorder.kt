package app.quiz.ui.detail.callbacks

import com.toolkit.core.util.PreferenceStore

/**
 * 插页广告显示时间记录回调
 */
object InterstitialTimeRecorder : () -> Unit {
    override fun invoke() {
        // Stores the current epoch milliseconds. This overwrites the previous display time.
        PreferenceStore.getInstance().putLong("last_interstitial_ad_shown_time", System.currentTimeMillis())
    }
}
