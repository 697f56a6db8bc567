/*
 * Plain, non-parcelable transaction record; numString turns num into text on each read, e.g. 5
 * gives "5".
 */
package com.melritec.android.mdcomment.export.entity

data class TransactionItem(
    val time:Long,
    val num:Int,
    val price:String,
    val direction:Int
){
    val numString:String
    get() = num.toString()
}
