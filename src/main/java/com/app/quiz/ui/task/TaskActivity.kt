/*
 * Runs the task screen: it loads a native ad and two rewarded video units, and keeps the coin
 * total and the watched-video count on screen. A tap on the earn button opens TaskDialog for
 * request 1800, and the action it returns either grants the timed bonus through onVideoRewarded or
 * plays the task video. The ad callbacks hold this activity, so each TaskActivity owns them only
 * between onCreate and onDestroy.
 */
package com.app.quiz.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ads.AdManager
import app.ads.CoinManager
import app.adsdk.ads.NativeAdUnit
import app.quiz.ui.base.BaseActivity
import app.ui.ids.ViewIds
import app.ui.task.handlers.TaskVideoReloader
import app.ui.task.handlers.DailyRewardClickListener
import app.ui.task.handlers.NativeAdLoadedHandler
import app.ui.task.handlers.DailyRewardHandler
import app.ui.task.handlers.DailyRewardVideoReloader
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.dialog.TaskDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import unnamed.TaskVideoCallback

// Ad unit ids used by the task screen
internal const val DAILY_REWARD_KEY = "YOUR_REWARDED_AD_UNIT_ID"
internal const val TASK_REWARDED_KEY = "YOUR_TASK_REWARDED_AD_UNIT_ID"
internal const val TASK_NATIVE_KEY = "YOUR_TASK_NATIVE_AD_UNIT_ID"

/**
 * Tasks: the coin total, a native ad, the daily-reward video (+5), and TaskDialog with its timed
 * +5 bonus and the task video (5 videos give 20 coins).
 */
class TaskActivity : BaseActivity() {
    /**
     * Kept so onDestroy can destroy the loaded unit; it stays null until onCreate runs.
     */
    private var nativeAd: NativeAdUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below, which would otherwise find no views.
        setContentView(R.layout.activity_task)
        nativeAd = AdManager.create().loadNative(TASK_NATIVE_KEY, NativeAdLoadedHandler(this))
        // Callbacks are set before the loads so that the load events reach them; onDestroy clears
        // both units.
        AdManager.setCallbacks(DAILY_REWARD_KEY, null, DailyRewardVideoReloader, DailyRewardHandler(this))
        AdManager.loadRewardedVideo(DAILY_REWARD_KEY)
        AdManager.setCallbacks(
            TASK_REWARDED_KEY, TaskVideoCallback(0, this), TaskVideoReloader, TaskVideoCallback(1, this)
        )
        AdManager.loadRewardedVideo(TASK_REWARDED_KEY)
        findViewById<ImageView>(ViewIds.backIv).setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.adTv).setOnClickListener(DailyRewardClickListener)
        findViewById<TextView>(ViewIds.earnTv).setOnClickListener {
            // 1800 is the request code onActivityResult checks; the dialog's answer comes back
            // only through it.
            ActivityUtils.startActivityForResult(this, TaskDialog::class.java, 1800)
        }
        // Zero coins only draw the total.
        onVideoRewarded(0, false)
        onVideoWatched()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled dialog, another request code or a missing action extra falls through with
        // nothing done.
        if (requestCode == 1800 && resultCode == Activity.RESULT_OK) {
            when (data?.getStringExtra("action")) {
                "bonus" -> onVideoRewarded(5, true)
                "reward" -> if (AdManager.hasRewardedVideo(TASK_REWARDED_KEY)) {
                    AdManager.showRewardedVideo(TASK_REWARDED_KEY)
                } else {
                    ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Redraws the task line from the stored count of watched task videos.
     */
    fun onVideoWatched() {
        // A count that was never stored reads as 0; CoinManager.addCoins sets it back to 0 on a
        // new day, as CoinManagerTest shows.
        findViewById<TextView>(ViewIds.rewardContentTv).text = getString(
            R.string.task_reward, SPUtils.getInstance().getInt("video_current_count", 0)
        )
    }

    /**
     * Adds the coins and shows the new total; RewardDialog tells the reward when showDialog is set.
     */
    fun onVideoRewarded(coins: Int, showDialog: Boolean) {
        // addCoins returns the new total, so 50 stored coins plus a bonus of 5 draws 55.
        findViewById<TextView>(ViewIds.coinTv).text = CoinManager.addCoins(coins).toString()
        if (showDialog) {
            // The amount goes to RewardDialog under the key coin.
            ActivityUtils.startActivity(bundleOf("coin" to coins), this, RewardDialog::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        // AdManager keeps the first callbacks set for a unit until they are cleared, as
        // AdManagerTest shows, so without these calls a later TaskActivity's callbacks would be
        // ignored in favour of this destroyed one's.
        AdManager.clearCallbacks(DAILY_REWARD_KEY)
        AdManager.clearCallbacks(TASK_REWARDED_KEY)
    }
}
