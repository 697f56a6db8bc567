/*
 * Carries one boolean flag, showDrawData, as an immutable event value.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class ShowHideDrawEvent(val showDrawData:Boolean)
