/*
 * Top-level helpers: the application context from utilcode, plus thin wrappers that send events to
 * AnalyticsLogger and messages to ChannelUtils.log.
 */
package app.util

import android.content.Context
import app.common.base.core.util.log.ChannelUtils
import com.app.quiz.analytics.AnalyticsLogger
import com.blankj.utilcode.util.Utils

/** The application context the ad views are inflated with. */
val context: Context
    get() = Utils.getApp()

fun logEvent(name: String) {
    AnalyticsLogger.logEvent(name)
}

fun logMessage(message: String) {
    ChannelUtils.log(message)
}
