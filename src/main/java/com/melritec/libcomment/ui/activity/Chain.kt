package com.melritec.libcomment.ui.activity

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

/**
 * Carries the long editor's JSON to its draft: key() names the fields kept, example() takes the
 * handler of the result, format() builds the result from the named fields and per() hands it on.
 */
class Chain<I : String, O>(private val activity: Activity, private val input: I) {
    private val keys = ArrayList<String>()
    private var onResult: ((Chain2<JSONObject>) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null
    private val result = Chain2(JSONObject())

    fun key(name: String): Chain<I, O> {
        keys.add(name)
        return this
    }

    fun example(onResult: (Chain2<JSONObject>) -> Unit, onError: ((Throwable) -> Unit)?): Chain2<JSONObject> {
        this.onResult = onResult
        this.onError = onError
        return result
    }

    fun format(): Chain<I, O> {
        try {
            val json = JSON.parseObject(input)
            keys.forEach { result.result()[it] = json[it] }
        } catch (e: Exception) {
            onError?.invoke(e)
        }
        return this
    }

    fun per() {
        if (!activity.isDestroyed) onResult?.invoke(result)
    }
}

/** The chain's result: the JSON built and its "content" text. */
class Chain2<T : JSONObject>(private val value: T) {
    val content: String?
        get() = value.getString("content")

    fun result(): T = value
}
