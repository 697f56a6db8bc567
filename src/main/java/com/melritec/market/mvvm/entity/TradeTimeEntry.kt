/*
 * Holds a session's start and end times, trimming each to hours and minutes.
 */
package com.melritec.market.mvvm.entity

data class TradeTimeEntry(val start: String?, val end: String?) {
    /**
     * Keeps the first two colon-separated parts, so "09:30:00" gives "09:30"; a null end gives
     * "null:null", and text without a colon throws.
     */
    val endToMinitus: String
        get() {
            val list = end?.split(":")
            return "${list?.get(0)}:${list?.get(1)}"
        }
    val startToMinitus: String
        get() {
            val list = start?.split(":")
            return "${list?.get(0)}:${list?.get(1)}"
        }

}
