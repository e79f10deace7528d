/*
 * Marks the splash activity's interstitial as loaded. It shows the ad only while the splash screen
 * is the top activity, so the ad is held back when another screen is in front.
 */
package app.ui.splash.handlers

import app.adsdk.ads.InterstitialAdUnit
import app.ads.AdManager
import com.app.manager.ActivityTaskManager
import com.app.quiz.ui.splash.SplashActivity

internal class InterstitialAdCallback(private val activity: SplashActivity) : (InterstitialAdUnit) -> Unit {
    override fun invoke(interstitialAd: InterstitialAdUnit) {
        activity.interstitialLoaded = true
        if (SplashActivity::class.java.name == ActivityTaskManager.getInstance().getTopActivityName()) {
            AdManager.showInterstitial(interstitialAd)
        }
    }
}
