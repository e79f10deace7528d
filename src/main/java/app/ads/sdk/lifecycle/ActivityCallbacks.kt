/*
 * Feeds activity lifecycle events into the ActivityTaskManager singleton. Creation and resumption
 * both move the activity to the end of its list, destruction drops it, and the other callbacks do
 * nothing.
 */
package app.ads.sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.app.manager.ActivityTaskManager

/**
 * Tells ActivityTaskManager which activities are alive and which one came to the front last.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityTaskManager.getInstance().moveToTop(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityTaskManager.getInstance().moveToTop(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Without this removal, the list would keep holding every finished activity.
        ActivityTaskManager.getInstance().remove(activity)
    }
}
