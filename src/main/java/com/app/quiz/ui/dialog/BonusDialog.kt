/*
 * Shows a bonus reward popup. The reward count comes from the launch extras, a native ad is loaded
 * into the ad container, and the saved coin total is shown with its exchange value. The close icon
 * and the ok text hand off to BonusDialogClickListener: close just finishes, and ok returns
 * action=ad. onDestroy releases the native ad and cancels the pulsing x2 animation.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.ads.AdManager
import app.adsdk.ads.NativeAdUnit
import app.common.base.core.util.log.ChannelUtils
import app.quiz.ui.base.ResultDialogActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.logos.quiz.world.guess.game.R

class BonusDialog : ResultDialogActivity() {

    var nativeAd: NativeAdUnit? = null
    var rewardAnimation: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bonus)

        // Missing extras and a missing key both give 0, which is then shown as the reward.
        val count = intent
            ?.extras
            ?.getInt("count", 0)
            ?: 0

        // The callback replaces the container's children with the loaded ad view, so a repeated
        // callback does not stack ads.
        nativeAd = AdManager.create().loadNative("YOUR_AD_UNIT_ID_3") {
            findViewById<FrameLayout>(ViewIds.adContainer).run {
                removeAllViews()
                addView(it.adView)
            }
        }

        // The exchange value is the coin count over 1000, so 2500 coins shows 2.5. The yellow
        // color is set after the second append, so in SpanUtils it styles that exchange part.
        SPUtils.getInstance().getInt("coin", 0).also { coin ->
            SpanUtils.with(findViewById(ViewIds.exchangeTv)).apply {
                append(getString(R.string.correct_exchange1, coin))
                append(getString(R.string.correct_exchange2, coin / 1000f))
                setForegroundColor(ColorUtils.getColor(R.color.yellow_ff))
                create()
            }
        }

        // Users from the organic channel see none of the three coin views.
        findViewById<ImageView>(ViewIds.coinIv).visibility = if(ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.coinTv1).visibility = if(ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.exchangeTv).visibility = if(ChannelUtils.isOrganic()) View.GONE else View.VISIBLE

        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(BonusDialogClickListener(0, this))

        findViewById<TextView>(ViewIds.rewardTv).text = getString(R.string.bonus_reward, count)

        findViewById<ImageView>(ViewIds.x2Iv).visibility = View.VISIBLE
        // The animation is kept in a field so onDestroy can cancel it.
        rewardAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_scale)
        findViewById<ImageView>(ViewIds.x2Iv).startAnimation(rewardAnimation)

        findViewById<TextView>(ViewIds.adTv).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.okTv).text = getString(R.string.bonus_double)
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(BonusDialogClickListener(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        rewardAnimation?.cancel()
    }
}
