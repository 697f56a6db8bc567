/*
 * Mutable record of one call's URL, params, headers, status and result, filled field by field;
 * strings and maps start null, numbers zero.
 */
package com.melritec.common.global.entity

class ApiCallRecord {
    var requestId: String? = null
    var startTime: Long = 0
    var url: String? = null
    var method = 0
    var params: String? = null
    var pageDetail: String? = null
    var page_id: String? = null
    var parse = 0L
    var status = 0
    var size = 0
    var traceId: String? = null
    var responseParse: Long = 0
    var result: String? = null
    var requestHeader: Map<String, String>? = null
    var responseHeader: Map<String, String>? = null
}
