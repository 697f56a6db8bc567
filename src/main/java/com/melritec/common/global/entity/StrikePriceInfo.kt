package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One strike price of an option chain day: the [price] and the counter ids of its call and put,
 * and whether each side trades in extended hours (1: yes).
 */
@Parcelize
data class StrikePriceInfo(
    var price: String? = null,
    var call_counter_id: String? = null,
    var put_counter_id: String? = null,
    var call_support_extend: Int = 0,
    var put_support_extend: Int = 0,
) : Parcelable {
    fun supportCallExtend() = call_support_extend == 1

    fun supportPutExtend() = put_support_extend == 1
}
