/*
 * Mavericks state for list screens: request result, items and loading flag.
 */
package com.melritec.common.mvvm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState

interface ListState : MavericksState {
    val async: Async<Any>
    val list: List<Any>
    val isLoading: Boolean
}
