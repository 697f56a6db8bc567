/*
 * Immutable value with a single changed flag; equality compares only that flag.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class DrawConfigChangeEvent(val changed: Boolean)
