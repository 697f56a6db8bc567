/*
 * Holds one point: a Long timestamp paired with a Float value.
 */
package com.melritec.market.mvvm.entity

data class SecurityDataItemObject(
    var timestamp: Long,
    var value: Float
)
