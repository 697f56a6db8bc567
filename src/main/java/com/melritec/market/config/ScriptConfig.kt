/*
 * Reads fields from the entries of two JSON arrays, params for script input parameters and charts
 * for chart definitions. Every accessor catches any exception, prints its stack trace and returns
 * a fixed fallback, so callers never see a parse failure. The per-entry getters take the entry as
 * an argument and never touch the stored arrays. Only findParamByName, hasNamedChart and
 * hasNonColorParam scan params or charts, and they build on getChartName, getParamName and
 * isColorParam. Both arrays are public and nullable; when one is null its scans return null or
 * false.
 */
package com.melritec.market.config

import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.melritec.common.utils.getBooleanOrDefault
import com.melritec.common.utils.getIntOrZero
import com.melritec.common.utils.getJSONObjectOrNull
import com.melritec.common.utils.getStringOrEmpty
import com.melritec.core.multilingual.LanguageUtils

class ScriptConfig(
        var params: JSONArray? = JSONArray(0),
        var charts: JSONArray? = JSONArray(0)) {

    fun getColor(chartItem: JSONObject): String {
        try {
            return chartItem.getStringOrEmpty("color")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * The fallback is true, the same as the default passed for a missing flag.
     */
    fun isDefaultMark(chartItem: JSONObject): Boolean {
        try {
            return chartItem.getBooleanOrDefault("defmark", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /**
     * A non-empty key wins over title. For example, {key:"MA5", title:"Avg"} gives "MA5", and
     * {key:"", title:"Avg"} gives "Avg".
     */
    fun getChartName(chartItem: JSONObject): String {
        try {
            val key = chartItem.getStringOrEmpty("key")
            val title = chartItem.getStringOrEmpty("title")
            if (!TextUtils.isEmpty(key)) {
                return key
            }
            if (!TextUtils.isEmpty(title)) {
                return title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Returns key when it is non-empty, and otherwise returns title exactly as read, even if that
     * is empty.
     */
    fun getChartKey(chartItem: JSONObject): String {
        try {
            val key = chartItem.getStringOrEmpty("key")
            return if (key.isNotEmpty()) {
                key
            } else chartItem.getStringOrEmpty("title")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }


    /*
     * 策略输入参数的名字：优先取 title_map 的多语言，其次 title，再次 name。
     */
    fun getParamTitle(paramsItem: JSONObject): String {
        try {
            // title_map is turned into an org.json.JSONObject through its Map view so that
            // LanguageUtils can read it. The lookup runs twice, once to test the result and once
            // to return it.
            if (!TextUtils.isEmpty(LanguageUtils.getLanguageByJSONObject(paramsItem.getJSONObjectOrNull("title_map")?.let { org.json.JSONObject(it as Map<*, *>) }))) {
                return LanguageUtils.getLanguageByJSONObject(paramsItem.getJSONObjectOrNull("title_map")?.let { org.json.JSONObject(it as Map<*, *>) })
            }
            if (!TextUtils.isEmpty(paramsItem.getStringOrEmpty("title"))) {
                // getString runs only after getStringOrEmpty has given a non-empty value for the
                // same key.
                return paramsItem.getString("title")
            }
            if (!TextUtils.isEmpty(paramsItem.getStringOrEmpty("name"))) {
                return paramsItem.getString("name")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Returns the first entry whose name equals key. It returns null when params is null or
     * nothing matches. A non-JSONObject entry throws a cast exception, which is caught, and the
     * result is null.
     */
    fun findParamByName(key: String): JSONObject? {
        try {
            if (this.params != null) {
                val paramOption = params!!.firstOrNull {
                    TextUtils.equals((it as JSONObject).getStringOrEmpty("name"), key)
                }
                return paramOption as JSONObject?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getParamName(paramsItem: JSONObject): String {
        try {
            return paramsItem.getStringOrEmpty("name")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * On failure this returns 0, so a failed read cannot be told apart from a real bound of 0.
     * getParamMin works the same way.
     */
    fun getParamMax(paramsItem: JSONObject): Int {
        try {
            return paramsItem.getIntOrZero("max")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    fun getParamMin(paramsItem: JSONObject): Int {
        try {
            return paramsItem.getIntOrZero("min")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    fun getParamType(paramsItem: JSONObject): String {
        try {
            return paramsItem.getStringOrEmpty("type")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    // 判断指标图类型是否为 bar，解析失败时默认返回 true
    fun isBarChart(scriptChart: JSONObject): Boolean {
        try {
            // The comparison is case-sensitive, so a type of "Bar" is not treated as a bar chart.
            return "bar".equals(scriptChart.getStringOrEmpty("type"), ignoreCase = false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /*
     * 遍历charts，判断是否有包含名称的item
     */
    fun hasNamedChart(): Boolean {
        try {
            if (this.charts != null) {
                val list = charts
                for (chartItem: Any? in list!!) {
                    // A null entry fails at the !!, and the catch ends the whole scan with false,
                    // even if a later chart has a name.
                    chartItem as JSONObject?
                    if (getChartName(chartItem!!).isNotEmpty()) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /*
     * 判断是否为颜色输入类型
     */
    fun isColorParam(scriptParam: JSONObject): Boolean {
        try {
            // On failure this returns true, so hasNonColorParam then skips that entry as if it
            // were a color input.
            return "color".equals(scriptParam.getStringOrEmpty("type"), ignoreCase = false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /*
     * 判断是否有带名称的非颜色输入参数
     */
    fun hasNonColorParam(): Boolean {
        try {
            if (this.params != null) {
                val list = params
                for (`object` in list!!) {
                    `object` as JSONObject?
                    if (getParamName(`object`!!).isNotEmpty() && !isColorParam(`object`)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
