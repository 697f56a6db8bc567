/*
 * Pairs two optional ConnectDetailInfo values with a timestamp that defaults to zero.
 */
package com.melritec.market.mvvm.entity

data class BoundsInfo(
        var shdetail: ConnectDetailInfo? = null,
        var szdetail: ConnectDetailInfo? = null,
        var timestamp: Long = 0
)
