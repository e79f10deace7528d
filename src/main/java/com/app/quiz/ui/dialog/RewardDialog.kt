/*
 * Shows the number of coins awarded, read from the "coin" intent extra, next to a native ad. OK
 * finishes without setting a result, and onDestroy releases the ad handle.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ids.ViewIds
import app.ads.AdManager
import app.adsdk.ads.NativeAdUnit
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

class RewardDialog : ResultDialogActivity() {

    private var nativeAd: NativeAdUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reward)
        // The handle is kept so onDestroy can call destroy() on it. The container is cleared first so it
        // holds only the latest ad view.
        nativeAd = AdManager.create().loadNative("YOUR_REWARD_DIALOG_NATIVE_AD_UNIT_ID") {
            findViewById<FrameLayout>(ViewIds.adContainer).apply {
                removeAllViews()
                addView(it.adView)
            }
        }

        // A missing intent, extras or key all give 0. For example, 3 selects reward_rewards, while
        // both 1 and 0 take the singular reward_reward.
        val coin = intent?.extras?.getInt("coin", 0) ?: 0
        findViewById<TextView>(ViewIds.rewardTv).text = if (coin > 1) {
            getString(R.string.reward_rewards, coin)
        } else {
            getString(R.string.reward_reward, coin)
        }
        findViewById<TextView>(ViewIds.okTv).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }
}
