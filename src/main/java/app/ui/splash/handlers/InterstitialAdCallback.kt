package app.ui.splash.handlers

import adsdk.ads.InterstitialAd
import adsdk.manager.ActivityTaskManager
import app.ads.AdManager
import com.app.quiz.ui.splash.SplashActivity

internal class InterstitialAdCallback(private val activity: SplashActivity) : (InterstitialAd) -> Unit {
    override fun invoke(interstitialAd: InterstitialAd) {
        // Set even when the ad is not shown below.
        activity.mainStarted = true
        // Show the ad only while the splash screen is still the top activity.
        if (SplashActivity::class.java.name == ActivityTaskManager.getInstance().getTopActivityName()) {
            AdManager.showInterstitial(interstitialAd)
        }
    }
}
