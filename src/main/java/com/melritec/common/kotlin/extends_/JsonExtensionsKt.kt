/*
 * Lenient JSONObject helpers that catch every exception. Reads fall back to an empty string or a
 * new empty container, and the writer skips null values, so callers can chain calls without try
 * blocks.
 */
package com.melritec.common.kotlin.extends_

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * @description: JSONObject 扩展
 */
fun JSONObject.getValueOrEmpty(name: String):Any? {
    // A missing key gives an empty String, not null, so callers cannot tell it apart from a stored
    // empty string.
    return try {
         get(name)
    } catch (e: Exception) {
        ""
    }
}


/**
 * A null or empty name, a missing key and a value of the wrong type all return a new unattached
 * object.
 */
fun JSONObject.getJsonObjectOrNew(name: String?): JSONObject {
    return try {
        if (TextUtils.isEmpty(name))
            JSONObject()
        else
            getJSONObject(name!!)
    } catch (e: Exception) {
        JSONObject()
    }
}

fun JSONObject.getJsonArrayOrNew(name: String?): JSONArray {
    return try {
        if (TextUtils.isEmpty(name))
            JSONArray()
        else
            getJSONArray(name!!)
    } catch (e: Exception) {
        JSONArray()
    }
}


fun JSONObject.putIfNotNull(name: String, value: Any?):JSONObject{
    if (value != null) {
        // Errors from put are dropped, such as a NaN double, and the object comes back unchanged.
        try {
            put(name, value)
        } catch (e: Throwable) {
        }
    }
    return this
}
