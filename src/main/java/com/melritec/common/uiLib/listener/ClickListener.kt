/*
 * Listener for a single click that passes no view or position.
 */
package com.melritec.common.uiLib.listener

interface ClickListener {
    fun onClick()
}
