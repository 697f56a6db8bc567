package com.melritec.common.uiLib.dialog

/**
 * 单个可选项
 */
data class Choice(
        val key: String,
        val value: String,
        var checked: Boolean = false
)
