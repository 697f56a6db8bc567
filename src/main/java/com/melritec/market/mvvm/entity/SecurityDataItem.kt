/*
 * Pairs a counter_id with a mutable list of timestamped values.
 */
package com.melritec.market.mvvm.entity

data class SecurityDataItem(
    var counter_id: String,
    var value: MutableList<SecurityDataItemObject>
)
