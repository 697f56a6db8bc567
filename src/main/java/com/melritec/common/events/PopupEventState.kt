/*
 * Names the integer popup states used by PopupEventManager: idle 0, loading 1, ready 2, shown 3.
 * They are exposed only through read-only getters.
 */
package com.melritec.common.events

object PopupEventState {
    private const val STATE_IDLE = 0
    private const val STATE_LOADING = 1
    private const val STATE_READY = 2
    private const val STATE_SHOWN = 3

    private const val TAG = "PopupEventTag"

    val loadingState: Int get() = STATE_LOADING
    val idleState: Int get() = STATE_IDLE
    val readyState: Int get() = STATE_READY
    val shownState: Int get() = STATE_SHOWN

    val tag: String get() = TAG
}
