/*
 * Describes a tab by an Int type, its text and an optional nameCN; the companion constants 0 to 4
 * name the type values.
 */
package com.melritec.android.mdcomment.export.entity

data class NotificationIndexTab(
    val type:Int,
    val text:String,
    val nameCN:String? = null
){
    companion object{
        const val ALL = 0
        const val NOTIFY = 1
        const val REPLY = 2
        const val FOLLOW = 3
        const val LIKE = 4
    }
}
