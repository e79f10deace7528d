/*
 * Reads the stored checked_day count from SPUtils, looks up that day's base coins in
 * CheckRewardList, and formats the day, the base and the multiplied amount into one text. Close
 * and OK both go through OkCancelClickListener.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.levels.CheckRewardList
import app.quiz.ui.base.ResultDialogActivity
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R

/**
 * Opened for 2100 once a check-in video has paid the day's base coins. It shows that day's reward
 * as CheckDialog lists it (base times 2 on odd days, times 3 on even days); OK returns RESULT_OK
 * so the caller plays the next video, close only finishes.
 */
class CheckedRewardDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_checked_reward)

        // checked_day already counts the day just checked, so its reward sits at checked_day - 1.
        val day = SPUtils.getInstance().getInt("checked_day", 0)
        // checked_day must be 1 to 7 for this lookup. For example, day 4 gives checkRewards[3] =
        // 30, which is even, so 30 × 3 = 90; day 3 gives 25 × 2 = 50.
        val reward = CheckRewardList.checkRewards[day - 1]
        findViewById<TextView>(ViewIds.rewardTv).text =
            getString(R.string.checked_reward, day, reward, reward * if (day % 2 != 1) 3 else 2)

        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(OkCancelClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(OkCancelClickListener(1, this))
    }
}
