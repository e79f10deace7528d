/*
 * Sets up app-wide state at process start: it makes sure ChannelUtils holds one ActivityTracker
 * with ActivityCallbacks, and registers those callbacks. It then initialises the MoPub ad SDK and
 * the tracking SDK only when ChannelUtils flags show no earlier or ongoing initialisation.
 * onTerminate goes back to the same shared holder to unregister that callbacks object.
 */
package com.app.quiz

import android.app.Application
import android.os.Looper
import android.text.TextUtils
import com.facebook.ads.AdSettings
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import app.common.base.core.util.log.ChannelUtils
import app.common.stats.report.Reporter
import app.ads.sdk.lifecycle.ActivityCallbacks
import app.ads.sdk.lifecycle.ActivityTracker
import app.ads.sdk.listener.AdInitListener
import app.ads.sdk.config.base.values.AdSdkConfig
import app.tracking.TrackingSdk

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // The tracker is kept in ChannelUtils so that onTerminate finds the same callbacks object
        // that is registered here. Creating it when absent keeps the !! read from throwing.
        if (ChannelUtils.lifecycleHolder == null) {
            ChannelUtils.lifecycleHolder = ActivityTracker()
        }
        val tracker = ChannelUtils.lifecycleHolder!!
        if (tracker.callbacks == null) {
            tracker.callbacks = ActivityCallbacks()
        }
        registerActivityLifecycleCallbacks(tracker.callbacks)
        AdSettings.setTestMode(false)
        // The ad SDK may only be initialised once, and only on the main thread
        if (ChannelUtils.adSdkInitialized) {
            ChannelUtils.logInfo("AdSDK is already initialized")
        } else if (ChannelUtils.adSdkInitializing) {
            ChannelUtils.logInfo("AdSDK is currently initializing.")
        } else if (Looper.getMainLooper() != Looper.myLooper()) {
            ChannelUtils.logError("AdSDK can only be initialized on the main thread.")
        } else {
            // This is set before any SDK call, so a second pass through onCreate takes the
            // currently-initializing branch instead of starting again.
            ChannelUtils.adSdkInitializing = true
            ChannelUtils.appContext = applicationContext
            AdSdkConfig.appKey = "YOUR_APP_KEY"
            val builder = SdkConfiguration.Builder("123")
            // The flag is read before it is set to false at the end of onCreate, so only a value
            // set elsewhere beforehand turns on debug logs.
            if (AdSdkConfig.debugLog) {
                builder.withLogLevel(MoPubLog.LogLevel.DEBUG)
            }
            MoPub.initializeSdk(applicationContext, builder.build(), AdInitListener())
            if (!TextUtils.isEmpty("YOUR_APP_KEY")) {
                AdSdkConfig.appKey = "YOUR_APP_KEY"
                TrackingSdk.instance.init("YOUR_APP_KEY", null)
                TrackingSdk.instance.start(this)
            }
        }
        AdSdkConfig.debugLog = false
        // The report is sent on every onCreate, including when initialisation was skipped.
        Reporter.getInstance().report("test")
    }

    override fun onTerminate() {
        super.onTerminate()
        // A tracker is created if none exists, so the read below cannot fail; without callbacks,
        // nothing is unregistered.
        if (ChannelUtils.lifecycleHolder == null) {
            ChannelUtils.lifecycleHolder = ActivityTracker()
        }
        val callbacks = ChannelUtils.lifecycleHolder!!.callbacks
        if (callbacks != null) {
            unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
}
