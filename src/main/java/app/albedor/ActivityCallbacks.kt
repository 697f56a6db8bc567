/*
 * Measures how long each activity stays in the foreground and reports it to a
 * PageLifecycleListener. On resume, a non-ignored activity gets an entry keyed by its hashCode
 * that holds the start time, simple class name and hash as strings, and onPageStart is called. On
 * pause, that entry is read and turned into a duration, which is reported if it is at least 50 ms,
 * and then the entry is removed. The pageInfoMap is the only state the two callbacks share, so a
 * pause reports only when a resume for the same hashCode came before it. The pre-create and
 * post-save-state hooks also forward to BundleUtils.
 */
package app.albedor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.utils.BundleUtils
import org.json.JSONException
import pagetime.durationMillis

class ActivityCallbacks(
    var ignoreList: List<Class<*>>?,
    var callback: PageLifecycleListener?
) : Application.ActivityLifecycleCallbacks {
    private val startTimeKey: String = "start_time"
    private val pageClassKey: String = "page_class"
    private val hashCodeKey: String = "hash_code"


    /**
     * Null counts as ignored, and a null or empty list ignores nothing; otherwise only the exact
     * runtime class matches, so a subclass of a listed class is still tracked.
     */
    private fun isIgnored(baseActivity: Any?): Boolean {
        if (baseActivity == null) return true
        ignoreList?.takeIf { it.isNotEmpty() }?.let { list ->
            return list.contains(baseActivity::class.java) // 精确类匹配
        }
        return false
    }


    /**
     * Keyed by Activity.hashCode(). A second resume before a pause overwrites the entry, so the
     * duration is measured from the latest resume.
     */
    private val pageInfoMap: HashMap<Int, Map<String, String>> = HashMap()

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        BundleUtils.onActivityRestored(activity, savedInstanceState)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isIgnored(activity)) {
            startActivityTracking(activity)
        }
        BundleUtils.onActivityDestroyed(activity, null)
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            val n = activity.hashCode()
            if (pageInfoMap.containsKey(n)) {
                val p = pageInfoMap[n]
                reportActivityDuration(p, activity)
                // The entry is removed even when the duration was under 50 ms and not reported, so
                // each entry is reported at most once.
                pageInfoMap.remove(n)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivityPostSaveInstanceState(activity, outState)
        BundleUtils.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun startActivityTracking(activity: Activity) {
        try {
            val pageClass = activity.javaClass.simpleName
            val hashCode = activity.hashCode()
            val p: MutableMap<String, String> = HashMap()
            p[startTimeKey] = System.currentTimeMillis().toString()
            p[pageClassKey] = pageClass
            p[hashCodeKey] = hashCode.toString()
            pageInfoMap[hashCode] = p
            callback?.onPageStart(hashCode,pageClass, activity)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun reportActivityDuration(properties: Map<String, String>?, activity: Activity) {
        try {
            if (properties != null) {
                // The start time is read back from the string stored at resume.
                val start = properties[startTimeKey].toLongOrZero()
                val duration = durationMillis(start, System.currentTimeMillis())
                // 停留不足50毫秒不上报
                if (duration  < 50) {
                    return
                }
                callback?.onPageDuration(
                    properties[hashCodeKey].parseIntOrZero(),
                    properties[pageClassKey],
                    activity,
                    duration
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
