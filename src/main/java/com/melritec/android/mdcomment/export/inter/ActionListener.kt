/*
 * Single-method callback that takes no arguments and returns nothing when an action fires.
 */
package com.melritec.android.mdcomment.export.inter

interface ActionListener {
    fun onAction()
}
