package com.melritec.common.mvvm

import com.airbnb.mvrx.c
import com.airbnb.mvrx.v_2

/**
 * State for a paged list: current items and whether a load is in progress.
 */
interface ListState : v_2 {
    val async: c<Any>
    val list: List<Any>
    val isLoading: Boolean
}
