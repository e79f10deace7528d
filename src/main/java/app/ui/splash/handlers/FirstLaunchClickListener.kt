package app.ui.splash.handlers

import android.view.View
import com.app.quiz.ui.splash.SplashActivity
import common.util.PreferenceStore

internal class FirstLaunchClickListener(private val activity: SplashActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Store false under "first_launch" before navigating, so the choice persists.
        PreferenceStore.getInstance().put("first_launch", false)
        SplashActivity.navigateToMain(activity)
    }
}
