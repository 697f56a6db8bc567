/*
 * Collects app startup timings as TaskExecInfo records in one JSON array and serializes it once
 * complete. start sets the baseline; addSubTask queues sub-tasks, and each build call wraps the
 * queued ones into a parent record and clears them, so sub-tasks belong to whichever build call
 * comes next. The two finish methods add durations measured from the baseline. getAppStartUpData
 * returns an empty string until both finish durations are positive and the array is non-empty,
 * then caches the JSON. Only the first-connect flag is atomic; other state is unsynchronized.
 */
package com.melritec.performance.monitor

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.melritec.performance.model.TaskExecInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 监测应用启动耗时，统计首次初始化各个任务耗时，及首次行情展示数据耗时
 */
object AppStartMonitor {
    private var startTime = 0L
    /**
     * Pending sub-tasks, consumed and cleared by the next build call.
     */
    private val subTasks = mutableListOf<TaskExecInfo>()
    private val appStartArray = JSONArray()
    private var wsStartInitTime = 0L
    private var firstWSConnect = 0L
    private val firstConnect = AtomicBoolean(true)
    private var fistMinuteChartDisplay = 0L
    private var appStartData: String? = null

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun addSubTask(taskName: String, start: Long, end: Long) {
        subTasks.add(TaskExecInfo(taskName, end - start, start, end))
    }

    fun buildStartEventTask(taskName: String, start: Long, end: Long) {
        val taskParam = end - start
        // Tasks of 1 ms or less are dropped, and queued sub-tasks stay pending for the next build
        // call.
        if (taskParam <= 1) {
            return
        }
        val list = mutableListOf<TaskExecInfo>()
        list.addAll(subTasks)
        val jsonObject = JSON.toJSON(TaskExecInfo(taskName, taskParam, start, end, list)) as JSONObject
        appStartArray.add(jsonObject)
        subTasks.clear()
    }

    fun buildAppStartupData() {
        if (subTasks.isNullOrEmpty()) {
            return
        }
        // Span uses insertion order: first start 100 and last end 450 gives 350 ms.
        val taskStartTime = subTasks.first().start
        val taskEndTime = subTasks.last().end
        val jsonObject = JSON.toJSON(
            TaskExecInfo(
                "MainActivity\u6e32\u67d3",
                taskEndTime - taskStartTime,
                taskStartTime, taskEndTime, mutableListOf<TaskExecInfo>().apply { addAll(subTasks) }
            )
        ) as JSONObject
        appStartArray.add(jsonObject)
        subTasks.clear()
    }

    /**
     * Same span rule as buildAppStartupData, under the caller's name.
     */
    fun buildSplashEventTask(taskName: String) {
        if (subTasks.isNullOrEmpty()) {
            return
        }
        val taskStartTime = subTasks.first().start
        val taskEndTime = subTasks.last().end
        val jsonObject = JSON.toJSON(
            TaskExecInfo(
                taskName,
                taskEndTime - taskStartTime,
                taskStartTime, taskEndTime, mutableListOf<TaskExecInfo>().apply { addAll(subTasks) }
            )
        ) as JSONObject
        appStartArray.add(jsonObject)
        subTasks.clear()
    }

    fun setWSStartInitTime(duration: Long) {
        wsStartInitTime = duration
    }

    fun firstWSConnectFinish(finishTime: Long) {
        // getAndSet lets only the first call record. Start 1000, init 1500, finish 2300 gives 800
        // ms connecting and 1300 ms since start.
        if (firstConnect.getAndSet(false)) {
            firstWSConnect = finishTime - startTime
            val jsonFirst = JSON.toJSON(
                TaskExecInfo(
                    "firstConnectDuration",
                    finishTime - wsStartInitTime,
                    wsStartInitTime, finishTime, mutableListOf<TaskExecInfo>()
                )
            ) as JSONObject
            appStartArray.add(jsonFirst)
            val json = JSON.toJSON(
                TaskExecInfo(
                    "firstWSConnect",
                    firstWSConnect,
                    startTime, finishTime, mutableListOf<TaskExecInfo>()
                )
            ) as JSONObject
            appStartArray.add(json)
        }
    }

    fun fistMinuteChartDisplayFinish(finishTime: Long) {
        // No one-shot guard: each call appends another record and overwrites the duration.
        fistMinuteChartDisplay = finishTime - startTime
        val json = JSON.toJSON(
            TaskExecInfo(
                "fistMinuteChartDisplay", fistMinuteChartDisplay,
                startTime, finishTime, mutableListOf<TaskExecInfo>()
            )
        ) as JSONObject
        appStartArray.add(json)
    }

    fun getAppStartUpData(): String {
        var result = appStartData
        if (result == null) {
            // Only a complete result is cached; until then an empty string is returned
            result = if (firstWSConnect <= 0L || fistMinuteChartDisplay <= 0L || appStartArray.size <= 0) {
                ""
            } else {
                val jsonObject = JSONObject()
                // The array is stored by reference, but the cached string keeps later additions
                // out of returned data.
                jsonObject["records"] = appStartArray
                val json = jsonObject.toJSONString()
                appStartData = json
                json
            }
        }
        return result
    }

    /**
     * Returns the raw clock value if start was never called.
     */
    fun getTimeFromStart(): Long {
        return System.currentTimeMillis() - startTime
    }
}
