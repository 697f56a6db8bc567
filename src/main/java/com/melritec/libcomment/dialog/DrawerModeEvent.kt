/*
 * Event carrying an optional drawer mode; the companion names three mode constants, 0 to 2.
 */
package com.melritec.libcomment.dialog

data class DrawerModeEvent(
        val mode: Int? = null
) {
    companion object {
        const val MODE_UNLOCKED = 0

        const val MODE_LOCKED_CLOSED = 1

        const val MODE_LOCKED_OPEN = 2
    }

    override fun toString(): String {
        return "SetDrawerModeEvent(mode=$mode)"
    }
}
