/*
 * Sends onPageStart once each time a fragment becomes visible, using a WeakSet of fragments
 * already announced to suppress repeats. Hidden, user-hint-false and pause events remove a
 * fragment from the set, so its next transition to visible notifies again; no ignore list is
 * applied here.
 */
package app.albedor

import com.sensorsdata.analytics.android.sdk.util.SAFragmentUtils
import com.sensorsdata.analytics.android.sdk.util.WeakSet

/**
 * Fragment可见性事件跟踪器
 */
internal class FragmentVisibilityTracker(var callback: PageLifecycleListener?) {
    /**
     * Membership means onPageStart has already been sent for the current visible period.
     */
    private val visibleFragments = WeakSet<Any>()

    fun onHiddenChanged(fg: Any?, hidden: Boolean) {
        try {
            fg ?: return
            if (hidden) {
                visibleFragments.remove(fg)
            } else if (isTrackable(fg)) {
                notifyFragmentVisible(fg)
                visibleFragments.add(fg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onFragmentPaused(fg: Any?) {
        fg?.let { visibleFragments.remove(it) }
    }

    fun onFragmentResumed(fg: Any?) {
        try {
            if (isTrackable(fg)) {
                notifyFragmentVisible(fg)
                // Non-null here because isTrackable returns false for null.
                visibleFragments.add(fg!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onUserVisibleHintChanged(fg: Any?, isVisibleToUser: Boolean) {
        try {
            fg?: return
            if (!isVisibleToUser) {
                visibleFragments.remove(fg)
            } else if (isTrackable(fg)) {
                notifyFragmentVisible(fg)
                visibleFragments.add(fg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires a non-null fragment that is not yet in the set and that SAFragmentUtils reports
     * visible; for example, a resume followed by setUserVisibleHint(true) notifies only once.
     */
    private fun isTrackable(fg: Any?): Boolean {
        return when {
            fg == null -> false
            visibleFragments.contains(fg) -> false // 避免重复触发
            !SAFragmentUtils.isFragmentVisible(fg) -> false
            else -> true
        }
    }


    private fun notifyFragmentVisible(fg: Any?) {
        try {
            fg ?: return
            callback?.onPageStart(fg.hashCode(), fg::class.java.simpleName, fg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
