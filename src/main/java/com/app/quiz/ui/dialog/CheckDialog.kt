/*
 * Shows a seven-day check-in popup driven by the saved checked_day count: today's and tomorrow's
 * rewards, a check mark for each completed day, and every day's reward from CheckRewardList.
 * Rewards alternate between double and triple the base amount. The coin total and exchange value
 * are drawn as in BonusDialog and hidden for the organic channel. The close icon and the ok text
 * go to CheckDialogClickListener, and only ok sets RESULT_OK.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.levels.CheckRewardList
import app.quiz.ui.base.ResultDialogActivity
import app.common.base.core.util.log.ChannelUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.logos.quiz.world.guess.game.R

class CheckDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_check)

        // Uses the same coin and exchange text as the bonus dialog, so 3000 coins shows an
        // exchange of 3.0.
        SPUtils.getInstance().getInt("coin", 0).also { coin ->
            SpanUtils.with(findViewById(ViewIds.exchangeTv)).apply {
                append(getString(R.string.correct_exchange1, coin))
                append(getString(R.string.correct_exchange2, coin / 1000f))
                setForegroundColor(ColorUtils.getColor(R.color.yellow_ff))
                create()
            }
        }

        findViewById<ImageView>(ViewIds.coinIv).visibility = if(ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.coinTv1).visibility = if(ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.exchangeTv).visibility = if(ChannelUtils.isOrganic()) View.GONE else View.VISIBLE

        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(CheckDialogClickListener(0, this))

        // checked_day counts the days already checked in and is 0 when it was never saved. From 7
        // upward this block leaves today's text as laid out, hides tomorrow's, and shows no check
        // mark.
        SPUtils.getInstance().getInt("checked_day", 0).also { day ->
            if (day < 7) {
                // This follows the bindDayReward rule shifted by one: an odd index is an even day
                // number and pays triple. Index 0 gives checkRewards[0] * 2.
                findViewById<TextView>(ViewIds.todayTv).text = getString(
                    R.string.check_today,
                    CheckRewardList.checkRewards[day] * if (day % 2 == 1) 3 else 2
                )
            }

            // Tomorrow reads index day + 1, so it is shown only up to day 5 and hidden on day 6.
            // Its multiplier is the opposite of today's, so day 0 shows checkRewards[1] * 3.
            if (day < 6) {
                findViewById<TextView>(ViewIds.tomorrowTv).text = getString(
                    R.string.check_tomorrow,
                    CheckRewardList.checkRewards[day + 1] * if (day % 2 == 1) 2 else 3
                )
            } else {
                findViewById<TextView>(ViewIds.tomorrowTv).visibility = View.GONE
            }

            // For day N from 1 to 6, the check marks for days 1 through N become visible, so day 3
            // marks days 1, 2 and 3. Day 0 and values above 6 match no branch and mark nothing.
            when (day) {
                1 -> {
                    findViewById<ImageView>(ViewIds.day1CheckIv).visibility = View.VISIBLE
                }
                2 -> {
                    findViewById<ImageView>(ViewIds.day1CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day2CheckIv).visibility = View.VISIBLE
                }
                3 -> {
                    findViewById<ImageView>(ViewIds.day1CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day2CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day3CheckIv).visibility = View.VISIBLE
                }
                4 -> {
                    findViewById<ImageView>(ViewIds.day1CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day2CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day3CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day4CheckIv).visibility = View.VISIBLE
                }
                5 -> {
                    findViewById<ImageView>(ViewIds.day1CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day2CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day3CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day4CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day5CheckIv).visibility = View.VISIBLE
                }
                6 -> {
                    findViewById<ImageView>(ViewIds.day1CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day2CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day3CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day4CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day5CheckIv).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.day6CheckIv).visibility = View.VISIBLE
                }
            }
        }

        // All seven day cells are filled every time, whatever checked_day is. Day 7 reads index 6,
        // so checkRewards needs at least seven entries.
        bindDayReward(1, findViewById(ViewIds.day1DayTv), findViewById(ViewIds.day1CountTv))
        bindDayReward(2, findViewById(ViewIds.day2DayTv), findViewById(ViewIds.day2CountTv))
        bindDayReward(3, findViewById(ViewIds.day3DayTv), findViewById(ViewIds.day3CountTv))
        bindDayReward(4, findViewById(ViewIds.day4DayTv), findViewById(ViewIds.day4CountTv))
        bindDayReward(5, findViewById(ViewIds.day5DayTv), findViewById(ViewIds.day5CountTv))
        bindDayReward(6, findViewById(ViewIds.day6DayTv), findViewById(ViewIds.day6CountTv))
        bindDayReward(7, findViewById(ViewIds.day7DayTv), findViewById(ViewIds.day7CountTv))

        findViewById<TextView>(ViewIds.okTv).setOnClickListener(CheckDialogClickListener(1, this))
    }

    /**
     * Day 3 shows checkRewards[2] * 2 and day 4 shows checkRewards[3] * 3. This is the same amount
     * the today line shows when checked_day equals day - 1.
     */
    fun bindDayReward(day: Int, dayTv: TextView, countTv: TextView) {
        dayTv.text = getString(R.string.check_day, day)
        // Odd days pay double the base amount, even days triple
        countTv.text = getString(R.string.check_coin, CheckRewardList.checkRewards[day - 1] * if (day % 2 != 1) 3 else 2)
    }
}
