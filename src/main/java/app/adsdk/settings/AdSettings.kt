/*
 * Holds one process-wide switch, disableAds, which starts false.
 */
package app.adsdk.settings

object AdSettings {
    object Flags {
        /** While set, every load returns an empty unit and no callback runs. */
        var disableAds = false
    }
}
