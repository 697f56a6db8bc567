/*
 * Single-method callback that is handed a string identifying the tapped link.
 */
package com.melritec.common.uiLib.linker

interface LinkClickListener {
    fun onLinkClick(content: String)
}
