/*
 * Holds an Activity weakly together with a string key, so a reference taken from the queue
 * identifies its entry.
 */
package com.melritec.performance.monitor

import android.app.Activity
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class KeyedWeakReference(
    referent: Activity, referenceQueue: ReferenceQueue<Activity>, val key: String
) : WeakReference<Activity>(referent, referenceQueue)
