package com.melritec.common.uiLib

/**
 * Hears a popup menu's choice (the position picked) and its closing.
 */
interface SelectDismissListener {
    fun onItemSelected(position: Int)

    fun onDismiss()
}
