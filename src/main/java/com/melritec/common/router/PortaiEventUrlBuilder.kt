package com.melritec.common.router

/**
 * PortAI 事件页 URL 构建
 */
object PortaiEventUrlBuilder {
    /**
     * 构建PortAI事件路由URL
     */
    fun buildPortaiEventUrl(counterId: String?, from: String): String {
        // The counter id and from are appended without URL encoding; a null counter id gives an
        // empty counter_id value.
        val builder = StringBuilder()
            .append("lb://page/portai/event")
            .append("?counter_id=").append(counterId ?: "")
            .append("&from=").append(from)
        return builder.toString()
    }
}
