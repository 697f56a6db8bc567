/*
 * Keeps two JSON maps keyed by name: params, whose entries are objects holding "value", and
 * charts, whose entries hold "is_selected" and "color". A ScriptConfig supplies the definition
 * arrays: params carry name and defval, and charts carry key, title, color and defmark. The merge
 * methods fill gaps from those definitions, the override methods reset entries to the defaults,
 * the has-changes methods compare stored entries with the defaults, and the matches methods
 * compare stored entries with another JSON object. Param values are always compared after
 * NumberUtils.parseNumber(...).toInt(), and chart colors after lowercasing and ensureHashPrefix.
 * Every public method catches its exceptions, prints them and returns a fixed fallback.
 */
package com.melritec.market.config

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.melritec.common.utils.ColorUtil.ensureHashPrefix
import com.melritec.common.utils.getBooleanOrDefault
import com.melritec.common.utils.getJSONObjectOrNull
import com.melritec.common.utils.getStringOrEmpty
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.util.ChartColorHelper
import java.util.Locale

// Holds an indicator script's stored params and chart settings and reconciles them with the script's definitions.
class IndicatorConfigStore(
    private var params: JSONObject? = JSONObject(0),
    private var charts: JSONObject? = JSONObject(0)
) {

    /**
     * Returns true at the first defined, non-color, named param whose stored value differs from
     * its defval once both are converted to Int, for example stored "20" against defval "14".
     * Params with no stored entry count as unchanged, and so do stored keys the script doesn't
     * define.
     */
    fun hasParamChanges(config: ScriptConfig): Boolean {
        try {
            // When params is null, an empty object is used, so nothing is found as changed and the
            // result is false.
            val currentParams = params ?: JSONObject()
            val definitions = config.params
            if (definitions != null) {
                for (rawDef in definitions) {
                    val paramDef = rawDef as JSONObject
                    val paramName = paramDef.getStringOrEmpty("name")
                    val defaultValue = paramDef.getStringOrEmpty("defval")
                    if (config.isColorParam(paramDef) || TextUtils.isEmpty(paramName)) {
                        continue
                    }
                    if (!currentParams.containsKey(paramName)) {
                        continue
                    }
                    val paramConfig = currentParams.getJSONObject(paramName)
                    // This inner try means a value that fails to parse only skips that one param,
                    // and the loop goes on to the next definition.
                    try {
                        val changedValue = NumberUtils.parseNumber(
                            paramConfig.getStringOrEmpty("value")
                        ).toInt()
                        val defaultInt = NumberUtils.parseNumber(defaultValue).toInt()
                        if (changedValue != defaultInt) {
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the stored entry's raw "value" text. It returns "" when params is null, the key is
     * empty, there is no entry object for the key, or reading fails.
     */
    fun getParamValue(key: String): String = try {
        if (params == null) {
            ""
        } else if (TextUtils.isEmpty(key)) {
            ""
        } else {
            val paramConfig = params?.let { it.getJSONObjectOrNull(key) }
            if (paramConfig != null) paramConfig.getStringOrEmpty("value") ?: "" else ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    fun getParams(): JSONObject? = params

    /**
     * Checks each stored chart against the entry under the same key in uiChartObject and returns
     * false at the first difference in selection or color. Keys that appear only in uiChartObject
     * are never looked at. A null store, and any exception, give true.
     */
    fun matchesCharts(uiChartObject: JSONObject?): Boolean {
        try {
            charts?.let { storedCharts ->
                for ((chartKey, rawStored) in storedCharts.entries) {
                    // With a null uiChartObject, every configChart is null, so each comparison
                    // sets a null against the stored string.
                    val configChart = if (uiChartObject != null) {
                        uiChartObject.getJSONObjectOrNull(chartKey)
                    } else {
                        null
                    }
                    val storedChart = rawStored as JSONObject
                    // Selection is compared as text, not as a Boolean, so both sides go through
                    // getStringOrEmpty before TextUtils.equals.
                    val selectionMatches = TextUtils.equals(
                        configChart?.let { it.getStringOrEmpty("is_selected") },
                        storedChart.let { it.getStringOrEmpty("is_selected") }
                    )
                    if (!selectionMatches) {
                        return false
                    }

                    // Both colors are lowercased and passed through ensureHashPrefix before
                    // comparing, so a difference only in letter case is not a mismatch.
                    val configColor = configChart
                        ?.let { it.getStringOrEmpty("color") }
                        ?.lowercase(Locale.ROOT)
                        ?.let { it.ensureHashPrefix() }

                    val storedColor = storedChart.let { it.getStringOrEmpty("color") }
                        .lowercase(Locale.ROOT)
                        .let { it.ensureHashPrefix() }

                    if (!TextUtils.equals(configColor, storedColor)) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Returns false at the first stored param whose value, converted to Int, differs from the same
     * key's value in uiInitParams. Keys present only in uiInitParams are not checked, and a null
     * store or any exception gives true.
     */
    fun matchesParams(uiInitParams: JSONObject?): Boolean {
        try {
            params?.let { storedParams ->
                for ((paramKey, paramValue) in storedParams.entries) {
                    // With a null uiInitParams, or a key that is not in it, configValue is null
                    // and is still handed to parseNumber.
                    val configParam = uiInitParams?.getJSONObject(paramKey)
                    val configValue = configParam
                        ?.let { it.getStringOrEmpty("value") }
                    val configInteger = NumberUtils.parseNumber(configValue).toInt()

                    val storedParam = paramValue as JSONObject
                    val storedInteger = NumberUtils.parseNumber(
                        storedParam.getStringOrEmpty("value")
                    ).toInt()

                    if (configInteger != storedInteger) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    // Replaces every stored param value with the script's default.
    fun overrideParams(config: ScriptConfig) {
        // Only params listed in the definitions are written. Color params, unnamed ones, and
        // stored keys that the script doesn't define stay as they are. Definitions missing from
        // the store are added with their defval.
        try {
            val currentParams = params ?: JSONObject()
            val definitions = config.params
            if (definitions != null) {
                for (rawDef in definitions) {
                    val paramDef = rawDef as JSONObject
                    val paramName = paramDef.getStringOrEmpty("name")
                    val defaultValue = paramDef.getStringOrEmpty("defval")
                    if (config.isColorParam(paramDef) || TextUtils.isEmpty(paramName)) {
                        continue
                    }
                    if (!currentParams.containsKey(paramName)) {
                        val paramConfig = JSONObject()
                        paramConfig["value"] = defaultValue
                        currentParams[paramName] = paramConfig
                    } else {
                        val paramConfig = currentParams.getJSONObject(paramName)
                        paramConfig["value"] = defaultValue
                    }
                }
            }
            // Assigning back matters when params was null: the freshly built object then becomes
            // the store. Otherwise it is the same object, already edited in place.
            params = currentParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Adds missing params and fills in the default where the stored value parses to 0.
    fun mergeParams(config: ScriptConfig) {
        // Existing values are kept unless they read as 0. For example, a stored "0" with defval
        // "9" becomes "9", while a stored "5" stays "5".
        try {
            val currentParams = params ?: JSONObject()
            val definitions = config.params
            if (definitions != null) {
                for (rawDef in definitions) {
                    val paramDef = rawDef as JSONObject
                    val paramName = paramDef.getStringOrEmpty("name")
                    val defaultValue = paramDef.getStringOrEmpty("defval")
                    if (config.isColorParam(paramDef) || TextUtils.isEmpty(paramName)) {
                        continue
                    }
                    if (!currentParams.containsKey(paramName)) {
                        val paramConfig = JSONObject()
                        paramConfig["value"] = defaultValue
                        currentParams[paramName] = paramConfig
                        continue
                    }
                    // If the stored entry is not an object, getJSONObjectOrNull gives null and the
                    // existingParam null check skips the entry.
                    val existingParam = currentParams.getJSONObjectOrNull(paramName)
                    val existingValue = NumberUtils.parseNumber(
                        existingParam?.let { it.getStringOrEmpty("value") }
                    )
                    if (existingValue.toInt() == 0 && existingParam != null) {
                        existingParam["value"] = defaultValue
                    }
                }
            }
            params = currentParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes newValue as an Int under "value" and creates the entry when the key is new. When
     * params is null nothing happens, unlike the merge and override methods, which build a new map
     * in that case.
     */
    fun setParamValue(key: String, newValue: Int) {
        try {
            val currentParams = params
            if (currentParams != null && !TextUtils.isEmpty(key)) {
                if (currentParams.containsKey(key)) {
                    val paramConfig = currentParams.getJSONObject(key)
                    paramConfig["value"] = newValue
                } else {
                    val paramConfig = JSONObject()
                    currentParams[key] = paramConfig
                    paramConfig["value"] = newValue
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the given object itself rather than a copy, so later edits made through this store
     * also change the caller's object.
     */
    fun setParams(params: JSONObject?) {
        this.params = params
    }

    /**
     * Returns true at the first defined, non-bar chart that has a stored entry whose selection or
     * color differs from the definition's defaults. A chart with an empty key is looked up by its
     * title instead, and a chart with neither is skipped.
     */
    fun hasChartChanges(config: ScriptConfig): Boolean {
        try {
            val currentCharts = charts ?: JSONObject()
            val definitions = config.charts
            if (definitions != null) {
                for (rawDef in definitions) {
                    val chartDef = rawDef as JSONObject
                    if (config.isBarChart(chartDef)) {
                        continue
                    }
                    val chartKey = chartDef.getStringOrEmpty("key")
                    val rawColor = chartDef.getStringOrEmpty("color")
                    val defaultSelected = chartDef.getBooleanOrDefault("defmark", true)
                    val fallbackKey = chartDef.getStringOrEmpty("title")
                    val normalizedKey = if (TextUtils.isEmpty(chartKey) && !TextUtils.isEmpty(fallbackKey)) {
                        fallbackKey
                    } else {
                        chartKey
                    }
                    if (!TextUtils.isEmpty(normalizedKey) && currentCharts.containsKey(normalizedKey)) {
                        val storedInfo = currentCharts.getJSONObject(normalizedKey)
                        // The raw stored object is compared with the Boolean defmark, which
                        // defaults to true. Only a stored Boolean equal to defmark counts as
                        // unchanged, so a stored string "true" counts as a change.
                        if (storedInfo["is_selected"] != defaultSelected) {
                            return true
                        }
                        // Here the definition color is only lowercased and prefixed. It does not
                        // go through ChartColorHelper.normalizeColor, which merge and override use
                        // when they write colors.
                        val normalizedRawColor = rawColor.lowercase(Locale.ROOT)
                            .let { it.ensureHashPrefix() }
                        val normalizedStoredColor = storedInfo
                            .getStringOrEmpty("color")
                            .lowercase(Locale.ROOT)
                            .let { it.ensureHashPrefix() }
                        if (!TextUtils.equals(normalizedRawColor, normalizedStoredColor)) {
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // Adds missing charts and fills in selection and color only where the stored entry lacks them.
    fun mergeCharts(config: ScriptConfig) {
        try {
            // Charts are keyed the same way as in hasChartChanges: key, or title when key is
            // empty. Definitions with neither are skipped.
            val currentCharts = charts ?: JSONObject()
            val definitions = config.charts
            if (definitions != null) {
                for (rawDef in definitions) {
                    val chartDef = rawDef as JSONObject
                    if (config.isBarChart(chartDef)) {
                        continue
                    }
                    val chartKey = chartDef.getStringOrEmpty("key")
                    val rawColor = chartDef.getStringOrEmpty("color")
                    val defaultColor = ChartColorHelper.normalizeColor(rawColor)
                    val defaultSelected = chartDef.getBooleanOrDefault("defmark", true)
                    val fallbackKey = chartDef.getStringOrEmpty("title")
                    val normalizedKey = if (TextUtils.isEmpty(chartKey) && !TextUtils.isEmpty(fallbackKey)) {
                        fallbackKey
                    } else {
                        chartKey
                    }
                    if (TextUtils.isEmpty(normalizedKey)) {
                        continue
                    }
                    if (!currentCharts.containsKey(normalizedKey)) {
                        val storedInfo = JSONObject()
                        storedInfo["is_selected"] = defaultSelected
                        storedInfo["color"] = defaultColor
                        currentCharts[normalizedKey] = storedInfo
                        continue
                    }
                    val existingStored = currentCharts.getJSONObjectOrNull(normalizedKey)
                    // Selection counts as missing only when it reads as empty text, so a stored
                    // false is kept and not replaced by defmark.
                    val selectionMissing = TextUtils.isEmpty(
                        existingStored?.let { it.getStringOrEmpty("is_selected") }
                    )
                    if (selectionMissing && existingStored != null) {
                        existingStored["is_selected"] = defaultSelected
                    }
                    val colorMissing = TextUtils.isEmpty(
                        existingStored?.let { it.getStringOrEmpty("color") }
                    )
                    if (colorMissing && existingStored != null) {
                        existingStored["color"] = defaultColor
                    }
                }
            }
            // As with params, assigning back makes a newly created map the store when charts was
            // null.
            charts = currentCharts
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Treats a null map the same as an empty one.
     */
    fun isParamsEmpty(): Boolean = params?.isEmpty() != false

    // Replaces every stored chart's selection and color with the script's defaults.
    fun overrideCharts(config: ScriptConfig) {
        try {
            // Only charts named in the definitions are reset, using the normalized default color
            // and defmark. Bar charts, charts with neither key nor title, and stored keys the
            // script doesn't define keep their values.
            val jsonObject = charts ?: JSONObject()
            val definitions = config.charts
            if (definitions != null) {
                for (rawDef in definitions) {
                    val chartDef = rawDef as JSONObject
                    if (config.isBarChart(chartDef)) {
                        continue
                    }
                    val chartKey = chartDef.getStringOrEmpty("key")
                    val rawColor = ChartColorHelper.normalizeColor(chartDef.getStringOrEmpty("color"))
                    val defaultSelected = chartDef.getBooleanOrDefault("defmark", true)
                    val fallbackKey = chartDef.getStringOrEmpty("title")
                    val normalizedKey = if (TextUtils.isEmpty(chartKey) && !TextUtils.isEmpty(fallbackKey)) {
                        fallbackKey
                    } else {
                        chartKey
                    }
                    if (TextUtils.isEmpty(normalizedKey)) {
                        continue
                    }
                    if (!jsonObject.containsKey(normalizedKey)) {
                        val storedInfo = JSONObject()
                        storedInfo["is_selected"] = defaultSelected
                        storedInfo["color"] = rawColor
                        jsonObject[normalizedKey] = storedInfo
                    } else {
                        val existingStored = jsonObject.getJSONObject(normalizedKey)
                        existingStored["is_selected"] = defaultSelected
                        existingStored["color"] = rawColor
                    }
                }
            }
            charts = jsonObject
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCharts(): JSONObject? = charts

    /**
     * Treats a null map the same as an empty one.
     */
    fun isChartsEmpty(): Boolean = charts?.isEmpty() != false

    /**
     * Returns the stored color exactly as saved. It returns "" when the key is empty, the store is
     * null or the key has no entry.
     */
    fun getColor(key: String): String {
        try {
            charts?.takeIf { key.isNotEmpty() }
                ?.takeIf { it.containsKey(key) }
                ?.let { storedCharts ->
                    val chartEntry = storedCharts.getJSONObject(key)
                    return chartEntry.getStringOrEmpty("color") ?: ""
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Only updates an entry that already exists, so unknown keys are ignored. The color is
     * lowercased but gets no hash prefix.
     */
    fun setColor(key: String, color: String) {
        try {
            charts?.takeIf { key.isNotEmpty() }
                ?.takeIf { it.containsKey(key) }
                ?.let { storedCharts ->
                    val chartEntry = storedCharts.getJSONObject(key)
                    chartEntry["color"] = color.lowercase(Locale.ROOT)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to true when the key is empty, the store is null, the key is absent or
     * "is_selected" is missing. This matches the defmark default used elsewhere.
     */
    fun isSelected(key: String): Boolean {
        try {
            charts?.takeIf { key.isNotEmpty() }
                ?.takeIf { it.containsKey(key) }
                ?.let { storedCharts ->
                    val chartEntry = storedCharts.getJSONObject(key)
                    return chartEntry.getBooleanOrDefault("is_selected", true)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Like setColor, only changes an entry that already exists and never adds a new chart.
     */
    fun setSelected(key: String, selected: Boolean) {
        try {
            charts?.takeIf { key.isNotEmpty() }
                ?.takeIf { it.containsKey(key) }
                ?.let { storedCharts ->
                    val chartEntry = storedCharts.getJSONObject(key)
                    chartEntry["is_selected"] = selected
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the given object itself. Passing null makes the getters return their fallbacks until
     * a merge or override builds a new map.
     */
    fun setCharts(charts: JSONObject?) {
        this.charts = charts
    }
}
