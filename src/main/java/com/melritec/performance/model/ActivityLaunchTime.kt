/*
 * Holds one activity's name together with its start, load and render timings.
 */
package com.melritec.performance.model

data class ActivityLaunchTime(
    val name:String,
    val start:Long,
    val load:Long,
    val renderTime:Long
)
