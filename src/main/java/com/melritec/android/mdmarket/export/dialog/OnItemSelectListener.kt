/*
 * Callback taking the tapped row's position; usable as a lambda.
 */
package com.melritec.android.mdmarket.export.dialog

fun interface OnItemSelectListener {
    fun onSelect(pos: Int)
}
