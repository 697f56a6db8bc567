/*
 * Deep-copies a value through a Gson JSON round trip, returning the receiver itself if anything
 * throws.
 */
package com.melritec.common.kotlin.extends_

import com.google.gson.Gson

inline fun <reified T : Any> T.deepCopy(): T {
    return try {
        val gson = Gson()
        val json: String = gson.toJson(this)
        var result: T = gson.fromJson(json, T::class.java)
        result
    } catch (e: Exception) {
        this
    }
}
