/*
 * On an earn-coins tap, logs an event whose name depends on whether ChannelUtils reports the
 * install as organic. It then asks AdManager to show the rewarded video for the free-coins unit.
 */
package app.quiz.ui.game.listeners

import android.view.View
import app.ads.AdManager
import com.app.quiz.analytics.AnalyticsLogger
import app.common.base.core.util.log.ChannelUtils

/**
 * 赚取金币点击回调类
 */
object EarnCoinsClickListener : View.OnClickListener {

    override fun onClick(view: View?) {

        AnalyticsLogger.logEvent(
            if (ChannelUtils.isOrganic()) "click_earn_coins_organic" else "click_earn_coins_non_organic"
        )

        AdManager.showRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_FREE_COINS")

    }
}
