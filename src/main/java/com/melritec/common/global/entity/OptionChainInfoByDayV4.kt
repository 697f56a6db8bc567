/*
 * Holds a nullable list of StrikePriceInfo entries, which stays null until assigned.
 */
package com.melritec.common.global.entity

class OptionChainInfoByDayV4 {
    var strike_price: List<StrikePriceInfo>? = null
}
