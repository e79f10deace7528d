/*
 * Click handler that stores first_launch as false in shared preferences, then opens the main
 * screen through the splash activity.
 */
package app.ui.splash.handlers

import android.view.View
import com.app.quiz.ui.splash.SplashActivity
import com.blankj.utilcode.util.SPUtils

internal class FirstLaunchClickListener(private val activity: SplashActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        SPUtils.getInstance().put("first_launch", false)
        activity.navigateToMain()
    }
}
