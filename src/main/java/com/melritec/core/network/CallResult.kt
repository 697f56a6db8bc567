/*
 * Holds one call's outcome as numeric code and status, a message, optional headers and a raw data
 * string. parse builds one from a JSON object using the field names in ResponseKeys.
 */
package com.melritec.core.network

import com.melritec.core.uitls.JsonUtils
import org.json.JSONObject

class CallResult(
    @get:JvmName("code") val code: Int
    , @get:JvmName("status") val status: Int
    , @get:JvmName("message") val message: String
    , @get:JvmName("headers") val headers: MutableMap<String, String>?
    , @get:JvmName("data") val data: String? = ""
) {
    companion object {
        fun parse(json: JSONObject): CallResult {
            // A missing or non-numeric code or status falls back to 0.
            val code = json.optInt(ResponseKeys.KEY_CODE, 0)
            val status = json.optInt(ResponseKeys.KEY_STATUS, 0)
            val message = json.optString(ResponseKeys.KEY_MESSAGE, "")
            // Headers are read as text and handed to JsonUtils.jsonToMap, so a nested object
            // arrives as its JSON string and a missing key arrives as an empty string.
            val headers: MutableMap<String, String>? =
                JsonUtils.jsonToMap(json.optString(ResponseKeys.KEY_HEADERS).toString())
            val data = json.optString(ResponseKeys.KEY_DATA, "")
            return CallResult(code, status, message, headers, data)
        }
    }

    object ResponseKeys {
        const val KEY_CODE: String = "code"
        const val KEY_MESSAGE: String = "message"
        const val KEY_DATA: String = "data"
        const val KEY_HEADERS: String = "headers"
        const val KEY_STATUS: String = "status"
    }
}
