/*
 * Callback contract that receives the open or folded state after it changes.
 */
package com.melritec.common.utils.foldscreen

interface FoldStateListener {
    fun onFoldStateChanged(isOpen: Boolean)
}
