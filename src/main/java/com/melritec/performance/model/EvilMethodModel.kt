/*
 * Holds a scene, a time, a stack with its key, and an integer cost.
 */
package com.melritec.performance.model

data class EvilMethodModel(
    val scene:String,
    val time:String,
    val stackKey:String,
    val stack:String,
    val cost:Int
)
