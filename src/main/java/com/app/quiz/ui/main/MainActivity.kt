/*
 * Drives the home screen. On each creation it resets daily and weekly counters kept in preferences
 * and wires the play, cash, switch, coin and bank controls. It then either follows a "page" extra
 * or offers the daily check-in. The check-in path binds callbacks on two rewarded placements and
 * opens CheckDialog as request 2000. onActivityResult shows the first placement's video for an OK
 * result on 2000 and the second's on 2100, falling back to AdUnavailableDialog when nothing is
 * loaded. Layout and labels depend on ChannelUtils.isOrganic().
 */
package com.app.quiz.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.ui.ids.ViewIds
import com.app.quiz.analytics.AnalyticsLogger
import app.ads.AdManager
import app.ads.CoinManager
import app.quiz.ui.base.BaseActivity
import com.app.quiz.ui.cash.CashActivity
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.app.quiz.ui.dialog.CheckDialog
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.level.LevelActivity
import com.logos.quiz.world.guess.game.R
import java.util.Calendar
import app.checkin.actions.CheckinExtraVideoReloader
import app.checkin.actions.CheckinDayHandler
import app.checkin.actions.CheckinRewardHandler
import app.checkin.actions.CheckinVideoReloader
import app.checkin.actions.CoinRewardClickListener
import app.common.base.core.util.log.ChannelUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import unnamed.MainClickListener

class MainActivity : BaseActivity() {
    private var bankAnimation: AnimationDrawable? = null


    /**
     * The coins are added before the check, so any amount reaches CoinManager. Only a positive
     * amount, for example 50, opens RewardDialog with "coin" set to 50.
     */
    fun showCoinReward(coin: Int) {
        CoinManager.addCoins(coin)
        if (coin > 0) {
            ActivityUtils.startActivity(bundleOf("coin" to coin), this, RewardDialog::class.java)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both rewarded branches act only on RESULT_OK. Request 100, further down, reacts to any
        // result code.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            if (AdManager.hasRewardedVideo("YOUR_AD_PLACEMENT_ID_3")) {
                AdManager.showRewardedVideo("YOUR_AD_PLACEMENT_ID_3")
            } else {
                ActivityUtils.startActivity(AdUnavailableDialog::class.java)
            }
        } else if (requestCode == 2100 && resultCode == Activity.RESULT_OK) {
            if (AdManager.hasRewardedVideo("YOUR_AD_PLACEMENT_ID_4")) {
                AdManager.showRewardedVideo("YOUR_AD_PLACEMENT_ID_4")
            } else {
                ActivityUtils.startActivity(AdUnavailableDialog::class.java)
            }
        } else if (requestCode == 100) {
            SPUtils.getInstance().put("show_bank", true)
            updateBank()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AdManager.registerRewardedListener()
        val calendar = Calendar.getInstance()
        // Day of month and week of year, used to reset the daily and weekly counters
        val day = calendar[Calendar.DAY_OF_MONTH]
        val week = calendar[Calendar.WEEK_OF_YEAR]
        // Year, month and day in one number (20261216), so the same day of another month is a new
        // day too. A missing one (stored before it was kept) counts as today.
        val fullDate = calendar[Calendar.YEAR] * 10000 + (calendar[Calendar.MONTH] + 1) * 100 + day
        if (SPUtils.getInstance()
                .getInt("date", 0) != day || SPUtils.getInstance().getInt("full_date", fullDate) != fullDate
        ) {
            // Setting check_status back to 0 is what lets the check-in offer below appear again on
            // a new day.
            SPUtils.getInstance().put("video_current_count", 0)
            SPUtils.getInstance().put("coin_today", 0)
            SPUtils.getInstance().put("date", day)
            SPUtils.getInstance().put("full_date", fullDate)
            SPUtils.getInstance().put("check_status", 0)
            SPUtils.getInstance().put("share_current_count", 0)
        }
        // coin_week resets whenever WEEK_OF_YEAR differs from the stored value, for example stored
        // 51 and now 52.
        if (SPUtils.getInstance()
                .getInt("week", 0) != week
        ) {
            SPUtils.getInstance().put("week", week)
            SPUtils.getInstance().put("coin_week", 0)
        }
        // The gift placement keeps being loaded on each creation until "get_gift" is set to true.
        if (!SPUtils.getInstance().getBoolean("get_gift", false)) {
            AdManager.loadRewardedVideo("YOUR_AD_PLACEMENT_ID_5")
        }
        findViewById<Button>(ViewIds.playBtn).setOnClickListener(MainClickListener(0, this))
        findViewById<ImageView>(ViewIds.play1Btn).setOnClickListener(MainClickListener(1, this))
        findViewById<ImageView>(ViewIds.cashIv).setOnClickListener(MainClickListener(2, this))

        // Both methods are public and read isOrganic() again on each call, so the screen can be
        // redrawn without recreating the activity.
        updatePlayButtons()
        updateVipLabels()
        findViewById<Button>(ViewIds.switchBtn).setOnClickListener(MainClickListener(3, this))
        findViewById<Button>(ViewIds.moneyTv).setOnClickListener(CoinRewardClickListener)
        updateBank()
        findViewById<ImageView>(ViewIds.bankIv).setOnClickListener(MainClickListener(4, this))
        val page = intent.extras?.getString("page") ?: ""
        // With a "page" extra the check-in offer is skipped entirely, even when no branch matches.
        if (!TextUtils.isEmpty(page)) {
            // "cash" only navigates when isOrganic() is false. "game" is passed on so that LevelActivity
            // in turn opens the detail screen.
            if (page == "cash" && !ChannelUtils.isOrganic()) {
                startActivityForBackResult(
                    CashActivity::class.java,
                    bundleOf("page" to page)
                )
            } else if (page == "game") {
                startActivityForBackResult(
                    LevelActivity::class.java,
                    bundleOf("page" to page)
                )
            }
        } else {
            // The check-in offer needs a channel that is not organic, the gift already claimed, no
            // check-in today (check_status 0) and fewer than 7 checked days. A checked_day of 7,
            // for example, stops it.
            if (!ChannelUtils.isOrganic() && SPUtils.getInstance().getBoolean("get_gift", false) &&
                SPUtils.getInstance().getInt("check_status", 0) == 0 && SPUtils.getInstance()
                    .getInt("checked_day", 0) < 7
            ) {
                // Callbacks are bound before each load, so a video that finishes loading reports
                // to handlers holding this activity.
                AdManager.setCallbacks("YOUR_AD_PLACEMENT_ID_3", null,
                    CheckinVideoReloader, CheckinRewardHandler(this))
                AdManager.loadRewardedVideo("YOUR_AD_PLACEMENT_ID_3")
                AdManager.setCallbacks("YOUR_AD_PLACEMENT_ID_4", null, CheckinExtraVideoReloader, CheckinDayHandler(this))
                AdManager.loadRewardedVideo("YOUR_AD_PLACEMENT_ID_4")
                // CheckDialog's answer comes back through onActivityResult as request 2000.
                ActivityUtils.startActivityForResult(this, CheckDialog::class.java, 2000)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (bankAnimation != null && bankAnimation?.isRunning == false) {
            bankAnimation?.start()
        }
    }


    override fun onStop() {
        super.onStop()
        if (bankAnimation != null && bankAnimation?.isRunning == true) {
            bankAnimation?.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check-in handlers hold this activity: a later MainActivity sets its own.
        AdManager.clearCallbacks("YOUR_AD_PLACEMENT_ID_3")
        AdManager.clearCallbacks("YOUR_AD_PLACEMENT_ID_4")
    }

    /**
     * bankAnimation stays null while the bank is hidden, and that null is what onStart and onStop
     * test.
     */
    private fun updateBank() {
        if (SPUtils.getInstance().getBoolean("show_bank", false)) {
            findViewById<ImageView>(ViewIds.bankIv).visibility = View.VISIBLE
            bankAnimation =
               findViewById<ImageView>(ViewIds.bankIv).drawable as AnimationDrawable?
            if (bankAnimation?.isRunning == false) {
                bankAnimation?.start()
            }
        } else {
            findViewById<ImageView>(ViewIds.bankIv).visibility = View.GONE
        }
    }

    fun updatePlayButtons() {
        // Organic users get playBtn, while play1Btn and cashIv are INVISIBLE and keep their layout
        // space. Other users lose playBtn with GONE, so it takes no space.
        if (ChannelUtils.isOrganic()) {
            findViewById<Button>(ViewIds.playBtn).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.play1Btn).visibility = View.INVISIBLE
            findViewById<ImageView>(ViewIds.cashIv).visibility = View.INVISIBLE
        } else {
            findViewById<Button>(ViewIds.playBtn).visibility = View.GONE
            findViewById<ImageView>(ViewIds.play1Btn).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.cashIv).visibility = View.VISIBLE
        }
    }

    fun updateVipLabels() {
        if (ChannelUtils.isOrganic()) {
            // The first label names the current channel and the switch button names the other one,
            // so the two texts always swap together.
            findViewById<Button>(ViewIds.vipTv).text = "自然用户"
            findViewById<Button>(ViewIds.switchBtn).text = "切换买量用户"
        } else {
            findViewById<Button>(ViewIds.vipTv).text = "买量用户"
            findViewById<Button>(ViewIds.switchBtn).text = "切换自然用户"
        }
    }

     fun recordSelection(isGame: Boolean) {
        // Only the first call ever logs. "select_enter" is persisted as true and nothing here
        // resets it, so later calls of either kind log nothing.
        if (!SPUtils.getInstance().getBoolean("select_enter", false)) {
            SPUtils.getInstance().put("select_enter", true)
            AnalyticsLogger.logEvent(if (isGame) "click_play" else "click_cash")
        }
    }
}
