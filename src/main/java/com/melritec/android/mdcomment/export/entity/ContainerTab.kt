/*
 * Tab holding a type string, title and untyped data, plus three string constants for tab types.
 */
package com.melritec.android.mdcomment.export.entity

data class ContainerTab(
    val type: String, // 内容类型
    val text: String, // 标题
    val data: Any, // 数据
) {
    companion object {
        const val TAB_DISCUSS = "topic"
        const val TAB_NEWS = "post"
        const val TAB_COUNTER = "counter"
    }
}
