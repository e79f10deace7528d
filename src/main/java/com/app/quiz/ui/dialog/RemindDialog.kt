package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.blankj.utilcode.util.SpanUtils
import com.logos.quiz.world.guess.game.R
import p.w.v
import q.e.a.a.c
import q.e.a.a.g
import q.f.b.b.e.p.f

class RemindDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_remind)
        // f.d() picks this logo. It also empties the tips line and chooses the button text below.
        if (f.d()) {
            findViewById<ImageView>(ViewIds.logoIv).setImageResource(R.drawable.ic_remind_video)
        } else {
            findViewById<ImageView>(ViewIds.logoIv).setImageResource(R.drawable.ic_treasure)
        }
        val contentTv = findViewById<TextView>(ViewIds.contentTv)
        // Each SpanUtils style applies to the segment appended just before it. remind_content gets
        // 16f, coins gets 16f plus yellow, and the tips line gets 16f plus purple.
        SpanUtils(contentTv).apply {
            append(getString(R.string.remind_content))
            setFontSize(c.b(16.0f))
            append(" ")
            append(2.toString())
            append(" ")
            append(getString(R.string.coins))
            setFontSize(c.b(16.0f))
            setForegroundColor(v.c(R.color.yellow_ff))
            append("\n")
            // Shows the coin count and its value at coin / 1000; for example, 2500 coins gives
            // 2.5. The segment is empty when f.d() is true.
            append(
                if (f.d()) ""
                else {
                    val coinCount = g.a().a("coin", 0)
                    getString(R.string.remind_tips, coinCount, coinCount / 1000f)
                }
            )
            setFontSize(c.b(16.0f))
            setForegroundColor(v.c(R.color.purple_c2))
            create()
        }

        findViewById<TextView>(ViewIds.textTv).text = if (!f.d()) {
            getString(R.string.remind_ok2)
        } else {
            getString(R.string.remind_ok1, 2)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon has no size.
        val icon = v.d(R.drawable.ic_ad).apply {
            setBounds(0, 0, c.a(19.0f), c.a(18.0f))
        }
        findViewById<TextView>(ViewIds.textTv).setCompoundDrawables(icon, null, null, null)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(RemindDialogClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(RemindDialogClickListener(1, this))
        findViewById<TextView>(ViewIds.cancelTv).setOnClickListener(RemindDialogClickListener(2, this))
    }

}
