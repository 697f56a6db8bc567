/*
 * Times messages by treating println calls as alternating start and end lines; a pair taking over
 * 100 ms is logged and stored as a LoopMessageInfo until getMessages drains it.
 */
package com.melritec.performance.monitor

import android.util.Printer
import com.melritec.performance.manager.ApmManager
import com.melritec.performance.model.LoopMessageInfo
import com.melritec.performance.utils.ApmLogUtils

class LooperMonitor : Printer {
    private val TAG = "LooperMonitor"
    private var what: String? = null
    private var printStart = false
    private var startPrintTimestamp: Long = 0
    private val listMessages = arrayListOf<LoopMessageInfo>()
    /**
     * Joins space-separated tokens 3 to 5 as the target and returns token 6; a line with fewer
     * than seven tokens throws.
     */
    private fun processMessage(str: String): Pair<String, String> {
        val messageInfo = str.split(" ")
        val target = "${messageInfo[3]}${messageInfo[4]}${messageInfo[5]}"
        val what = messageInfo[6]
        return target to what
    }

    fun getMessages(): List<LoopMessageInfo> {
        val result = listMessages.toList()
        // Clearing after the copy hands each record out once.
        listMessages.clear()
        return result
    }

    override fun println(str: String) {
        if (!printStart) {
            startPrintTimestamp = System.currentTimeMillis()
            what = str.split(": ").getOrNull(1)
            printStart = true
        } else {
            printStart = false
            val currentTime = System.currentTimeMillis()
            val cost = currentTime - startPrintTimestamp
            if (cost > 100) {
                ApmLogUtils.e(TAG, "$str cost: $cost")
                val infos = processMessage(str)
                // A comma in token 6 splits it: the first part is stored, and the second, if any,
                // becomes the last field.
                val callbacks = infos.second.split(",")
                listMessages.add(
                    LoopMessageInfo(
                        ApmManager.application?.javaClass?.simpleName ?: "",
                        infos.first,
                        callbacks.first(),
                        what ?: "",
                        cost,
                        callbacks.getOrNull(1)
                    )
                )
                // Reset only for slow pairs; the next start line overwrites it anyway.
                what = null
            }
        }
    }
}
