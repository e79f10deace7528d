/*
 * Resets the process-wide state that outlives a single Robolectric test, so each test starts from
 * nothing; every test class here calls reset both before and after each test. Private fields of
 * utilcode and lifecycle are reached by reflection, and the app's own shared objects are emptied
 * directly.
 */
package com.app.quiz

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import com.blankj.utilcode.util.Utils
import com.app.quiz.db.QuizDatabase

/**
 * Robolectric gives each test a new Application but keeps the classes, so statics outlive a test:
 * utilcode's app and SPUtils cache, the database singleton, AdManager's callback maps and
 * lifecycle's view-model factory (it keeps the first test's Application, so its database).
 */
object TestStatics {
    fun reset() {
        val sApp = Utils::class.java.getDeclaredField("sApp").apply { isAccessible = true }
        // The previous Application is read before the field is cleared, because unInit has to be
        // handed that same instance.
        val oldApp = sApp.get(null) as Application?
        if (oldApp != null) {
            Class.forName("com.blankj.utilcode.util.UtilsBridge")
                .getDeclaredMethod("unInit", Application::class.java)
                .apply { isAccessible = true }
                .invoke(null, oldApp)
        }
        sApp.set(null, null)
        val spMap = Class.forName("com.blankj.utilcode.util.SPUtils").getDeclaredField("SP_UTILS_MAP")
        spMap.isAccessible = true
        (spMap.get(null) as MutableMap<*, *>).clear()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Closed before the reference is dropped, so the old connection does not stay open.
        QuizDatabase.quizDatabase?.close()
        QuizDatabase.quizDatabase = null
        AdManager.loadSuccessCallbacks.clear()
        AdManager.loadFailureCallbacks.clear()
        AdManager.rewardCallbacks.clear()
        AdManager.interstitial = null
        AdManager.rewarded = false
        (Class.forName("com.mopub.mobileads.MoPubRewardedVideos").getDeclaredField("loaded")
            .apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
    }
}
