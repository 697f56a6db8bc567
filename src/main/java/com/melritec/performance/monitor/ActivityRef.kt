/*
 * Captures an activity's hash and class name up front, holding the activity only weakly so it can
 * still be collected.
 */
package com.melritec.performance.monitor

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityRef(activity: Activity) {
    /**
     * Activity的hashcode
     */
    val actHash: Int = activity.hashCode()
    val name: String = activity.javaClass.name
    val activityWeak = WeakReference<Activity>(activity)
}
