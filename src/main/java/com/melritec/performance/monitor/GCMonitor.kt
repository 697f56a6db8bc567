/*
 * Turns garbage-collection activity into timestamped samples and flags Activities that stay
 * reachable after being destroyed. initialize records baseline ART counters, creates a GCSubject
 * holding this monitor, and registers for lifecycle callbacks. On each onGC call, a new GCSubject
 * replaces the old one. The current ART runtime stats are then diffed against the previous
 * counters into a GCSample, kept in a list of at most 60. Each call also reschedules a leak check
 * on the main thread one second later. That check counts, per destroyed Activity instance, how
 * many checks it has survived, and an instance reaching 12 is reported. getSamples and
 * getActivityLeak each drain their collection.
 */
package com.melritec.performance.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Debug
import android.os.Handler
import android.os.Looper
import com.melritec.performance.model.LeakActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object GCMonitor :GCListener, Application.ActivityLifecycleCallbacks{
    private var subject: WeakReference<GCSubject>? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Cumulative counters from the previous sample. The next sample reports the difference from
     * these values.
     */
    private var lastBlockGcCount = 0
    private var lastFullGcCount = 0
    private var lastTotalGcTimeMs = 0L
    private var lastGcCount = 0
    private var lastTotalGcBlockTimeMs = 0L
    private var lastTotalWaitingGcTimeNs = 0L
    /**
     * Destroyed activities, held weakly, that have not yet been seen collected.
     */
    private var activitiesDestroyed = arrayListOf<ActivityRef>()
    /**
     * Keyed by activity name. Each entry maps instance hashes to the number of checks that
     * instance has survived.
     */
    private val maybeLeakActivities = hashMapOf<String, LeakActivity>()
    private val leakActivities = mutableSetOf<LeakActivity>()
    /**
     * Capped at 60 entries by onGC. getSamples locks on it so that snapshot-and-clear cannot
     * interleave with add-and-trim.
     */
    private val samples = CopyOnWriteArrayList<GCSample>()

    private val checkLeakRunnable = Runnable {
        checkActivityLeak()
    }

    private fun checkActivityLeak() {
        // Iterating backwards lets removeAt(i) run without shifting entries that have not been
        // visited yet.
        for (i in activitiesDestroyed.size - 1 downTo 0) {
            val activityRef = activitiesDestroyed[i]
            // Once the instance has been collected, its hash is dropped from the count and its
            // entry is removed from the leak set unless another instance has survived 12 checks.
            if (activityRef.activityWeak.get() == null) {
                activitiesDestroyed.removeAt(i)
                maybeLeakActivities[activityRef.name]?.let {
                    it.refHash.remove( activityRef.actHash)
                    synchronized(leakActivities){
                        if (it.refHash.values.none { count -> count >= 12 }) leakActivities.remove(it)
                    }
                }
            } else {
                // A still-reachable instance gets its survival count raised by one. An entry is
                // created on the first check.
                val act = maybeLeakActivities[activityRef.name] ?: LeakActivity(activityRef.name)
                var ref = act.refHash[activityRef.actHash]
                if (ref == null) {
                    ref = 0
                }
                maybeLeakActivities[activityRef.name] = act
                act.refHash[ activityRef.actHash] = ++ref
                // The test is for exactly 12, so an instance adds its entry only on the check
                // where it reaches 12. Later checks raise the count without adding it again.
                if ( ref == 12) {
                    synchronized(leakActivities){
                        leakActivities.add(act)
                    }
                }
            }
        }
    }

    /**
     * Returns null when gc-count is absent or has not risen since the last sample. For example,
     * lastGcCount 5 and a reading of 5 give null, while 6 gives a sample.
     */
    private fun genSample(): GCSample? {
        val newRuntimeStats = Debug.getRuntimeStats()
        val gcCount = newRuntimeStats["art.gc.gc-count"]
        val blockGcCount = newRuntimeStats["art.gc.blocking-gc-count"]
        val fullGcCount = newRuntimeStats["art.gc.pre-oome-gc-count"]
        val totalGCTime = newRuntimeStats["art.gc.gc-time"]
        val totalGCBlockTime = newRuntimeStats["art.gc.blocking-gc-time"]
        val totalTimeWaitingForGC = newRuntimeStats["art.gc.total-time-waiting-for-gc"]
        if (gcCount == null || lastGcCount >= gcCount.toInt()) {
            return null
        }
        val sample = GCSample()
        sample.timestamp = System.currentTimeMillis()
        // block and full are true when the matching cumulative count rose since the last sample.
        sample.block = blockGcCount != null && blockGcCount.toInt() > lastBlockGcCount
        sample.full = fullGcCount != null && fullGcCount.toInt() > lastFullGcCount
        // Each cost is the growth of a cumulative total since the last sample, or -1 when the stat
        // is missing.
        sample.cost = if(totalGCTime != null) totalGCTime.toLong() - lastTotalGcTimeMs else -1
        // The waiting total is kept in nanoseconds and its delta is converted to milliseconds.
        sample.waitingForGC = if(totalTimeWaitingForGC != null) TimeUnit.NANOSECONDS.toMillis(totalTimeWaitingForGC.toLong() - lastTotalWaitingGcTimeNs) else -1
        sample.blockGCCost = if(totalGCBlockTime != null) totalGCBlockTime.toLong() - lastTotalGcBlockTimeMs  else -1
        // Baselines advance to the new readings. A missing stat keeps its old baseline so a later
        // delta still spans from the last known value.
        lastGcCount = gcCount.toInt()
        lastBlockGcCount = if(blockGcCount != null) blockGcCount.toInt() else  lastBlockGcCount
        lastFullGcCount = if(fullGcCount != null) fullGcCount.toInt() else lastFullGcCount
        lastTotalGcTimeMs = if(totalGCTime != null) totalGCTime.toLong() else lastTotalGcTimeMs
        lastTotalGcBlockTimeMs = if(totalGCBlockTime != null) totalGCBlockTime.toLong() else lastTotalGcBlockTimeMs
        lastTotalWaitingGcTimeNs = if(totalTimeWaitingForGC != null) totalTimeWaitingForGC.toLong() else lastTotalWaitingGcTimeNs
        return sample
    }

    /**
     * Returns flagged activities that still track at least one instance, then clears the set so
     * each flag is reported once.
     */
    fun getActivityLeak(): List<LeakActivity> {
        synchronized(leakActivities){
            val list = mutableListOf<LeakActivity>()
            leakActivities.forEach {
                if(it.refHash.isNotEmpty()){
                    list.add(it)
                }
            }
            return list.toList().also { leakActivities.clear() }
        }

    }

    fun getSamples(): List<GCSample> {
        synchronized(samples) {
            return samples.toList().also { samples.clear() }
        }
    }

    /**
     * The discarded genSample call sets the baseline, so the first real sample only covers GC work
     * done after initialization.
     */
    fun initialize(app: Application){
        genSample()
        subject = WeakReference(GCSubject(this))
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Queued for the next leak check, which runs only after a GC has triggered onGC.
     */
    override fun onActivityDestroyed(activity: Activity) {
        activitiesDestroyed.add(ActivityRef(activity))
    }

    /**
     * The subject is replaced on every call, including when no new GC count produces a sample.
     */
    override fun onGC() {
        subject = WeakReference(GCSubject(this))
        val sample = genSample() ?: return
        synchronized(samples) {
            samples.add(sample)
            if (samples.size > 60) {
                samples.removeAt(0)
            }
        }
        // Removing before posting means a burst of GCs yields one leak check, one second after the
        // last of them.
        handler.removeCallbacks(checkLeakRunnable)
        handler.postDelayed(checkLeakRunnable, 1000)
    }

}
