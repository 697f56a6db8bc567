/*
 * Measures how long fragments stay visible, using the Sensors Data fragment lifecycle callbacks,
 * and reports it to a PageLifecycleListener. Resume, hidden-state changes and user-visible-hint
 * changes start a timing entry when SAFragmentUtils reports the fragment visible; the hidden and
 * hint changes end it otherwise, and pause ends any open entry. Entries live in pageInfoMap keyed
 * by the fragment's hashCode, the same way the activity callbacks store them. The onPageStart
 * events come from a FragmentVisibilityTracker, which each callback calls after its own handling.
 */
package app.albedor

import android.os.Bundle
import android.view.View
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.sensorsdata.analytics.android.autotrack.core.autotrack.SAFragmentLifecycleCallbacks
import com.sensorsdata.analytics.android.sdk.util.SAFragmentUtils
import org.json.JSONException
import pagetime.durationMillis

class FragmentCallbacks(
    var ignoreList: List<Class<*>>?,
    var callback: PageLifecycleListener?
) : SAFragmentLifecycleCallbacks {
    private val startTimeKey: String = "start_time"
    private val pageClassKey: String = "page_class"
    private val hashCodeKey: String = "hash_code"
    private val pageInfoMap: HashMap<Int, Map<String, String>> = HashMap()
    /**
     * The tracker receives the callback value present at construction, so assigning callback later
     * does not change the tracker's listener.
     */
    private var visibilityTracker = FragmentVisibilityTracker(callback)

    override fun onCreate(fg: Any?) {
    }

    override fun onHiddenChanged(fg: Any?, hidden: Boolean) {
        if (!isIgnored(fg)) {
            // Tracking follows the current visibility rather than the hidden flag, so a visible
            // fragment that already has an entry is restarted from now.
            if (SAFragmentUtils.isFragmentVisible(fg)) {
                startFragmentTracking(fg)
            } else {
                endFragmentTracking(fg)
            }
        }
        visibilityTracker.onHiddenChanged(fg, hidden)
    }

    override fun onPause(fg: Any?) {
        try {
            // A null fragment maps to key 0; endFragmentTracking returns on null anyway.
            val n = fg?.hashCode() ?: 0
            if (pageInfoMap.containsKey(n)) {
                endFragmentTracking(fg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        visibilityTracker.onFragmentPaused(fg)
    }

    override fun onResume(fg: Any?) {
        if (!isIgnored(fg) && SAFragmentUtils.isFragmentVisible(fg)) {
            startFragmentTracking(fg)
        }
        visibilityTracker.onFragmentResumed(fg)
    }

    override fun onStart(fg: Any?) {
    }

    override fun onStop(fg: Any?) {
    }

    override fun onViewCreated(fg: Any?, rootView: View?, bundle: Bundle?) {
    }

    override fun setUserVisibleHint(fg: Any?, isVisibleToUser: Boolean) {
        if (!isIgnored(fg)) {
            if (SAFragmentUtils.isFragmentVisible(fg)) {
                startFragmentTracking(fg)
            } else {
                endFragmentTracking(fg)
            }
        }
        visibilityTracker.onUserVisibleHintChanged(fg, isVisibleToUser)
    }

    /**
     * Same rule as for activities: null is ignored, a null or empty list ignores nothing, and only
     * exact classes match.
     */
    private fun isIgnored(fg: Any?): Boolean {
        if (fg == null) return true
        ignoreList?.takeIf { it.isNotEmpty() }?.let { list ->
            return list.contains(fg::class.java) // 精确类匹配
        }
        return false
    }

    private fun endFragmentTracking(fg: Any?) {
        try {
            fg ?: return
            val n = fg.hashCode()
            if (pageInfoMap.containsKey(n)) {
                val p = pageInfoMap[n]
                reportFragmentDuration(p, fg)
                // The entry is removed whether or not the duration reached the 50 ms reporting
                // threshold.
                pageInfoMap.remove(n)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the activity version, this only records the start time; onPageStart is sent by the
     * visibility tracker instead.
     */
    private fun startFragmentTracking(fg: Any?) {
        try {
            fg ?: return
            val pageClass = fg::class.java.simpleName
            val hashCode = fg.hashCode()
            val p: MutableMap<String, String> = HashMap()
            p[startTimeKey] = System.currentTimeMillis().toString()
            p[pageClassKey] = pageClass
            p[hashCodeKey] = hashCode.toString()
            pageInfoMap[hashCode] = p
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun reportFragmentDuration(properties: Map<String, String>?, fg: Any?) {
        try {
            properties?: return
            val start = properties[startTimeKey].toLongOrZero()
            val duration = durationMillis(start, System.currentTimeMillis())
            // 停留不足50毫秒不上报
            if (duration  < 50) {
                return
            }

            callback?.onPageDuration(
                properties[hashCodeKey].parseIntOrZero(),
                properties[pageClassKey],
                fg,
                duration
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
