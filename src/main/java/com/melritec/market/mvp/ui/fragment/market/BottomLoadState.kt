/*
 * Immutable data holder wrapping a single integer load-status value.
 */
package com.melritec.market.mvp.ui.fragment.market

data class BottomLoadState(
    val loadStatus: Int,
)
