/*
 * A mutable holder for one ActivityCallbacks instance, empty until assigned.
 */
package app.ads.sdk.lifecycle

/**
 * Holds the one set of activity callbacks App registers (and unregisters on terminate).
 */
class ActivityTracker {
    var callbacks: ActivityCallbacks? = null
}
