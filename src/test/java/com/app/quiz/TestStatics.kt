package com.app.quiz

import android.app.Application
import app.ads.AdManager
import com.blankj.utilcode.util.Utils
import com.app.quiz.db.QuizDatabase

/**
 * Robolectric gives each test a new Application but keeps the classes, so statics outlive a test:
 * utilcode's app and SPUtils cache, the database singleton and AdManager's callback maps.
 */
object TestStatics {
    fun reset() {
        val sApp = Utils::class.java.getDeclaredField("sApp").apply { isAccessible = true }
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
