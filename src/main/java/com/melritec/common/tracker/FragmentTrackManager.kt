/*
 * Measures how long a fragment takes to load and to render, and reports each time through
 * LbTrackerManager. The host must call onAttach, onCreated, onStart and onResume in lifecycle
 * order, because lifecycleState lets each step compute its cost only right after the step before
 * it. onResume posts a callback to the fragment's view, and that callback records render time,
 * reports both costs and then resets all timings. onPause marks every later report as hot.
 */
package com.melritec.common.tracker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.melritec.common.base.FBaseFragment
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.uitls.LogUtils2
import com.melritec.libtrack.entity.PerFormanceTrackerData
import java.util.UUID

/**
 * Fragment 页面加载与渲染耗时统计
 *
 * @property fragment Fragment
 */
class FragmentTrackManager(val fragment: Fragment) {

    companion object {
        const val TAG = "FragmentTrackManager"

        const val MIN_VALID_COST_MS = 0// 有效耗时下限
        const val MAX_VALID_COST_MS = 10000// 有效耗时上限（不含），超出不上报

        const val LOAD_COST_EVENT = "37" //加载耗时
        const val RENDER_COST_EVENT = "38" //渲染耗时
    }

    /**
     * Created once per manager and sent as "uuid" with every event, so load and render reports
     * from the same fragment instance can be matched.
     */
    private val trackId = UUID.randomUUID().toString()
    private var hotStart = false // onPause之后置为true，上报时标记为热启动

    private var lifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED
    private var initTime = 0L // onAttach的时间点
    private var loadCost = 0L // attach到created的耗时
    private var createdTime = 0L
    private var startCost = 0L // created到started的耗时
    private var resumeTime = 0L
    private var renderCost = 0L // resume到view渲染的耗时
    private var sensorPage: String? = null

    /**
     * Copies the value into both value and msg. An exception is caught and printed so a tracking
     * failure does not escape into the lifecycle callback that called this.
     */
    private fun trackPerformance(type: String, page: String, value: String, isHot: Boolean?) {
        try {
            val eventTracker = PerFormanceTrackerData()
            eventTracker.type = type
            eventTracker.`object` = page
            eventTracker.value = value
            eventTracker.msg = value
            val ext = mutableMapOf<String, String>()
            ext["uuid"] = trackId
            ext["isHot"] = if (isHot == true) "1" else "0"
            eventTracker.setExt(ext)
            LbTrackerManager.submitTrack(eventTracker)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun logCosts() {
        val page = fragment.javaClass.simpleName
        val totalRenderCost = startCost + renderCost

        LogUtils2.log(TAG, "$page load cost：$loadCost")
        LogUtils2.log(TAG, "$page render cost：$totalRenderCost")
    }

    private fun recordRenderCost() {
        renderCost = System.currentTimeMillis() - resumeTime
        reportCosts()
    }

    private fun resetTimings() {
        initTime = 0L
        // Set to -1 rather than 0 so a later resume does not report load cost again. onCreated
        // sets it only from INITIALIZED, and -1 falls outside the valid range.
        loadCost = -1L
        createdTime = 0L
        startCost = 0L
        resumeTime = 0L
        renderCost = 0L
    }

    private fun reportCosts() {

        // For example, attach at 1000 ms and created at 1150 gives 150, which is reported. A value
        // of 10000 or more, or a negative one, is dropped.
        if (loadCost in MIN_VALID_COST_MS until MAX_VALID_COST_MS) {
            trackPerformance(LOAD_COST_EVENT, fragment.javaClass.simpleName, loadCost.toString(), hotStart)
        }
        // Render time is created→started plus resume→posted callback, e.g. startCost 30 +
        // renderCost 40 = 70. On a resume after a reset, onStart skips its update because the
        // state is RESUMED, so only renderCost counts.
        val totalRenderCost = startCost + renderCost
        if (totalRenderCost in MIN_VALID_COST_MS until MAX_VALID_COST_MS) {
            trackPerformance(RENDER_COST_EVENT, fragment.javaClass.simpleName, totalRenderCost.toString(), hotStart)
        }

        resetTimings()
    }

    fun onAttach() {
        initTime = System.currentTimeMillis()
        lifecycleState = Lifecycle.State.INITIALIZED
    }

    fun onCreated() {
        if (lifecycleState == Lifecycle.State.INITIALIZED) {
            loadCost = System.currentTimeMillis() - initTime
        }

        createdTime = System.currentTimeMillis()
        lifecycleState = Lifecycle.State.CREATED
    }

    fun onStart() {
        if (lifecycleState == Lifecycle.State.CREATED) {
            startCost = System.currentTimeMillis() - createdTime
        }

        lifecycleState = Lifecycle.State.STARTED
    }

    fun onPause() {
        hotStart = true
        sensorPage.takeIf { !it.isNullOrEmpty() }?.let {
            TrackDataManager.placeholderTrack(it, fragment.javaClass.name)
        }
    }

    fun onStop() {
    }

    fun onResume() {
        resumeTime = System.currentTimeMillis()
        // If the view is null, no callback is posted, so nothing is reported or reset for this
        // resume.
        fragment.view?.post { recordRenderCost() }
        lifecycleState = Lifecycle.State.RESUMED
        val name = if (fragment is FBaseFragment<*>) {
            fragment.sensorPageName
        } else null
        // Stores TrackDataManager's default value, not the page name. The name only decides
        // whether that value is stored.
        if (name.isNullOrEmpty().not()) {
            sensorPage = TrackDataManager.getDefaultValue()
        }
    }
}
