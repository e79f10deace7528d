/*
 * When a native ad loads, clears the task activity's ad container before adding the ad's view, so
 * only the latest ad is shown there.
 */
package app.ui.task.handlers

import android.widget.FrameLayout
import app.adsdk.ads.NativeAdUnit
import app.ui.ids.ViewIds
import com.app.quiz.ui.task.TaskActivity

internal class NativeAdLoadedHandler(private val activity: TaskActivity) : (NativeAdUnit) -> Unit {
    override fun invoke(nativeAd: NativeAdUnit) {
        activity.findViewById<FrameLayout>(ViewIds.adContainer).removeAllViews()
        activity.findViewById<FrameLayout>(ViewIds.adContainer).addView(nativeAd.adView)
    }
}
