/*
 * Holds the trace id and timing maps for one network request, identified by its URL. The companion
 * constants name request phases and display labels. The labels map is filled at construction,
 * while timestamps, durations and costs start empty and are never written by this class.
 */
package com.melritec.common.tracker

/**
 * Because url is the only constructor property of this data class, equals, hashCode and toString
 * look at url alone and ignore traceId and the maps. Copy builds a new instance through the
 * constructor, so it gets a fresh trace id and fresh maps.
 */
data class NetworkTraceBean(var url: String? = null) {
    companion object {
        const val SECURE_CONNECT_START = "secure_connect_start"
        const val SECURE_CONNECT_END = "secure_connect_end"
        const val CONNECT_START = "connect_start"
        const val CONNECT_END = "connect_end"
        const val REQUEST_HEADERS_START = "request_headers_start"
        const val REQUEST_HEADERS_END = "request_headers_end"
        const val REQUEST_BODY_START = "request_body_start"
        const val REQUEST_BODY_END = "request_body_end"
        const val RESPONSE_HEADERS_START = "response_headers_start"
        const val RESPONSE_HEADERS_END = "response_headers_end"
        const val RESPONSE_BODY_START = "response_body_start"
        const val RESPONSE_BODY_END = "response_body_end"

        const val TOTAL_LABEL = "Total"
        const val DNS_LABEL = "DNS"
        const val SECURE_CONNECT_LABEL = "Secure Connect"
        const val CONNECT_LABEL = "Connect"
        const val REQUEST_HEADER_LABEL = "Request Header"
        const val REQUEST_BODY_LABEL = "Request Body"
        const val RESPONSE_HEADERS_LABEL = "Response Headers"
        const val RESPONSE_BODY_LABEL = "Response Body"

        const val FROM_CALL_START_TO_DNS_END = "from_call_start_to_dns_end"
        const val FROM_CALL_START_TO_CONNECT_END = "from_call_start_to_connect_end"
        const val FROM_CALL_START_TO_REQUEST_HEAD_END = "from_call_start_to_request_head_end"
        const val FROM_CALL_START_TO_REQUEST_BODY = "from_call_start_to_request_body"
        const val FROM_CALL_START_TO_RESPONSE_HEAD = "from_call_start_to_response_head"
        const val FROM_CALL_START_TO_RESPONSE_BODY = "from_call_start_to_response_body"

        const val UBER_TRACE_ID = "uber_trace_id"

        const val CALL_START = "call_start"
        const val CALL_END = "call_end"
        const val DNS_START = "dns_start"
        const val DNS_END = "dns_end"
    }
    /**
     * Starts as an empty string, not null. It can become null only by direct assignment, since
     * updateTraceId takes a non-null value.
     */
    var traceId: String? = ""
    val timestamps = mutableMapOf<String, Long>()
    val durations: MutableMap<String, Long> = HashMap()
    val costs: MutableMap<String, Long> = HashMap()
    val labels = HashMap<String, String>()

    /**
     * Maps each of the 14 label and from_call_start constants to itself. The phase start/end,
     * call, DNS event and trace-id keys get no entry.
     */
    init {
        labels[TOTAL_LABEL] = TOTAL_LABEL
        labels[DNS_LABEL] = DNS_LABEL
        labels[SECURE_CONNECT_LABEL] = SECURE_CONNECT_LABEL
        labels[CONNECT_LABEL] = CONNECT_LABEL
        labels[REQUEST_HEADER_LABEL] = REQUEST_HEADER_LABEL
        labels[REQUEST_BODY_LABEL] = REQUEST_BODY_LABEL
        labels[RESPONSE_HEADERS_LABEL] = RESPONSE_HEADERS_LABEL
        labels[RESPONSE_BODY_LABEL] = RESPONSE_BODY_LABEL
        labels[FROM_CALL_START_TO_DNS_END] = FROM_CALL_START_TO_DNS_END
        labels[FROM_CALL_START_TO_CONNECT_END] = FROM_CALL_START_TO_CONNECT_END
        labels[FROM_CALL_START_TO_REQUEST_HEAD_END] = FROM_CALL_START_TO_REQUEST_HEAD_END
        labels[FROM_CALL_START_TO_REQUEST_BODY] = FROM_CALL_START_TO_REQUEST_BODY
        labels[FROM_CALL_START_TO_RESPONSE_HEAD] = FROM_CALL_START_TO_RESPONSE_HEAD
        labels[FROM_CALL_START_TO_RESPONSE_BODY] = FROM_CALL_START_TO_RESPONSE_BODY
    }

    /**
     * Returns the field as stored, so the result is "" until the trace id is updated.
     */
    fun currentTraceId(): String? = traceId

    fun updateTraceId(traceId: String) {
        this.traceId = traceId
    }

}
