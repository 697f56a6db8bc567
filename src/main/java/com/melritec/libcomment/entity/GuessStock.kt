/*
 * Holds a stock's identifiers, name, logo and current and previous prices as nullable strings.
 */
package com.melritec.libcomment.entity

data class GuessStock(
    val counter_id:String?=null,
    val market:String?=null,
    val name:String?=null,
    val logo :String?=null,
    val cur_price:String?=null,
    val pre_price:String?=null
)
