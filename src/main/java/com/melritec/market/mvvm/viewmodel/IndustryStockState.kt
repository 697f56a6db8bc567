/*
 * Screen state for the industry stock tree: the loaded tree, its request status, a follow flag and
 * a counter.
 */
package com.melritec.market.mvvm.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class IndustryStockState(
    val quoteIndex: Int = 0,
    val showFollow: Boolean = true,
    val data: IndustryStockEntry? = null,
    val dataRequest: Async<Any> = Uninitialized
) : MvRxState
