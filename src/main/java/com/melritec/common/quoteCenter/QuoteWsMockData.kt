/*
 * Holds one request's fixed id, command codes, text and send time, plus response, error and timing
 * fields that start empty, null or zero until filled.
 */
package com.melritec.common.quoteCenter

data class QuoteWsMockData(
    val requestId: Int,
    val cmdCode: Int,
    val cmdType: Int,
    val request: String,
    val requestTime: Long,
    var response: HashMap<String, Any> = hashMapOf(),
    var responseError: String? = null,
    var responseErrorCode: Int? = null,
    var responseTime: Long = 0,
    var duration: Long = 0
)
