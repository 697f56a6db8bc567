/*
 * Describes one main-looper message: its page, handler details, execution time and an optional
 * URL.
 */
package com.melritec.performance.model

data class LoopMessageInfo(
    val pageName:String,//页面名称
    val target:String,//发生事件名称
    val callback:String,//事件handle名称
    val what:String,
    val executeTime:Long,
    val apiUrl:String?
)
