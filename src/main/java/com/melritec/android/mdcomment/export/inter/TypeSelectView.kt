/*
 * Takes a selected type code, with constants for first and second, and reports selection or
 * cancellation.
 */
package com.melritec.android.mdcomment.export.inter

interface TypeSelectView {
    fun setSelectType(type: Int)

    fun onTypeSelected()

    fun onTypeCancelled()

    companion object {
        const val typeFirst = 0
        const val typeSecond = 1
    }
}
