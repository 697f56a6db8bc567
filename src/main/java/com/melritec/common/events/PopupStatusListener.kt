/*
 * Callback through which a popup reports its integer PopupEventState value.
 */
package com.melritec.common.events

interface PopupStatusListener {
    fun onStatusChanged(status: Int)
}
