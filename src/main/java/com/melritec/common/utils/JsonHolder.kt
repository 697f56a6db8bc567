/*
 * Keeps one JSONObject in a process-wide singleton and offers chained reads and writes on it. load
 * or reset must run first. Most other methods use the field directly and throw
 * UninitializedPropertyAccessException before it is set, while getValue, getJson and getMap check
 * it first. selectChild and enterItem replace the held object, so every caller sees the child from
 * then on.
 */
package com.melritec.common.utils

import android.text.TextUtils
import com.melritec.common.kotlin.extends_.getJsonObjectOrNew
import com.melritec.common.kotlin.extends_.getValueOrEmpty
import com.melritec.common.kotlin.extends_.putIfNotNull
import org.json.JSONArray
import org.json.JSONObject

object JsonHolder {
    private lateinit var json: JSONObject

    fun reset(): JsonHolder {
        this.json = JSONObject()
        return this
    }

    fun load(value: String?): JsonHolder {
        json = if (TextUtils.isEmpty(value)) JSONObject() else JSONObject(value!!)
        return this
    }

    fun getValue(name: String): Any? {
        return if (::json.isInitialized) json.getValueOrEmpty(name) else null
    }

    // 将字符串解析为JSON后取值
    fun parseValue(data: String?, name: String): Any? {
        var jsonObject: JSONObject
        if (TextUtils.isEmpty(data)) {
            jsonObject = JSONObject()
        } else {
            jsonObject = JSONObject(data!!)
        }
        return jsonObject.getValueOrEmpty(name)
    }

    // 获取值，data为null时返回null
    fun readValue(data: JSONObject?, name: String): Any? {
        return if (data != null) {
            data.getValueOrEmpty(name)
        } else null
    }

    fun selectChild(key: String?): JsonHolder? {
        // The parent is not kept, so only load or reset can move the state back above this child.
        json = this.json.getJsonObjectOrNew(key)
        return this
    }

    fun getChild(key: String?): JSONObject {
        return json.getJsonObjectOrNew(key)
    }

    fun getJson(): JSONObject? {
        return if (::json.isInitialized) this.json else null
    }

    fun enterItem(name: String, index: Int): JsonHolder {
        // Parses the element from text, so json becomes a copy, and edits to it do not reach the
        // object held before.
        this.json = JSONObject(JSONArray(json[name].toString())[index].toString())
        return this
    }

    fun getMap(name: String = ""): HashMap<String, Any?> {
        if (!::json.isInitialized) return hashMapOf()
        val map = hashMapOf<String, Any?>()
        val base = if (TextUtils.isEmpty(name)) json else json.getJSONObject(name)
        val keys = base.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = base.getValueOrEmpty(key)
        }
        return map
    }

    fun getValues(names: Array<String>): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        for (name in names) {
            // A name whose read value is null maps to "", and any other value is stored as read.
            if (json.getValueOrEmpty(name) == null) {
                map[name] = ""
            } else {
                map[name] = json.getValueOrEmpty(name)
            }
        }
        return map
    }

    fun putValue(name: String, value: Any?): JsonHolder {
        if (value == null) return this
        when (value) {
            is Boolean -> json.putIfNotNull(name, value)
            else -> json.putIfNotNull(name, value.toString())
        }
        return this
    }

    fun putAll(map: HashMap<String, Any?>): JsonHolder {
        // Unlike JsonChain.putAll, null values are skipped. Other values become strings, e.g. true
        // becomes "true".
        for ((key, value) in map) if (value != null) this.json.put(key, value.toString())
        return this
    }

    fun putArray(name: String, count: Int, callback: (Int, JSONObject) -> JSONObject): JsonHolder {
        val array = JSONArray()
        // count 2 builds 2 elements with indexes 0 and 1.
        for (i in 0 until count) array.put(callback(i, JSONObject()))
        json.putIfNotNull(name, array)
        return this
    }

    fun putSingleArray(name: String, callback: (JsonHolder, JSONObject) -> JSONObject): JsonHolder {
        val array = JSONArray()
        // The callback gets this holder and a fresh object, and its return value becomes the
        // array's only element.
        array.put(callback(this, JSONObject()))
        json.putIfNotNull(name, array)
        return this
    }
}
