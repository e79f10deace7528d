/*
 * Runs the invite screen. On creation it binds reward callbacks to one rewarded-video placement,
 * starts loading that placement, and wires five views to InviteClickListener with the codes 0 to
 * 4. Results come back through onActivityResult. Request 2500 opens ShareDialog as request 2400.
 * An OK result from 2400 shows the rewarded video, or AdUnavailableDialog when none is loaded.
 * onDestroy clears the callbacks set in onCreate.
 */
package com.app.quiz.ui.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.invite.actions.InviteRewardHandler
import app.invite.actions.InviteVideoReloader
import app.ui.ids.ViewIds
import com.app.quiz.analytics.AnalyticsLogger
import app.ads.AdManager
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.app.quiz.ui.dialog.ShareDialog
import com.logos.quiz.world.guess.game.R
import com.blankj.utilcode.util.ActivityUtils
import unnamed.InviteClickListener

class InviteActivity : AppCompatActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 2500 chains into ShareDialog, and its answer returns here as request 2400.
        if (requestCode == 2500) {
            ActivityUtils.startActivityForResult(this, ShareDialog::class.java, 2400)
        } else if (requestCode == 2400 && resultCode == Activity.RESULT_OK) {
            AnalyticsLogger.logEvent("点击invite_claim")
            if (AdManager.hasRewardedVideo("YOUR_AD_PLACEMENT_ID_1")) {
                AdManager.showRewardedVideo("YOUR_AD_PLACEMENT_ID_1")
            } else {
                ActivityUtils.startActivity(AdUnavailableDialog::class.java)
            }
        } else if (requestCode == 2400) {
            AnalyticsLogger.logEvent("点击invite_claim_never_mind")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite)
        // InviteRewardHandler is given this activity, which is why onDestroy clears this
        // placement's callbacks.
        AdManager.setCallbacks("YOUR_AD_PLACEMENT_ID_1", null, InviteVideoReloader, InviteRewardHandler(this))
        AdManager.loadRewardedVideo("YOUR_AD_PLACEMENT_ID_1")
        findViewById<ImageView>(ViewIds.backIv).setOnClickListener(InviteClickListener(0, this))
        findViewById<TextView>(ViewIds.inviteTv).setOnClickListener(InviteClickListener(1, this))
        findViewById<TextView>(ViewIds.messengerTv).setOnClickListener(InviteClickListener(2, this))
        findViewById<TextView>(ViewIds.whatsappTv).setOnClickListener(InviteClickListener(3, this))
        findViewById<TextView>(ViewIds.shareTv).setOnClickListener(InviteClickListener(4, this))
    }


    override fun onDestroy() {
        super.onDestroy()
        AdManager.clearCallbacks("YOUR_AD_PLACEMENT_ID_1")
    }
}
