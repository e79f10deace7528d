/*
 * Drives the rewards screen: it shows the coin balance, a watch-ads task, a share task and a
 * seven-day check-in strip, and all of their progress is kept in SPUtils preferences. onCreate
 * resets a broken check-in streak, shows the gift or check-in dialogs, and registers
 * rewarded-video callbacks for five ad keys, which onDestroy clears again. Ad rewards come back
 * through those callbacks and the dialog results in onActivityResult. Each update method adds a
 * delta to a stored counter and then redraws its views, so calling it with zero only refreshes the
 * screen.
 */
package com.app.quiz.ui.cash

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.app.quiz.ui.dialog.CheckDialog
import com.app.quiz.ui.dialog.GiftDialog
import com.app.quiz.ui.dialog.RewardDialog
import com.logos.quiz.world.guess.game.R
import androidx.core.os.bundleOf
import app.adsdk.ads.BannerAd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import app.levels.CheckRewardList
import app.ads.AdManager
import app.ads.CoinManager
import app.quiz.ui.base.BaseActivity
import app.quiz.ui.cash.AdBannerShower
import app.quiz.ui.cash.CashAdClickListener
import app.quiz.ui.cash.CheckInAction
import app.quiz.ui.cash.CheckInDoneAction
import app.quiz.ui.cash.CheckInRewardAction
import app.quiz.ui.cash.CheckInSkipAction
import app.quiz.ui.cash.CheckInRewardVideoReloader
import app.quiz.ui.cash.CheckInExtraVideoReloader
import app.quiz.ui.cash.CheckInSkipVideoReloader
import app.quiz.ui.cash.CheckInVideoReloader
import com.app.quiz.analytics.AnalyticsLogger
import quiz.game.app.util.ShareHelper
import unnamed.CashAdCallback
import unnamed.CashClickListener
import java.util.Calendar

// Ad unit ids used by the cash screen
internal const val AD_REWARDED_KEY = "YOUR_REWARDED_AD_UNIT_ID"
internal const val BANNER_KEY = "YOUR_BANNER_AD_UNIT_ID"
/**
 * CHECKIN_SKIP_KEY and CHECKIN_REWARD_KEY are shown from CheckRewardClickListener, while
 * CHECKIN_KEY and CHECKIN_EXTRA_KEY are shown after OK results for request codes 2000 and 2100.
 */
internal const val CHECKIN_SKIP_KEY = "YOUR_CHECKIN_SKIP_AD_UNIT_ID"
internal const val CHECKIN_REWARD_KEY = "YOUR_CHECKIN_REWARD_AD_UNIT_ID"
internal const val CHECKIN_KEY = "YOUR_CHECKIN_AD_UNIT_ID"
internal const val CHECKIN_EXTRA_KEY = "YOUR_CHECKIN_EXTRA_AD_UNIT_ID"

class CashActivity : BaseActivity() {
    var bannerAd: BannerAd? = null
    var buttonAnim: Animation? = null
    /**
     * Set by the 2300 share result and consumed by onResume, which then counts one share.
     */
    var pendingShareResult: Boolean = false

    /**
     * Formats the month and day that lie offsetDay days after the start day. The start day is the
     * stored "date", or, once a week is complete (checked_day 7), the day after
     * "checked_finished_date". Calendar.MONTH is zero-based, hence the +1. Negative offsets roll
     * back the same way: a start day of 10 with offset -2 gives the 8th.
     */
    fun getCheckDate(offsetDay: Int): String {
        val calendar = Calendar.getInstance()
        val lastCheckedDay = SPUtils.getInstance().getInt("checked_day", 0)
        val startDay = if (lastCheckedDay == 7) {
            SPUtils.getInstance().getInt("checked_finished_date", 0) + 1
        } else {
            SPUtils.getInstance().getInt("date", 0)
        }
        // The sum is set as the day of the current month. Calendar is lenient by default, so an
        // overflow rolls forward: an offset of 3 plus a start day of 30 in a 31-day month gives the
        // 2nd of next month.
        calendar.set(Calendar.DAY_OF_MONTH, offsetDay + startDay)
        return getString(R.string.cash_date,
          calendar.get(Calendar.MONTH) + 1,
          calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Adds delta to the stored video count and redraws the ad task. Coins are paid only when delta
     * is positive, so the zero-delta call in onCreate never pays the 20 again.
     */
    fun addVideoCount(delta: Int) {
        val count = SPUtils.getInstance().getInt("video_current_count", 0) + delta
        SPUtils.getInstance().put("video_current_count", count)
        adDescTv.text = getString(R.string.cash_reward_ad, count)
        // When the new count equals 5, the button shows finished; otherwise it is enabled only
        // while a rewarded video for AD_REWARDED_KEY is loaded, and stays gray with a loading
        // label until then.
        if (count == 5) {
            setAdFinished(adTv, adShadowIv)
            if (delta > 0) {
              updateCoins(20)
            }
        } else {
            if (AdManager.hasRewardedVideo(AD_REWARDED_KEY)) {
                setAdEnabled(adTv, adShadowIv, getString(R.string.cash_watch_now))
            } else {
                adTv.run {
                    isEnabled = false
                    text = getString(R.string.cash_loading)
                    adShadowIv.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_60))
                    setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_b8)))
                }
            }
        }
    }

    /**
     * Shows the value CoinManager.addCoins returns. A positive amount also opens RewardDialog with
     * that amount under "coin", while zero only refreshes the label.
     */
    fun updateCoins(coins: Int) {
        coinTv.text = CoinManager.addCoins(coins).toString()
        if (coins > 0) {
            ActivityUtils.startActivity(
              bundleOf("coin" to coins),
              this,
              RewardDialog::class.java
            )
        }
    }

    /**
     * Same pattern as addVideoCount: a share count of 3 finishes the task and pays 10 coins, but
     * only for a positive delta.
     */
    fun updateShareCount(delta: Int) {
        val count = SPUtils.getInstance().getInt("share_current_count", 0) + delta
        SPUtils.getInstance().put("share_current_count", count)
        facebookDescTv.text = getString(R.string.cash_facebook_desc, count)
        if (count == 3) {
            setAdFinished(facebookTv, facebookShadowIv)
            if (delta > 0) {
                updateCoins(10)
            }
        } else {
            setAdEnabled(facebookTv, facebookShadowIv, getString(R.string.cash_facebook))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
          // 100 refreshes the coin label; 2000 comes from the CheckDialog launched in onCreate. On
          // OK, 2000 and 2100 play their check-in video if one is loaded, or else show
          // AdUnavailableDialog.
          100 -> updateCoins(0)
          2000 -> {
              if (resultCode == Activity.RESULT_OK) {
                  if (AdManager.hasRewardedVideo(CHECKIN_KEY)) {
                      AdManager.showRewardedVideo(CHECKIN_KEY)
                  } else {
                      ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                  }
              }
          }
          2100 -> if (resultCode == Activity.RESULT_OK) {
                  if (AdManager.hasRewardedVideo(CHECKIN_EXTRA_KEY)) {
                      AdManager.showRewardedVideo(CHECKIN_EXTRA_KEY)
                  } else {
                      ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                  }
              }
          2300 -> if (resultCode == Activity.RESULT_OK) {
                  AnalyticsLogger.logEvent("点击Facebook share now")
                  ShareHelper.let {
                      // Prefers the com.facebook.katana target, then com.facebook.lite, and
                      // otherwise falls back to ShareHelper.targetFor(null).
                      val target = when {
                          it.isInstalled(it.targetFor("com.facebook.katana")) -> 
                            it.targetFor("com.facebook.katana")
                          it.isInstalled(it.targetFor("com.facebook.lite")) -> 
                            it.targetFor("com.facebook.lite")
                          else -> it.targetFor(null)
                      }
                      ActivityUtils.startActivity(target)
                  }
                  // Setting the flag in a posted task keeps it from being consumed by the onResume
                  // that delivers this result, so the share is counted when the user returns from
                  // the share target.
                  window?.decorView?.post { pendingShareResult = true }
              } else {
                  AnalyticsLogger.logEvent("点击facebook not now")
              }
        }
      super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash)
        // Resets the streak when the week is unfinished and more than one day passed between
        // "checked_date" and "date": for example, a date of 12 and a checked_date of 10 give 2, so
        // checked_day goes back to 0.
        if (SPUtils.getInstance().getInt("checked_day", 0) < 7 && (SPUtils.getInstance().getInt("date", 0) - SPUtils.getInstance().getInt("checked_date", 0) > 1)) {
            val prefs = SPUtils.getInstance()
            prefs.put("checked_day", 0)
            prefs.put("checked_date", 0)
        }
        AnalyticsLogger.logEvent("cash_enter")
        bannerAd = AdManager.create().loadBanner(BANNER_KEY, AdBannerShower(this))
        val prefs = SPUtils.getInstance()
        // This test runs before get_gift is set below, so on the very first visit only GiftDialog
        // appears and the check-in dialog waits for a later visit.
        if (prefs.getBoolean("get_gift", false)
          && prefs.getInt("check_status", 0) == 0
          && prefs.getInt("checked_day", 0) < 7) {
            ActivityUtils.startActivityForResult(this, CheckDialog::class.java, 2000)
        }
        // First visit only: marks the gift as taken, grants 100 coins and opens GiftDialog.
        if (!SPUtils.getInstance().getBoolean("get_gift", false)) {
            SPUtils.getInstance().put("get_gift", true)
            coinTv.text = CoinManager.addCoins(100).toString()
            ActivityUtils.startActivityForResult(this, GiftDialog::class.java, 1700)
        }
        // Inside apply, this is AdManager, so the activity is passed as this@CashActivity. Each
        // key gets its callbacks before its video loads, and every key registered here is cleared
        // in onDestroy.
        AdManager.apply {
            setCallbacks(AD_REWARDED_KEY, CashAdCallback(0, this@CashActivity), CashAdCallback(1, this@CashActivity), CashAdCallback(2, this@CashActivity))
            loadRewardedVideo(AD_REWARDED_KEY)

            setCallbacks(CHECKIN_SKIP_KEY, loadFailure = CheckInSkipVideoReloader, rewardOnComplete = CheckInSkipAction(this@CashActivity))
            loadRewardedVideo(CHECKIN_SKIP_KEY)

            setCallbacks(CHECKIN_REWARD_KEY, loadFailure = CheckInRewardVideoReloader, rewardOnComplete = CheckInDoneAction(this@CashActivity))
            loadRewardedVideo(CHECKIN_REWARD_KEY)

            setCallbacks(CHECKIN_KEY, loadFailure = CheckInVideoReloader, rewardOnComplete = CheckInRewardAction(this@CashActivity))
            loadRewardedVideo(CHECKIN_KEY)

            setCallbacks(CHECKIN_EXTRA_KEY, loadFailure = CheckInExtraVideoReloader, rewardOnComplete = CheckInAction(this@CashActivity))
            loadRewardedVideo(CHECKIN_EXTRA_KEY)
        }

        buttonAnim = AnimationUtils.loadAnimation(this, R.anim.btn_scale)
        backIv.setOnClickListener(CashClickListener(0, this))
        // The cash amount is this stored "coin" value divided by 1000 and shown to two decimals,
        // so 2500 shows "2.50".
        val tempCoins = SPUtils.getInstance().getInt("coin", 0)
        // Zero deltas redraw the coins, ad task and share task from preferences without granting
        // anything.
        updateCoins(0)
        addVideoCount(0)
        updateShareCount(0)
        cashTv.text = """%.2f""".format(tempCoins / 1e3f)
        withdrawTv.setOnClickListener(CashClickListener(1, this))
        adRewardTv.text = getString(R.string.check_coin, 20)
        faceboookRewardTv.text = getString(R.string.check_coin, 10)
        adTv.setOnClickListener(CashAdClickListener)
        shareTv.setOnClickListener(CashClickListener(2, this))
        facebookTv.setOnClickListener(CashClickListener(3, this))
        refreshCheckDays()
        checkCl.setOnClickListener(CashClickListener(4, this))
    }

    /**
     * Releases the banner and unregisters all five ad keys, so callbacks stop holding this
     * activity after it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        AdManager.run {
          clearCallbacks(AD_REWARDED_KEY)
          clearCallbacks(CHECKIN_SKIP_KEY)
          clearCallbacks(CHECKIN_REWARD_KEY)
          clearCallbacks(CHECKIN_KEY)
          clearCallbacks(CHECKIN_EXTRA_KEY)
        }
        buttonAnim?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (pendingShareResult) {
            // The flag is cleared before counting, so the share adds at most one for each time the
            // flag is set.
            pendingShareResult = false
            updateShareCount(1)
        }
    }

    /**
     * Redraws the streak header and all seven day cells. Counts of 0 and 1 use the singular
     * string, and counts above 1 use the plural one.
     */
    fun refreshCheckDays() {
        val checkedDay = SPUtils.getInstance().getInt("checked_day", 0)
        checkedDayTv.text = getString(if (checkedDay > 1) {
          R.string.cash_checked_days
        } else {
          R.string.cash_checked_day
        }, checkedDay)
        bindCheckDay(1, msg1Tv, check1Tv, desc1Tv)
        bindCheckDay(2, msg2Tv, check2Tv, desc2Tv)
        bindCheckDay(3, msg3Tv, check3Tv, desc3Tv)
        bindCheckDay(4, msg4Tv, check4Tv, desc4Tv)
        bindCheckDay(5, msg5Tv, check5Tv, desc5Tv)
        bindCheckDay(6, msg6Tv, check6Tv, desc6Tv)
        bindCheckDay(7, msg7Tv, check7Tv, desc7Tv)
    }

    /**
     * Styles one check-in day. offsetDay is this day's distance from the start day: with status 0
     * or a finished week it is index - checked_day - 1, and otherwise index - checked_day. For
     * example, with checked_day 2 and status 0, day 3 gets offset 0, meaning today.
     */
    fun bindCheckDay(index: Int, msg: TextView, boxTv: TextView, desc: TextView) {
        val lastRewardedDay = SPUtils.getInstance().getInt("checked_day", 0)
        val lastStatus = SPUtils.getInstance().getInt("check_status", 0)
        // index runs from 1 to 7, so checkRewards needs at least seven entries.
        val reward = CheckRewardList.checkRewards[index - 1]
        // Offsets 0 and 1 mark today and the next day, which get the double or triple label below;
        // even days are triple and odd days are double.
        val offsetDay = if (lastStatus == 0 || lastRewardedDay == 7) {
            index - lastRewardedDay - 1
        } else {
            index - lastRewardedDay
        }
        // Day 7 always shows a gift box and the surprise label in place of its reward number.
        if (index == 7) {
            boxTv.background = ResourceUtils.getDrawable(R.drawable.ic_box)
            boxTv.text = ""
        } else {
            boxTv.background = ResourceUtils.getDrawable(R.drawable.ic_check_enable)
            boxTv.text = reward.toString()
        }

        when {
            index == 7 -> {
                msg.visibility = View.VISIBLE
                msg.text = getString(R.string.cash_surprise)
            }
            offsetDay == 1 || offsetDay == 0 -> {
                msg.visibility = View.VISIBLE
                 msg.text = getString(if (index % 2 == 0) {
                     R.string.cash_triple
                 } else {
                     R.string.cash_double
                })
            }
            else -> {
                msg.visibility = View.INVISIBLE
            }
        }
        desc.text = getCheckDate(offsetDay)
        // With status 0, days up to checked_day are shown as taken and the when below matches no
        // branch. Otherwise, earlier days are disabled, and only the day equal to checked_day goes
        // on to the status styling.
        if (lastStatus == 0) {
            if (index < lastRewardedDay + 1) {
                disableCheckDay(msg, boxTv)
                desc.text = getCheckDate(offsetDay)
            }
        } else {
            if (index < lastRewardedDay) {
                disableCheckDay(msg, boxTv)
                desc.text = getCheckDate(offsetDay)
                return
            }
            if (SPUtils.getInstance().getInt("checked_day", 0) != index) {
                return
            }
        }
        when (lastStatus) {
            1 ->
            {
                disableCheckDay(msg, boxTv)
                desc.text = getCheckDate(offsetDay)
            }
            // Status 3 turns the current day into an animated video button whose listener uses
            // clickId 1, which plays CHECKIN_REWARD_KEY. Status 2 below uses clickId 0, which
            // plays CHECKIN_SKIP_KEY.
            3 -> {
                msg.run {
                    text = getString(R.string.cash_checked_reward, reward)
                    desc.text = getCheckDate(offsetDay)
                    visibility = View.VISIBLE
                    background = ResourceUtils.getDrawable(R.drawable.ic_msg_enable)
                }
                boxTv.run {
                    isEnabled = true
                    background = ResourceUtils.getDrawable(R.drawable.ic_video)
                    clearAnimation()
                    startAnimation(buttonAnim)
                    text = ""
                    setOnClickListener(CheckRewardClickListener(1, index))
                }
            }
            2 -> {
                msg.run {
                    visibility = View.VISIBLE
                    if (index % 2 == 0) {
                        text = getString(R.string.cash_triple)
                        desc.text = getCheckDate(offsetDay)
                    } else {
                        text = getString(R.string.cash_double)
                        desc.text = getCheckDate(offsetDay)
                    }
                    background = ResourceUtils.getDrawable(R.drawable.ic_msg_enable)
                }
                boxTv.run {
                    isEnabled = true
                    background = ResourceUtils.getDrawable(R.drawable.ic_video)
                    clearAnimation()
                    startAnimation(buttonAnim)
                    text = ""
                    setOnClickListener(CheckRewardClickListener(0, index))
                }
            }
        }
    }

    /**
     * Grays out a day cell and stops its pulse animation, leaving no text in it.
     */
    fun disableCheckDay(msg: TextView, boxTv: TextView) {
        msg.visibility = View.INVISIBLE
        boxTv.isEnabled = false
        boxTv.background = ResourceUtils.getDrawable(R.drawable.ic_check_disable)
        boxTv.clearAnimation()
        boxTv.text = ""
    }

    /**
     * Disables the task button and tints it gray; the separate shadow ImageView is tinted with it.
     */
    fun setAdFinished(button: TextView, shadow: ImageView) {
        button.run {
            isEnabled = false
            text = getString(R.string.cash_finished)
            shadow.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_60))
            backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_b8))
        }
    }

    /**
     * Re-enables the task button with the given title and the blue tints.
     */
    fun setAdEnabled(button: TextView, shadow: ImageView, title: String) {
        button.run {
            isEnabled = true
            text = title
            shadow.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.blue_24))
            backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.blue_1c))
        }
    }
}
