/*
 * Keeps one process-wide start time and end time in plain fields; startTiming sets the start and
 * resets the end to 0, while each setter changes just one field.
 */
package com.melritec.common.utils

object TimingState {
    private var startTime: Long = 0
    private var endTime: Long = 0

    fun getEndTime(): Long {
        return endTime
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun setEndTime(endTime: Long) {
        TimingState.endTime = endTime
    }

    fun startTiming(startTime: Long) {
        TimingState.startTime = startTime
        TimingState.endTime = 0
    }
    fun updateEndTime(endTime: Long) {
        TimingState.endTime = endTime
    }
    fun setStartTime(startTime: Long) {
        TimingState.startTime = startTime
    }
}
