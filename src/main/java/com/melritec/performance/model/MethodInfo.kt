/*
 * Holds a call count and duration recorded for one method of a class.
 */
package com.melritec.performance.model

data class MethodInfo(
    val count: Int,
    val duration: Int,
    val method: String,
    val clazz: String
)
