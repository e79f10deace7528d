/*
 * Adds 1000 to the stored coin count on each click, treating a missing value as 0.
 */
package app.checkin.actions

import android.view.View
import com.blankj.utilcode.util.SPUtils

object CoinRewardClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        SPUtils.getInstance().put("coin", SPUtils.getInstance().getInt("coin", 0).plus(1000))
    }
}
