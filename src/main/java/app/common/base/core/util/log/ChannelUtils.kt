/*
 * Process-wide singleton shared by the ad code. Its mutable fields hold the app context, an
 * ActivityTracker and two SDK start-up flags, which AdInitListener flips when initialisation ends.
 * The organic flag lives in the default SPUtils store under one key, and the log helpers all write
 * under one tag.
 */
package app.common.base.core.util.log

import android.content.Context
import android.util.Log
import app.ads.sdk.lifecycle.ActivityTracker
import com.blankj.utilcode.util.SPUtils

/**
 * The install channel and the ad SDK's start-up state, with the app's log helpers. No attribution
 * service answers here, so the channel is a stored flag: organic until it is switched.
 */
object ChannelUtils {
    private const val TAG = "ChannelUtils"
    private const val ORGANIC_KEY = "organic"

    var lifecycleHolder: ActivityTracker? = null
    var appContext: Context? = null
    var adSdkInitialized = false
    var adSdkInitializing = false

    @JvmStatic
    fun isOrganic(): Boolean = SPUtils.getInstance().getBoolean(ORGANIC_KEY, true)

    @JvmStatic
    fun setOrganic(organic: Boolean) = SPUtils.getInstance().put(ORGANIC_KEY, organic)

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }
}
