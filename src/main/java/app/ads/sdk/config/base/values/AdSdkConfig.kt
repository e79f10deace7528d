/*
 * Process-wide ad SDK settings: an app key and a debug logging switch.
 */
package app.ads.sdk.config.base.values

object AdSdkConfig {
    var appKey: String = ""
    /** SDK debug logging, on until App has started the SDK. */
    var debugLog = true
}
