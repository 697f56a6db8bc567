/*
 * Holds six boolean flags named for long-click options; showReplay and showCopy default to true,
 * and the other four default to false.
 */
package com.melritec.libcomment.entity.event

data class CommentLongClickConfig(
        val showReplay: Boolean = true,
        val showCopy: Boolean = true,
        val showFold: Boolean = false,
        val showPin: Boolean = false,
        val showBlock: Boolean = false,
        val showDeleteOrReport: Boolean = false,
)
