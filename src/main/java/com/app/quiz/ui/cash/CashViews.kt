/*
 * Extension properties on CashActivity that look up each view by id. Nothing is cached: every read
 * calls findViewById again on the current content, so these only resolve after setContentView has
 * loaded the layout. Repeated reads, for example in a loop, repeat the lookup each time.
 */
package com.app.quiz.ui.cash

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.logos.quiz.world.guess.game.R

// The views of activity_cash under the names CashActivity reads them by.

internal val CashActivity.adShadowIv: ImageView get() = findViewById(R.id.adShadowIv)
/**
 * Each property name equals its id name, faceboookRewardTv included, so a search for the id finds
 * the property.
 */
internal val CashActivity.facebookShadowIv: ImageView get() = findViewById(R.id.facebookShadowIv)
internal val CashActivity.backIv: ImageView get() = findViewById(R.id.backIv)
/**
 * checkCl is the one ConstraintLayout; the rest are ImageView or TextView. The result of
 * findViewById is cast to the declared type, so a view whose type changes in the layout fails with
 * ClassCastException on first read.
 */
internal val CashActivity.checkCl: ConstraintLayout get() = findViewById(R.id.checkCl)
internal val CashActivity.adDescTv: TextView get() = findViewById(R.id.adDescTv)
internal val CashActivity.adTv: TextView get() = findViewById(R.id.adTv)
internal val CashActivity.coinTv: TextView get() = findViewById(R.id.coinTv)
internal val CashActivity.facebookDescTv: TextView get() = findViewById(R.id.facebookDescTv)
internal val CashActivity.facebookTv: TextView get() = findViewById(R.id.facebookTv)
internal val CashActivity.cashTv: TextView get() = findViewById(R.id.cashTv)
internal val CashActivity.withdrawTv: TextView get() = findViewById(R.id.withdrawTv)
internal val CashActivity.adRewardTv: TextView get() = findViewById(R.id.adRewardTv)
internal val CashActivity.faceboookRewardTv: TextView get() = findViewById(R.id.faceboookRewardTv)
internal val CashActivity.shareTv: TextView get() = findViewById(R.id.shareTv)
internal val CashActivity.checkedDayTv: TextView get() = findViewById(R.id.checkedDayTv)
/**
 * msg1Tv to msg7Tv, like check1Tv to check7Tv and desc1Tv to desc7Tv below, run from 1 to 7, the
 * same count as the entries in CheckRewardList.checkRewards.
 */
internal val CashActivity.msg1Tv: TextView get() = findViewById(R.id.msg1Tv)
internal val CashActivity.msg2Tv: TextView get() = findViewById(R.id.msg2Tv)
internal val CashActivity.msg3Tv: TextView get() = findViewById(R.id.msg3Tv)
internal val CashActivity.msg4Tv: TextView get() = findViewById(R.id.msg4Tv)
internal val CashActivity.msg5Tv: TextView get() = findViewById(R.id.msg5Tv)
internal val CashActivity.msg6Tv: TextView get() = findViewById(R.id.msg6Tv)
internal val CashActivity.msg7Tv: TextView get() = findViewById(R.id.msg7Tv)
internal val CashActivity.check1Tv: TextView get() = findViewById(R.id.check1Tv)
internal val CashActivity.check2Tv: TextView get() = findViewById(R.id.check2Tv)
internal val CashActivity.check3Tv: TextView get() = findViewById(R.id.check3Tv)
internal val CashActivity.check4Tv: TextView get() = findViewById(R.id.check4Tv)
internal val CashActivity.check5Tv: TextView get() = findViewById(R.id.check5Tv)
internal val CashActivity.check6Tv: TextView get() = findViewById(R.id.check6Tv)
internal val CashActivity.check7Tv: TextView get() = findViewById(R.id.check7Tv)
internal val CashActivity.desc1Tv: TextView get() = findViewById(R.id.desc1Tv)
internal val CashActivity.desc2Tv: TextView get() = findViewById(R.id.desc2Tv)
internal val CashActivity.desc3Tv: TextView get() = findViewById(R.id.desc3Tv)
internal val CashActivity.desc4Tv: TextView get() = findViewById(R.id.desc4Tv)
internal val CashActivity.desc5Tv: TextView get() = findViewById(R.id.desc5Tv)
internal val CashActivity.desc6Tv: TextView get() = findViewById(R.id.desc6Tv)
internal val CashActivity.desc7Tv: TextView get() = findViewById(R.id.desc7Tv)
