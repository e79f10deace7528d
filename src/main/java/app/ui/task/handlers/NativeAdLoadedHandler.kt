package app.ui.task.handlers

import adsdk.ads.NativeAd
import android.widget.FrameLayout
import app.ui.ids.ViewIds
import com.app.quiz.ui.task.TaskActivity

internal class NativeAdLoadedHandler(private val activity: TaskActivity) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        // Clear the container first, so a new ad replaces the previous one instead of stacking on
        // it.
        activity.findViewById<FrameLayout>(ViewIds.adContainer).removeAllViews()
        activity.findViewById<FrameLayout>(ViewIds.adContainer).addView(nativeAd.adView)
    }
}
