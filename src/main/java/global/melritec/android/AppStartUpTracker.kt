/*
 * Collects timings of named start-up tasks in an in-memory list and, only in a debug package,
 * submits them as one App_Start performance record. The calls run in order: markStart first, then
 * recordTask once per task, then report, which reads the time since markStart and sends the list
 * as a string. If markStart was never called, startTime stays 0 and the reported value is the
 * whole current epoch time in milliseconds.
 */
package global.melritec.android

import com.alibaba.fastjson.JSONObject
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ChannelConfig
import com.melritec.core.network.HttpManager
import com.melritec.core.uitls.LogUtils2
import com.melritec.libtrack.entity.PerFormanceTrackerData
import global.melritec.android.widgets.MarketFloatingManager

object AppStartUpTracker {
    const val TAG = "AppStartUpCounter"
    const val PERF_TYPE = "39"

    private var startTime: Long = 0
    /**
     * Records stay here until clearRecords runs, and report does not empty the list after
     * submitting.
     */
    private val records = mutableListOf<JSONObject>()

    fun recordTask(taskName: String, start: Long, end: Long) {
        val json = JSONObject()
        json["task"] = taskName
        json["start"] = start
        json["end"] = end
        // For example, start 1000 and end 1250 give a duration of 250.
        json["duration"] = end - start
        LogUtils2.i(TAG, "$taskName , $start $end ${end - start}")
        MarketFloatingManager.log(TAG, "$taskName , $start $end ${end - start}")
        records.add(json)
    }

    fun clearRecords() {
        records.clear()
    }

    fun report() {
        if (!ChannelConfig.isDebugPackage()) {
            return
        }
        // With fewer than 5 records the list is dropped and nothing is submitted.
        if (records.size < 5) {
            clearRecords()
            return
        }

        val diff = elapsedSinceStart()
        val perFormanceData = buildTrackerData()
        perFormanceData.value = diff.toString()
        val ext = mutableMapOf<String, String>()
        ext["records"] = records.toString()
        perFormanceData.setExt(ext)
        LbTrackerManager.submitTrack(perFormanceData)
        LogUtils2.i(TAG, "start finish $diff")
    }

    fun buildTrackerData(): PerFormanceTrackerData {
        val perFormanceData = PerFormanceTrackerData()
        perFormanceData.type = PERF_TYPE
        perFormanceData.`object` = "App_Start"
        val baseUrl = HttpManager.getInstance().baseUrl
        // A null or empty baseUrl, or one without "global", gives "BJ"; for example, a baseUrl
        // containing "global" gives "HK".
        val region = if (baseUrl.isNullOrEmpty() || !baseUrl.contains("global")) {
            "BJ"
        } else {
            "HK"
        }
        perFormanceData.region = region
        return perFormanceData
    }

    fun elapsedSinceStart(): Long = System.currentTimeMillis() - startTime

    fun markStart() {
        startTime = System.currentTimeMillis()
    }
}
