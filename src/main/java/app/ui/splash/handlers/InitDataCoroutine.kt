/*
 * Runs the activity's quiz setup on the calling dispatcher, then shows the start button on the
 * main thread, where view changes belong.
 */
package app.ui.splash.handlers

import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import com.app.quiz.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initDataCoroutine(activity: SplashActivity) {
    activity.initQuiz()
    withContext(Dispatchers.Main) {
        activity.findViewById<TextView>(ViewIds.startBtn).visibility = View.VISIBLE
    }
}
