/*
 * Task panel with a time-locked coin bonus and a rewarded-video task. onCreate reads the coin
 * total, the last bonus time and the video count from SPUtils, then enables or greys each button.
 * While the bonus is locked, it starts a once-a-second Handler countdown, and handleMessage
 * updates the text and recreates the activity when it runs out. Clicks go to
 * TaskDialogClickListener by index, and onDestroy releases the ad and any pending handler
 * messages.
 */
package com.app.quiz.ui.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.ads.AdManager
import app.adsdk.ads.NativeAdUnit
import app.common.base.core.util.log.ChannelUtils
import app.quiz.ui.base.ResultDialogActivity
import com.app.quiz.ui.task.TASK_REWARDED_KEY
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.logos.quiz.world.guess.game.R

class TaskDialog : ResultDialogActivity(), Handler.Callback {
    /**
     * Kept from loadNative so that onDestroy can call destroy on it.
     */
    private var nativeAd: NativeAdUnit? = null
    /**
     * Created in onCreate with this activity as its callback, so each tick and the delayed
     * recreate run through it.
     */
    private var handler: Handler? = null
    /**
     * Seconds left before the bonus unlocks. Only the locked branch of onCreate sets it, and
     * handleMessage counts it down.
     */
    private var remainingSeconds = 0L

    /**
     * Only what 0 is acted on, but every message is reported as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            0 -> {
                // The value is decremented before display, so the first shown time is one second
                // below the computed remainder. For example, 100 shows as 1:39.
                remainingSeconds--
                // Past zero the wait ends within a second: then onCreate runs again and shows the
                // bonus enabled.
                if (remainingSeconds < 0) {
                    // Returning here without sending another 0 ends the ticking. The posted
                    // recreate is dropped if onDestroy clears the handler first.
                    handler?.postDelayed({ recreate() }, 1000)
                    return true
                }
                findViewById<TextView>(ViewIds.bonusCountTv).text = getString(
                    R.string.task_time,
                    remainingSeconds / 60,
                    remainingSeconds % 60
                )
                // The message reschedules itself every second until the wait is over. onDestroy
                // clears the handler's messages.
                handler?.sendEmptyMessageDelayed(0, 1000)
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_task)
        // Must exist before the locked branch below sends message 0.
        handler = Handler(this)
        nativeAd = AdManager.create().loadNative("YOUR_TASK_DIALOG_NATIVE_AD_UNIT_ID") {
            findViewById<FrameLayout>(ViewIds.adContainer).apply {
                removeAllViews()
                addView(it.adView)
            }
        }
        // A missing key gives 0. The second segment divides the total by 1000, so 1500 coins shows
        // 1.5, and only that segment is coloured yellow.
        val totalCoin = SPUtils.getInstance().getInt("coin", 0)
        SpanUtils.with(findViewById(ViewIds.exchangeTv)).apply {
            append(getString(R.string.correct_exchange1, totalCoin))
            append(getString(R.string.correct_exchange2, totalCoin / 1000f))
            setForegroundColor(ColorUtils.getColor(R.color.yellow_ff))
            create()
        }
        // Organic installs hide the coin icon, coin label and exchange text, although the exchange
        // text is still built above.
        findViewById<ImageView>(ViewIds.coinIv)
            .visibility = if (ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.coinTv1)
            .visibility = if (ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.exchangeTv)
            .visibility = if (ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(TaskDialogClickListener(0, this))
        // A missing bonus_millis reads as 0, so the elapsed time becomes the whole clock value and
        // the bonus starts unlocked.
        val elapsedMillis = System.currentTimeMillis() - SPUtils.getInstance().getLong("bonus_millis", 0L)
        // The bonus is available once more than 360000 ms (6 minutes) have passed since the last
        // claim, the same wait after which GameActivity pulses its +.
        if (elapsedMillis > 360000) {
            findViewById<TextView>(ViewIds.bonusTv).isEnabled = true
            findViewById<TextView>(ViewIds.bonusCountTv).text = getString(R.string.check_coin, 5)
            findViewById<TextView>(ViewIds.bonusCountTv).setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.ic_coin), null, null, null
            )
            findViewById<ImageView>(ViewIds.bonusShadow).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.blue_24))
            findViewById<TextView>(ViewIds.bonusTv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.blue_1c))
        } else {
            findViewById<TextView>(ViewIds.bonusTv).isEnabled = false
            // This is the remaining time in whole seconds; for example, 260000 elapsed gives 100.
            remainingSeconds = (360000 - elapsedMillis) / 1000
            // Sent without a delay, so the countdown text appears at once. Later ticks are
            // scheduled by handleMessage itself.
            handler?.sendEmptyMessage(0)
            findViewById<ImageView>(ViewIds.bonusShadow).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_60))
            findViewById<TextView>(ViewIds.bonusTv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_b8))
        }

        // Set in both states. A disabled view does not deliver clicks, so the claim can only run
        // once the bonus is unlocked.
        findViewById<TextView>(ViewIds.bonusTv).setOnClickListener(TaskDialogClickListener(1, this))
        findViewById<TextView>(ViewIds.rewardContentTv).text = getString(
            R.string.task_reward, SPUtils.getInstance().getInt("video_current_count", 0)
        )

        // The watch button is active only when video_current_count is not 5 and a rewarded video
        // is ready for TASK_REWARDED_KEY. Otherwise it is greyed out and shows cash_loading.
        if (SPUtils.getInstance().getInt("video_current_count", 0) != 5 &&
            AdManager.hasRewardedVideo(TASK_REWARDED_KEY)
        ) {
            findViewById<TextView>(ViewIds.rewardTv).isEnabled = true
            findViewById<ImageView>(ViewIds.rewardShadow).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.blue_24))
            findViewById<TextView>(ViewIds.rewardTv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.blue_1c))
            findViewById<TextView>(ViewIds.rewardTv).text = getString(R.string.task_watch)
        } else {
            findViewById<TextView>(ViewIds.rewardTv).isEnabled = false
            findViewById<ImageView>(ViewIds.rewardShadow).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_60))
            findViewById<TextView>(ViewIds.rewardTv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_b8))
            findViewById<TextView>(ViewIds.rewardTv).text = getString(R.string.cash_loading)
        }

        // Runs after the branch above, so at exactly 5 the label cash_finished replaces
        // cash_loading.
        if (SPUtils.getInstance().getInt("video_current_count", 0) == 5) {
            findViewById<TextView>(ViewIds.rewardTv).text = getString(R.string.cash_finished)
        }

        findViewById<TextView>(ViewIds.rewardCountTv).text = getString(R.string.check_coin, 20)
        findViewById<TextView>(ViewIds.rewardTv).setOnClickListener(TaskDialogClickListener(2, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        // Passing null removes every pending tick and any posted recreate, so none of them runs
        // against the destroyed activity.
        handler?.removeCallbacksAndMessages(null)
    }
}
