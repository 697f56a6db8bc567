/*
 * Records a named task's start, end and duration; subTask nests children into a tree.
 */
package com.melritec.performance.model

data class TaskExecInfo(
    val task: String,
    val duration: Long,
    val start: Long,
    val end: Long,
    val subTask: List<TaskExecInfo>? = null,
    val ext: String? = null
)
