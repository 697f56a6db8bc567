/*
 * Copies an object into a new instance of classType through a Gson JSON round trip; null input
 * gives null.
 */
package com.melritec.common.utils

import kotlin.jvm.JvmStatic

object GsonUtils {
    @JvmStatic
    fun <T> convert(any: T?, classType: java.lang.Class<T>): T? {
        if (any == null) {
            return null
        }
        var result: T? = any
        try {
            val gson = com.google.gson.Gson()
            val jsonTemp = gson.toJson(result)
            result = gson.fromJson(jsonTemp, classType)
        } catch (e: Exception) {
            // Any serialisation or parse failure also gives null.
            result = null
        }
        return result
    }
}
