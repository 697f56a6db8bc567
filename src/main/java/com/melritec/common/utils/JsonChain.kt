/*
 * Builds and reads org.json objects through a mutable chain whose json field is the current
 * object. Put methods write into that object and return the same chain, so calls can be chained.
 * Nested builders give each callback a fresh JsonChain and store the json of the chain the
 * callback returns. enterItem replaces the current object with an array element, so later calls
 * act on that element.
 */
package com.melritec.common.utils

import android.text.TextUtils
import com.melritec.common.kotlin.extends_.getJsonObjectOrNew
import com.melritec.common.kotlin.extends_.getValueOrEmpty
import com.melritec.common.kotlin.extends_.putIfNotNull
import org.json.JSONArray
import org.json.JSONObject

class JsonChain(var json: JSONObject = JSONObject()) {
    // 将字符串解析为JSON后取值
    fun parseValue(data: String?, name: String): Any? {
        var jsonObject: JSONObject
        // Reads from the given text, not from json. Null or empty text gives an empty object,
        // while malformed text makes the JSONObject constructor throw JSONException.
        if (TextUtils.isEmpty(data)) {
            jsonObject = JSONObject()
        } else {
            jsonObject = JSONObject(data!!)
        }
        return jsonObject.getValueOrEmpty(name)
    }

    // 获取值，data为null时返回null
    fun getValue(data: JSONObject?, name: String): Any? {
        return if (data != null) {
            data.getValueOrEmpty(name)
        } else null
    }

    fun getChild(key: String?): JSONObject {
        return json.getJsonObjectOrNew(key)
    }

    fun enterItem(name: String, index: Int): JsonChain {
        // Re-parses the value under name as an array, then element index as an object, so json
        // becomes a fresh copy. A missing name or an out-of-range index throws.
        this.json = JSONObject(JSONArray(json[name].toString())[index].toString())
        return this
    }

    fun getMap(name: String = ""): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        val base = if (TextUtils.isEmpty(name)) json else json.getJSONObject(name)
        val keys = base.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = base.getValueOrEmpty(key)
        }
        return map
    }

    fun getMapWithDefaults(names: Array<String>, defaultValue: Any? = null): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        for (name in names) {
            if (json.getValueOrEmpty(name) == "") {
                map[name] = defaultValue ?: ""
            } else {
                map[name] = json.getValueOrEmpty(name)
            }
        }
        return map
    }

    fun putValue(name: String, value: Any?): JsonChain {
        // Booleans keep their type, and any other value is stored as its string, e.g. 5 becomes
        // "5". A null value leaves json untouched.
        if (value == null) return this
        when (value) {
            is Boolean -> json.putIfNotNull(name, value)
            else -> json.putIfNotNull(name, value.toString())
        }
        return this
    }

    fun putChild(name: String, callback: JsonChain.() -> JsonChain): JsonChain {
        json.put(name, callback(JsonChain()).json)
        return this
    }

    fun putAll(map: HashMap<String, Any?>): JsonChain {
        // A null value is written as the text "null", because Kotlin's toString on null returns
        // that.
        for ((key, value) in map) this.json.put(key, value.toString())
        return this
    }

    fun putArray(name: String, count: Int?, callback: (Int, JsonChain) -> JsonChain): JsonChain {
        if (count == null || count <= 0) return this
        val array = JSONArray()
        for (i in 0 until count) array.put(callback(i, JsonChain()).json)
        json.putIfNotNull(name, array)
        return this
    }

    fun <T> putEach(name: String, map: HashMap<String, T>?, callback: (String, T, JsonChain) -> JsonChain): JsonChain {
        if (map == null || map.size == 0) return this
        val array = JSONArray()
        // The array order follows HashMap iteration, which need not match insertion order.
        for ((key, value) in map.entries) {
            array.put(callback(key, value, JsonChain()).json)
        }
        json.putIfNotNull(name, array)
        return this
    }

    fun putNested(name: String, callback: (JSONArray, JsonChain) -> JsonChain): JsonChain {
        val array = JSONArray()
        json.putIfNotNull(name, callback(array, JsonChain()).json)
        return this
    }
}
