/*
 * Updates the start-up flags in ChannelUtils when the MoPub SDK finishes initialising: initialized
 * becomes true, initializing becomes false, and an info line is logged.
 */
package app.ads.sdk.listener

import app.common.base.core.util.log.ChannelUtils
import com.mopub.common.SdkInitializationListener

/**
 * Marks the ad SDK as started once it reports that initialisation has finished.
 */
class AdInitListener : SdkInitializationListener {
    override fun onInitializationFinished() {
        ChannelUtils.adSdkInitialized = true
        ChannelUtils.adSdkInitializing = false
        ChannelUtils.logInfo("AdSDK initialized")
    }
}
