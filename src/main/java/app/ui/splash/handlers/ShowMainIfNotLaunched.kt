/*
 * Opens the main screen only when the activity's readFirstLaunch check returns false.
 */
package app.ui.splash.handlers

import com.app.quiz.ui.splash.SplashActivity

internal class ShowMainIfNotLaunched(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.readFirstLaunch()) {
            activity.navigateToMain()
        }
    }
}
