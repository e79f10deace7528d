/*
 * Shows a reminder of a 2-coin reward, styled with SpanUtils, with an ad icon beside the main
 * button text. Close, OK and cancel go to RemindDialogClickListener with indices 0, 1 and 2, and
 * only OK returns RESULT_OK. The install channel decides which logo, tips line and button label
 * appear.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import app.common.base.core.util.log.ChannelUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.logos.quiz.world.guess.game.R

class RemindDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_remind)
        // ChannelUtils.isOrganic() picks this logo. It also empties the tips line and chooses the
        // button text below.
        if (ChannelUtils.isOrganic()) {
            findViewById<ImageView>(ViewIds.logoIv).setImageResource(R.drawable.ic_remind_video)
        } else {
            findViewById<ImageView>(ViewIds.logoIv).setImageResource(R.drawable.ic_treasure)
        }
        val contentTv = findViewById<TextView>(ViewIds.contentTv)
        // Each setter styles the segment appended just before it. So the first 16sp goes to
        // remind_content, and the yellow 16sp goes to the coins label; the spaces and the 2 keep
        // the TextView's default style.
        SpanUtils.with(contentTv).apply {
            append(getString(R.string.remind_content))
            setFontSize(SizeUtils.sp2px(16.0f))
            append(" ")
            append(2.toString())
            append(" ")
            append(getString(R.string.coins))
            setFontSize(SizeUtils.sp2px(16.0f))
            setForegroundColor(ColorUtils.getColor(R.color.yellow_ff))
            append("\n")
            // Shows the coin count and its value at coin / 1000; for example, 2500 coins gives
            // 2.5. The segment is empty when ChannelUtils.isOrganic() is true.
            append(
                if (ChannelUtils.isOrganic()) ""
                else {
                    // A missing "coin" key reads as 0, which fills the tips with 0 and 0.0.
                    val coinCount = SPUtils.getInstance().getInt("coin", 0)
                    getString(R.string.remind_tips, coinCount, coinCount / 1000f)
                }
            )
            setFontSize(SizeUtils.sp2px(16.0f))
            setForegroundColor(ColorUtils.getColor(R.color.purple_c2))
            create()
        }

        // Organic installs get remind_ok1 filled with 2, and other installs get remind_ok2 with no
        // argument.
        findViewById<TextView>(ViewIds.textTv).text = if (!ChannelUtils.isOrganic()) {
            getString(R.string.remind_ok2)
        } else {
            getString(R.string.remind_ok1, 2)
        }
        // setCompoundDrawables draws only within the drawable's own bounds, so they are set here
        // to 19 by 18 dp. setCompoundDrawablesWithIntrinsicBounds would reset them to the
        // intrinsic size.
        val icon = ResourceUtils.getDrawable(R.drawable.ic_ad).apply {
            setBounds(0, 0, SizeUtils.dp2px(19.0f), SizeUtils.dp2px(18.0f))
        }
        findViewById<TextView>(ViewIds.textTv).setCompoundDrawables(icon, null, null, null)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(RemindDialogClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(RemindDialogClickListener(1, this))
        findViewById<TextView>(ViewIds.cancelTv).setOnClickListener(RemindDialogClickListener(2, this))
    }

}
