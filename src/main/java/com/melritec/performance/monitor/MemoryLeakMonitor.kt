package com.melritec.performance.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.melritec.performance.model.LeakActivity
import java.lang.ref.ReferenceQueue

/**
 * A destroyed activity is checked after 15 s. If it is still reachable, a GC is requested and it
 * is rechecked every 10 s. Once it has been retained for over 60 s since the first check, it is
 * counted as a leak. Delayed checks are posted to the main looper.
 */
object MemoryLeakMonitor : Application.ActivityLifecycleCallbacks {

    // Configuration constants
    private const val WATCH_DELAY_MILLIS = 15_000L // 15 seconds delay after activity destroyed
    /**
     * Interval between requesting a GC and the next retention check.
     */
    private const val GC_TRIGGER_DELAY_MILLIS = 10_000L // 10 seconds delay after GC trigger
    /**
     * Measured from the first retained check, so a leak is reported about 15 s + 60 s + up to 10 s
     * after destroy.
     */
    private const val MAX_RETAINED_TIME_MILLIS = 60_000L // 1 minute threshold for leak detection

    // Handler for delayed operations
    private val handler = Handler(Looper.getMainLooper())

    // Reference queue for weak references
    private val referenceQueue = ReferenceQueue<Activity>()

    // Tracking maps
    private val watchedActivities = mutableMapOf<String, KeyedWeakReference>()
    /**
     * Key to the time the activity was first found still reachable.
     */
    private val retainedActivities = mutableMapOf<String, Long>()
    /**
     * Keyed by class name, so instances of the same activity class share one count.
     */
    private val leakActivities = mutableMapOf<String, LeakActivity>()

    fun initialize(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    // Lifecycle callbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {
        // No action needed on create
    }

    override fun onActivityStarted(activity: Activity) {
        // No action needed on start
    }

    override fun onActivityResumed(activity: Activity) {
        // No action needed on resume
    }

    override fun onActivityPaused(activity: Activity) {
        // No action needed on pause
    }

    override fun onActivityStopped(activity: Activity) {
        // No action needed on stop
    }

    override fun onActivitySaveInstanceState(
        activity: Activity, outState: android.os.Bundle
    ) {
        // No action needed
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Start watching this activity after destruction
        watchActivity(activity)
    }

    private fun watchActivity(activity: Activity) {
        // Remove objects that have been garbage collected
        removeWeaklyReachableObjects()

        // Generate unique key for this activity instance
        val key = activity.javaClass.name + "@" + System.identityHashCode(activity)

        // Create keyed weak reference
        val keyedRef = KeyedWeakReference(
            activity, referenceQueue, key
        )

        synchronized(watchedActivities) {
            watchedActivities[key] = keyedRef
        }

        // Schedule leak check after 15 seconds
        handler.postDelayed({
            checkIfRetained(key)
        }, WATCH_DELAY_MILLIS)
    }

    private fun checkIfRetained(key: String) {

        // Remove objects that have been garbage collected
        removeWeaklyReachableObjects()

        val activityRef: KeyedWeakReference?
        var hasLeak = false

        synchronized(watchedActivities) {
            activityRef = watchedActivities[key]

            // A missing entry and a cleared reference are both treated as collected, which stops
            // the check chain.
            if (activityRef?.get() == null) {
                // Activity was already GCed, no leak
                return
            }

            // Activity still retained after 15s, record it as potentially leaked
            synchronized(retainedActivities) {
                retainedActivities[key] = System.currentTimeMillis()
            }
            hasLeak = true
        }

        if (hasLeak) {
            // Trigger GC (may not happen immediately)
            runGC()

            // Schedule leak detection after additional 10 seconds
            handler.postDelayed({
                performLeakDetection(key)
            }, GC_TRIGGER_DELAY_MILLIS)
        }
    }

    private fun performLeakDetection(key: String) {
        // Remove weakly reachable objects first
        removeWeaklyReachableObjects()

        val stillRetained: Boolean

        synchronized(watchedActivities) {
            val activityRef = watchedActivities[key]

            if (activityRef?.get() == null) {
                // Activity was GCed, no longer a leak
                synchronized(retainedActivities) {
                    retainedActivities.remove(key)
                }
                return
            }

            // Check if activity still retained
            val retainedTime = synchronized(retainedActivities) {
                retainedActivities[key]
            }

            if (retainedTime != null) {
                val retainedDuration = System.currentTimeMillis() - retainedTime
                // Strictly greater than, so 60_000 ms exactly still counts as retained.
                if (retainedDuration > MAX_RETAINED_TIME_MILLIS) {
                    // Activity retained for more than 1 minute - this is a leak!
                    val activityName = key.substringBefore('@')

                    // Update leak count
                    synchronized(leakActivities) {
                        val existingLeak = leakActivities[activityName]
                        if (existingLeak != null) {
                            existingLeak.incrementLeakCount()
                        } else {
                            leakActivities[activityName] = LeakActivity(activityName, 1)
                        }
                    }

                    // Remove from tracking (to avoid counting multiple times)
                    watchedActivities.remove(key)
                    synchronized(retainedActivities) {
                        retainedActivities.remove(key)
                    }

                    stillRetained = false
                } else {
                    stillRetained = true
                }
            } else {
                // No retained timestamp means no start time to measure from, so polling stops.
                stillRetained = false
            }
        }

        if (stillRetained) {
            // Still retained but less than 1 minute, check again
            // Trigger GC again and check again after another 10 seconds
            runGC()
            handler.postDelayed({
                performLeakDetection(key)
            }, GC_TRIGGER_DELAY_MILLIS)
        }
    }

    /**
     * Must run before map lookups so that references already enqueued by the GC drop their entries
     * instead of being seen as retained.
     */
    private fun removeWeaklyReachableObjects() {
        // Poll all references that have been garbage collected
        var ref = referenceQueue.poll()
        while (ref != null) {
            // Remove corresponding entries from tracking maps
            if (ref is KeyedWeakReference) {
                synchronized(watchedActivities) {
                    watchedActivities.remove(ref.key)
                }
                synchronized(retainedActivities) {
                    retainedActivities.remove(ref.key)
                }
            }
            ref = referenceQueue.poll()
        }
    }

    private fun runGC() {
        // Request a GC (may not run immediately)
        Runtime.getRuntime().gc()
    }

    /**
     * Returns the counts and then clears them, so each call reports only leaks found since the
     * previous call.
     */
    fun getActivityLeak(): List<LeakActivity> {
        synchronized(leakActivities) {
            val copy = leakActivities.values.toList()
            leakActivities.clear()

            return copy
        }
    }

    /**
     * Get current leak statistics
     */
    fun getCurrentLeakStats(): List<LeakActivity> {
        // Returns a snapshot without clearing, unlike getActivityLeak.
        synchronized(leakActivities) {
            return leakActivities.values.toList()
        }
    }

    /**
     * Get leak count for specific activity
     */
    fun getLeakCount(activityName: String): Int {
        synchronized(leakActivities) {
            return leakActivities[activityName]?.leakCount ?: 0
        }
    }
}
