/*
 * Immutable data holder carrying one flag for whether to show a popup window.
 */
package com.melritec.market.mvp.ui.fragment.market

data class ScrollToFilterEvent(val showPopupWindow: Boolean)
