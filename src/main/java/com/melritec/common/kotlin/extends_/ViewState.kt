package com.melritec.common.kotlin.extends_

/**
 * Mode holds one of the STATE_ constants below and starts as STATE_IDLE.
 */
class ViewState {

    var mode: Int = STATE_IDLE
    var enabled: Boolean = false
    var text: String = ""
    /** As options of a timed block (printMethodConsume): how many runs are counted before it is logged. */
    var hitCount: Int = 0

    companion object {
        const val STATE_IDLE = 1
        const val STATE_LOADING = 2
        const val STATE_SUCCESS = 3
        const val STATE_ERROR = 4
    }
}
