/*
 * Each public method funnels into report with its own name as the event and its arguments in
 * declared order. report turns the non-null positional values into "v0", "v1"… strings, adds any
 * named extras, and passes the event, the first value as the module and that map to
 * LbTrackerManager.reportEventObject. The builder overloads pass no positional values, so their
 * events hold named keys only and a null module.
 */
package com.melritec.common.utils.track

import com.melritec.common.tracker.LbTrackerManager

/**
 * Behaviour tracking of clicks and exposures: each call is sent as a generic behaviour event named
 * after the call, with its module first and every given value in the event's extension.
 */
object TrackReporter {

    /**
     * The object itself, so Java callers can use TrackReporter.instance as well as the static
     * methods.
     */
    @JvmField
    val instance: TrackReporter = this

    /**
     * JvmOverloads gives Java overloads without the trailing parameters; an omitted one is null
     * and adds no key, e.g. elementClick("home") sends {v0=home}.
     */
    @JvmStatic
    @JvmOverloads
    fun elementClick(module: Any? = null, element: Any? = null) = report("elementClick", module, element)

    /**
     * Values go by position only: content is always v4, so to send it without value and extra
     * those must be passed as null.
     */
    @JvmStatic
    @JvmOverloads
    fun reportClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null, content: Any? = null) = report("reportClick", module, element, value, extra, content)

    @JvmStatic
    @JvmOverloads
    fun reportDepthGearClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportDepthGearClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportDepthMarketClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportDepthMarketClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportDepthModeExposure(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportDepthModeExposure", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportDepthNoteClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportDepthNoteClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportDepthOrderClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportDepthOrderClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportElementClick(module: Any? = null, element: Any? = null, value: Any? = null, code: Any? = null) = report("reportElementClick", module, element, value, code)

    @JvmStatic
    @JvmOverloads
    fun reportElementExposure(module: Any? = null, element: Any? = null) = report("reportElementExposure", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportExposure(module: Any? = null, element: Any? = null) = report("reportExposure", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportFundsElementClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null) = report("reportFundsElementClick", module, element, value, extra)

    /**
     * Only the module is sent, as v0.
     */
    @JvmStatic
    @JvmOverloads
    fun reportIndicatorChartExposure(module: Any? = null) = report("reportIndicatorChartExposure", module)

    /**
     * Eight values map to v0 through v7, and a null in the middle leaves a gap, e.g. value null
     * with extra "x" gives v0, v1 and v3.
     */
    @JvmStatic
    @JvmOverloads
    fun reportItemClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null, extra2: Any? = null, extra3: Any? = null, extra4: Any? = null, extra5: Any? = null) = report("reportItemClick", module, element, value, extra, extra2, extra3, extra4, extra5)

    @JvmStatic
    @JvmOverloads
    fun reportItemExposure(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null, extra2: Any? = null, extra3: Any? = null, extra4: Any? = null, extra5: Any? = null, extra6: Any? = null) = report("reportItemExposure", module, element, value, extra, extra2, extra3, extra4, extra5, extra6)

    /**
     * The order is swapped: reportMarketEntryClick("Buy", "Top") sends v0=Top and v1=Buy, with
     * "Top" as the module.
     */
    @JvmStatic
    @JvmOverloads
    fun reportMarketEntryClick(buttonName: Any? = null, moduleName: Any? = null) = report("reportMarketEntryClick", moduleName, buttonName)

    @JvmStatic
    @JvmOverloads
    fun reportMarketModeExposure(module: Any? = null, element: Any? = null) = report("reportMarketModeExposure", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportMarketTabClick(moduleName: Any? = null, tabName: Any? = null) = report("reportMarketTabClick", moduleName, tabName)

    @JvmStatic
    @JvmOverloads
    fun reportModuleAction(module: Any? = null, element: Any? = null) = report("reportModuleAction", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportModuleElementClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null) = report("reportModuleElementClick", module, element, value, extra)

    @JvmStatic
    @JvmOverloads
    fun reportModuleElementExpose(module: Any? = null, element: Any? = null) = report("reportModuleElementExpose", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportModuleExposure(module: Any? = null, element: Any? = null) = report("reportModuleExposure", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportOccupyToastShow(module: Any? = null, element: Any? = null) = report("reportOccupyToastShow", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportOptionCounterClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportOptionCounterClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportOptionElementClick(module: Any? = null, element: Any? = null) = report("reportOptionElementClick", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportPageElementExposure(module: Any? = null, element: Any? = null) = report("reportPageElementExposure", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportQuoteModeSwitchClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportQuoteModeSwitchClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportRecommendEvent(module: Any? = null, element: Any? = null, contentId: Any? = null) = report("reportRecommendEvent", module, element, contentId)

    @JvmStatic
    @JvmOverloads
    fun reportSearchResultClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null, extra2: Any? = null, extra3: Any? = null, extra4: Any? = null, extra5: Any? = null) = report("reportSearchResultClick", module, element, value, extra, extra2, extra3, extra4, extra5)

    @JvmStatic
    @JvmOverloads
    fun reportSearchResultExposure(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null, extra2: Any? = null, extra3: Any? = null, extra4: Any? = null, extra5: Any? = null, extra6: Any? = null) = report("reportSearchResultExposure", module, element, value, extra, extra2, extra3, extra4, extra5, extra6)

    @JvmStatic
    @JvmOverloads
    fun reportSecondaryEntryClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("reportSecondaryEntryClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun reportStockDetailElementClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null) = report("reportStockDetailElementClick", module, element, value, extra)

    @JvmStatic
    @JvmOverloads
    fun reportStockListClick(module: Any? = null, element: Any? = null) = report("reportStockListClick", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportStrategyClick(module: Any? = null, element: Any? = null) = report("reportStrategyClick", module, element)

    @JvmStatic
    @JvmOverloads
    fun reportTabSwitch(module: Any? = null, element: Any? = null) = report("reportTabSwitch", module, element)

    /**
     * Ten values: stockCode becomes v6 and trackingInfo v9.
     */
    @JvmStatic
    @JvmOverloads
    fun reportTopInfoClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null, extra2: Any? = null, popActionCn: Any? = null, stockCode: Any? = null, stockName: Any? = null, targetId: Any? = null, trackingInfo: Any? = null) = report("reportTopInfoClick", module, element, value, extra, extra2, popActionCn, stockCode, stockName, targetId, trackingInfo)

    @JvmStatic
    @JvmOverloads
    fun reportTopInfoExposure(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null, extra2: Any? = null, popActionCn: Any? = null, stockCode: Any? = null, stockName: Any? = null, targetId: Any? = null, trackingInfo: Any? = null) = report("reportTopInfoExposure", module, element, value, extra, extra2, popActionCn, stockCode, stockName, targetId, trackingInfo)

    @JvmStatic
    @JvmOverloads
    fun reportWatchlistElementClick(module: Any? = null, element: Any? = null) = report("reportWatchlistElementClick", module, element)

    @JvmStatic
    @JvmOverloads
    fun trackClick(module: Any? = null, element: Any? = null, value: Any? = null, extra: Any? = null) = report("trackClick", module, element, value, extra)

    @JvmStatic
    @JvmOverloads
    fun trackCounterClick(module: Any? = null, element: Any? = null, value: Any? = null) = report("trackCounterClick", module, element, value)

    @JvmStatic
    @JvmOverloads
    fun trackExposure(module: Any? = null, element: Any? = null) = report("trackExposure", module, element)

    @JvmStatic
    @JvmOverloads
    fun trackLog(module: Any? = null, element: Any? = null, content: Any? = null) = report("trackLog", module, element, content)

    /**
     * buttonName is v2 and moduleName v3, while the module sent is the module argument.
     */
    @JvmStatic
    @JvmOverloads
    fun trackMarketElementClick(module: Any? = null, element: Any? = null, buttonName: Any? = null, moduleName: Any? = null) = report("trackMarketElementClick", module, element, buttonName, moduleName)

    /** The builder form: the lambda puts named values into the event's extension. */
    @JvmStatic
    fun trackMarketElementClick(module: Any?, element: Any?, extras: MutableMap<String, Any?>.() -> Unit) =
        report("trackMarketElementClick", module, element, extras = HashMap<String, Any?>().apply(extras))

    @JvmStatic
    @JvmOverloads
    fun trackStockRemind(module: Any? = null, element: Any? = null) = report("trackStockRemind", module, element)

    /** A stock module's element: the lambda sets the element's names and stock. */
    @JvmStatic
    fun trackStockModuleElement(element: ModuleElement.() -> Unit) =
        report("trackStockModuleElement", extras = ModuleElement().apply(element).values)

    /** A market module's element: the lambda sets the page, module, position and stock. */
    @JvmStatic
    fun trackMarketModuleElement(element: ModuleElement.() -> Unit) =
        report("trackMarketModuleElement", extras = ModuleElement().apply(element).values)

    /**
     * Each setter writes one fixed snake_case key, and a second call overwrites it; only the keys
     * set reach the event.
     */
    class ModuleElement {
        val values = HashMap<String, Any?>()
        fun setPageName(name: String) { values["page_name"] = name }
        fun setModeClass(name: String) { values["mode_class"] = name }
        fun setModeName(name: String) { values["mode_name"] = name }
        fun setPositionName(name: String) { values["position_name"] = name }
        fun setCounterId(counterId: String) { values["counter_id"] = counterId }
        fun setGroupId(groupId: String) { values["group_id"] = groupId }
    }

    /**
     * Named extras are added after the positional ones, so an extra named like "v0" replaces that
     * value.
     */
    private fun report(event: String, vararg values: Any?, extras: Map<String, Any?> = emptyMap()) {
        val extension = HashMap<String, String>()
        // The index counts null values too, so positions stay fixed: (null, "b") gives {v1=b}.
        values.forEachIndexed { i, v -> if (v != null) extension["v$i"] = v.toString() }
        // Values are sent as their toString; a null extra is dropped like a null positional value.
        extras.forEach { (k, v) -> if (v != null) extension[k] = v.toString() }
        // The second argument is always null here, and the module is null when the first value is
        // null or when there are no positional values.
        LbTrackerManager.reportEventObject(event, null, values.firstOrNull()?.toString(), extension)
    }
}
