/*
 * Shared helpers for record lists. They build the start and end times of a query window, cap an
 * end time at the current time, join ids into a comma-separated string, and scroll a grouped list
 * to the first record at or before a given time. All of them are stateless functions on the
 * companion object.
 */
package com.melritec.wealth.service

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.BaseSortData
import com.melritec.common.global.entity.DataGroup
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.adapter.BaseSortDataAdapter
import com.melritec.wealth.mvp.model.entity.RecordTime
import java.util.Date

class RecordTimeHelper {
    companion object {
        /**
         * Only isRefresh with isRefreshMore goes to buildRecordTime. Both other paths give the
         * same window: start is DateUtils.getDateBefore(end, 1) and the window ends at end.
         */
        fun createRecordTime(start: Long, end: Long, isRefresh: Boolean, isRefreshMore: Boolean): RecordTime {
            val startTime: Long
            val endTime: Long
            if (isRefresh) {
                if (isRefreshMore) {
                    return buildRecordTime(end)
                } else {
                    endTime = end
                    val startCal = DateUtils.getDateBefore(Date(end), 1)
                    startTime = startCal.time
                }
            } else {
                val startCal = DateUtils.getDateBefore(Date(end), 1)
                startTime = startCal.time
                endTime = end
            }
            return RecordTime(startTime, endTime)
        }

        /**
         * With a null end, the current time is used as the base. The result is
         * DateUtils.getTimeAfter(1, base) in millis as a string, lowered to now when it would be
         * later.
         */
        fun clampEndTime(end: String?): String {
            val endTime = end ?: System.currentTimeMillis().toString()
            var checkTimeString = DateUtils.getTimeAfter(1, NumberUtils.parseLong(endTime)).toString()
            if (NumberUtils.parseLong(checkTimeString) > System.currentTimeMillis()) {
                checkTimeString = System.currentTimeMillis().toString()
            }
            return checkTimeString
        }

        /**
         * Returns null for a null or empty list and skips null items, so [3, null, 7] gives "3,7".
         */
        fun joinIds(list: List<Any?>?): String? {
            if (CollectionUtils.isEmpty(list)) {
                return null
            }
            val stringBuilder = StringBuilder()
            list?.forEach {
                it?.also {
                    stringBuilder.append("$it,")
                }

            }
            // Drops the trailing comma. If every item was null the builder is empty here and
            // is returned as it is.
            if (stringBuilder.isNotEmpty()) {
                return stringBuilder.deleteCharAt(stringBuilder.length - 1).toString()
            }
            return stringBuilder.toString()
        }

        /**
         * Does nothing when detailTime is null or empty. Groups and their items are scanned in
         * order, and the first item whose createdAt is at or before detailTime is chosen.
         */
        fun scrollToDetailTime(detailTime: String?, mAdapter: BaseSortDataAdapter<out BaseSortData>, mRecyclerView: RecyclerView) {
            if (!TextUtils.isEmpty(detailTime)) {
                var groupIndex = 0
                // If no item qualifies, both indices stay 0 and the list scrolls to the first
                // child of the first group.
                var dataIndex = 0
                val groupCount = mAdapter.data.size

                outerLoop@ for (i in 0 until groupCount) {
                    val item: DataGroup<BaseSortData> = mAdapter.data[i] as DataGroup<BaseSortData>
                    for (j in item.data.indices) {
                        if (item.data[j].createdAt <= NumberUtils.parseLong(detailTime)) {
                            groupIndex = i
                            dataIndex = j
                            break@outerLoop
                        }
                    }
                }
                val pos: Int = mAdapter.getChildPositionForPosition(groupIndex, dataIndex)
                // The cast requires the RecyclerView to use a LinearLayoutManager.
                val llm = mRecyclerView.layoutManager as LinearLayoutManager
                // Offset 0 puts the chosen row at the top once the 500 ms delay has passed.
                mRecyclerView.postDelayed({
                    llm.scrollToPositionWithOffset(pos, 0)
                }, 500)
            }
        }

        /**
         * The current time is read at entry as startTime. An end at or after now returns (end,
         * startTime). Otherwise the window is end to getTimeAfter(1, end), capped at the current
         * time.
         */
        private fun buildRecordTime(end: Long): RecordTime {
            val startTime = System.currentTimeMillis()
            val endTime: Long
            if (end >= System.currentTimeMillis()) {
                return RecordTime(end, startTime)
            } else {
                val nextDay = DateUtils.getTimeAfter(1, end)
                endTime = if (nextDay > System.currentTimeMillis()) System.currentTimeMillis() else nextDay
                return RecordTime(end, endTime)

            }
        }
    }
}
