/*
 * Holds three mutable, nullable string fields with no conversion or validation.
 */
package com.melritec.market.mvvm.entity

data class ConnectDetailInfo(
    var netbuy:String?,
    var netflow:String?,
    var dailyquota:String?
)
