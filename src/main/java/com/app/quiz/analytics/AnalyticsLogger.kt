/*
 * Single-entry analytics sink that writes to Logcat at info level.
 */
package com.app.quiz.analytics

import android.util.Log

/**
 * Records analytics events. No analytics host is set up, so each event and its parameters go to
 * the log.
 */
object AnalyticsLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Map<String, String?>? = null) {
        // Without params only the name is logged; otherwise the line is the name, a space and the
        // map's toString.
        Log.i("AnalyticsLogger", if (params == null) name else "$name $params")
    }
}
