/*
 * Adds readers to fastjson's JSONObject that return a default instead of null when a key is
 * absent.
 */
package com.melritec.common.utils

import com.alibaba.fastjson.JSONObject

fun JSONObject.getBooleanOrDefault(key: String, defaultValue: Boolean = false): Boolean {
    try {
        // A missing key, or a value that cannot be converted, both give defaultValue.
        return if (containsKey(key)) {
            getBoolean(key)
        } else {
            defaultValue
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return defaultValue
    }
}

fun JSONObject.getIntOrZero(key: String): Int {
    try {
        return if (containsKey(key)) {
            getIntValue(key)
        } else {
            0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return 0
    }
}

fun JSONObject.getJSONObjectOrNull(key: String): JSONObject? {
    return if (containsKey(key)) {
        // Unlike the two readers above, this one does not catch conversion errors, so they reach
        // the caller.
        getJSONObject(key)
    } else {
        null
    }
}

fun JSONObject.getStringOrEmpty(key: String): String {
    return if (containsKey(key)) {
        getString(key) ?: ""
    } else {
        ""
    }
}
