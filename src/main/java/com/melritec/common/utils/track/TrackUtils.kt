/*
 * Builds analytics event parameter maps and hands each one, with an event name, to
 * TrackDataManager.trackMap. Most methods fill a fresh HashMap from their arguments and fixed
 * values. The builder-style methods instead let the caller set fields on an EventParams, and
 * reportEvent copies only the non-empty ones into the map. Depending on the method, a null
 * argument is either put into the map as null or replaced with an empty string. Only
 * reportKChartStartAsync hands the work to a background executor; every other public report method
 * calls trackMap on the calling thread, and reportFundsElementClick drops calls that arrive within
 * 500 ms of the last one it sent.
 */
package com.melritec.common.utils.track

import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.concurrent.TaskExecutor

object TrackUtils {

    const val homeFunctionIcon = "home_function_icon"
    const val marketFund = "市场|基金"
    const val riskAssessEntry = "风险测评入口"
    const val recommendedFund = "推荐基金"
    const val fundRankIcon = "基金排行icon"
    const val fundSipIcon = "基金定投icon"
    const val balanceTongIcon = "余额通icon"
    const val fundCompanyIcon = "基金公司icon"
    const val piZoneIcon = "PI专区icon"
    const val fundBannerIcon = "基金banner icon"
    const val hotFundClickRate = "热销基金模块基金点击率"
    const val bestYield = "收益最佳"

    /**
     * Sends stock_detail_element_click with a fixed mode_class and with tpl_id equal to the event
     * name. A null position_name is sent as an empty string, while the other arguments are
     * non-null by type.
     */
    @JvmStatic
    fun reportStockDetailElementClick(
        counter_id: String,
        mode_name: String,
        position_name: String?,
        element_content: String
    ) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = mode_name
        params["counter_id"] = counter_id
        params["tpl_id"] = "stock_detail_element_click"
        params["position_name"] = position_name ?: ""
        params["element_content"] = element_content
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    /**
     * Each argument goes into the map as given, so a null argument is sent as a null value rather
     * than being dropped or replaced with an empty string.
     */
    fun reportSearchStartExposure(mode_name:String?, item_id:String?, item_title:String?, item_rank:String?, search_source:String?, search_id:String?){
        val params = HashMap<String,Any?>().apply {
            put("mode_name", mode_name)
            put("item_id", item_id)
            put("item_title", item_title)
            put("item_rank", item_rank)
            put("search_source", search_source)
            put("search_id", search_id)
        }
        TrackDataManager.trackMap("search_start_exposure",params)
    }
    /**
     * Sends search_start_click with only mode_name and item_id; reportSearchStartClick sends the
     * same event name with the full set of item and search fields.
     */
    fun reportSearchStartItemClick( mode_name:String?,item_id:String?)
    {
        val params = HashMap<String,Any?>().apply {
            put("mode_name", mode_name)
            put("item_id", item_id)
        }
        TrackDataManager.trackMap("search_start_click",params)
    }
    /**
     * Nullable fields pass through unchanged, as in the other search reports.
     */
    fun reportSearchTabClick(query:String?,tab_name:String?,search_source:String?,search_id:String?)
    {
        val params = HashMap<String,Any?>().apply {
            put("query", query)
            put("tab_name", tab_name)
            put("search_source", search_source)
            put("search_id", search_id)
        }
        TrackDataManager.trackMap("search_tab_click",params)
    }

    /**
     * Delegates to reportEvent under the stock_detail_element_click name, so only the EventParams
     * fields the builder sets to non-empty values are sent. This differs from
     * reportStockDetailElementClick, which always sends its fixed mode_class and tpl_id for the
     * same event.
     */
    fun reportStockDetailElementBuild(build: (EventParams) -> Unit) {
        reportEvent("stock_detail_element_click", build)
    }

    /**
     * Works like the method above but sends stock_element_click, the same event that
     * reportModuleElementClick and reportModuleElementBuild send.
     */
    fun reportStockElementBuild(build: (EventParams) -> Unit) {
        reportEvent("stock_element_click", build)
    }

    /**
     * The click and exposure versions of the top info event carry identical fields, and null
     * arguments are passed through as null.
     */
    fun reportTopInfoClick(
        top_info_type: String?,
        top_info_id: String?,
        stock_name: String?,
        counter_id: String?,
        tracking_info: String?
    ) {
        val params = HashMap<String, Any?>().apply {
            put("top_info_type", top_info_type)
            put("top_info_id", top_info_id)
            put("stock_name", stock_name)
            put("counter_id", counter_id)
            put("tracking_info", tracking_info)
        }
        TrackDataManager.trackMap("top_info_click", params)
    }

    /**
     * Mirrors reportTopInfoClick field for field and differs only in the event name.
     */
    fun reportTopInfoExposure(
        top_info_type: String?,
        top_info_id: String?,
        stock_name: String?,
        counter_id: String?,
        tracking_info: String?
    ) {
        val params = HashMap<String, Any?>().apply {
            put("top_info_type", top_info_type)
            put("top_info_id", top_info_id)
            put("stock_name", stock_name)
            put("counter_id", counter_id)
            put("tracking_info", tracking_info)
        }
        TrackDataManager.trackMap("top_info_exposure", params)
    }

    /**
     * The depth-panel reports below share a fixed mode_class and mode_name, send tpl as tpl_id,
     * and turn a null stock_name or counter_id into an empty string. The click variants differ
     * from each other only in their fixed position_name.
     */
    fun reportDepthGearClick(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "深度摆盘"
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        params["position_name"] = "档位选择"
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    fun reportDepthChartClick(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "深度摆盘"
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        params["position_name"] = "深度图"
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    fun reportSecondaryEntryClick(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "深度摆盘"
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        params["position_name"] = "二级页入口"
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    /**
     * Unlike the depth click reports, this exposure sends no position_name and uses the
     * stock_detail_mode_exposure event.
     */
    fun reportDepthModeExposure(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "深度摆盘"
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        TrackDataManager.trackMap("stock_detail_mode_exposure", params)
    }

    fun reportDepthNoteClick(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "深度摆盘"
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        params["position_name"] = "说明"
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    fun reportDepthMarketClick(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "深度摆盘"
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        params["position_name"] = "市场深度"
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    fun reportDepthOrderClick(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "深度摆盘"
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        params["position_name"] = "订单深度"
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    /**
     * A null position_name is sent as an empty string; list_mode is non-null by type.
     */
    fun reportWatchlistElementClick(position_name: String?, list_mode: String) {
        val params = HashMap<String, Any?>()
        params["position_name"] = position_name ?: ""
        params["list_mode"] = list_mode
        TrackDataManager.trackMap("watchlist_element_click", params)
    }

    /**
     * The indicators string is sent as index_code, and a null becomes an empty string.
     */
    fun reportIndicatorChartExposure(indicators: String?) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "指标图"
        params["index_code"] = indicators ?: ""
        TrackDataManager.trackMap("stock_detail_mode_exposure", params)
    }


    /**
     * Epoch-millisecond time of the last funds_element_click that was actually sent; within this
     * object only reportFundsElementClick reads and writes it. Because it starts at 0, the first
     * call always passes the debounce check.
     */
    var lastTrackTime: Long = 0L

    /**
     * Runs on the executor thread when called from reportKChartStartAsync. is_old_chart always
     * carries the same fixed value, and script carries engineType.
     */
    private fun sendKChartStart(mCounterId: String, engineType: String) {
        val params = HashMap<String, Any?>()
        params["counter_id"] = mCounterId
        params["is_old_chart"] = "xgchart_android"
        params["script"] = engineType
        TrackDataManager.trackMap("quote_kchart_start", params)
    }

    /**
     * Returns as soon as the task is queued on TaskExecutor.buriedPointExecutor, so the event is
     * recorded later on that executor, not before this call returns.
     */
    fun reportKChartStartAsync(mCounterId: String, engineType: String) {
        TaskExecutor.buriedPointExecutor.execute(Runnable {
            sendKChartStart(mCounterId, engineType)
        })
    }

    /**
     * Synchronous report for K-chart operations that sends counter_id and position_name on the
     * calling thread.
     */
    fun reportKChartOp(mCounterId: String, positionName: String) {
        val params = HashMap<String, Any?>()
        params["counter_id"] = mCounterId
        params["position_name"] = positionName
        TrackDataManager.trackMap("quote_kchart_op", params)
    }

    /**
     * The builder runs first, on a fresh EventParams whose fields all default to empty strings.
     * Each field is then copied only if it is non-empty, so unset fields are left out of the event
     * rather than sent as empty. Example: a builder that sets positionName = "a" and counterId =
     * "b" produces {position_name=a, counter_id=b}.
     */
    fun reportEvent(eventName: String, build: (EventParams) -> Unit) {
        val params = EventParams()
        build.invoke(params)
        val trackMap = HashMap<String, Any?>()
        params.positionName.let { if (it.isNotEmpty()) trackMap["position_name"] = it }
        params.tabName.let { if (it.isNotEmpty()) trackMap["tab_name"] = it }
        params.modeName.let { if (it.isNotEmpty()) trackMap["mode_name"] = it }
        params.pageName.let { if (it.isNotEmpty()) trackMap["page_name"] = it }
        params.counterId.let { if (it.isNotEmpty()) trackMap["counter_id"] = it }
        params.groupId.let { if (it.isNotEmpty()) trackMap["group_id"] = it }
        params.modeClass.let { if (it.isNotEmpty()) trackMap["mode_class"] = it }
        TrackDataManager.trackMap(eventName, trackMap)
    }

    /**
     * When the caller passes a map, that same map is mutated and sent. Its mode_name and
     * position_name are overwritten, and counter_id is added only when it is non-null.
     */
    fun reportFundsElementClick(mode_name: String, position_name: String, counter_id: String? = null, map: MutableMap<String, Any?>? = null) {
        // The gap since the last sent event must be strictly more than 500 ms, and dropped calls
        // leave lastTrackTime unchanged. Example: after a send at 1000, a call at 1400 (gap 400)
        // or 1500 (gap 500) is dropped, while a call at 1501 is sent.
        val currentTimeMillis = System.currentTimeMillis()
        // 取 500ms 防抖
        if (currentTimeMillis - lastTrackTime > 500L) {
            // The time is recorded before sending, so each window is measured from the last call
            // that got through, not from the last call attempted.
            lastTrackTime = currentTimeMillis
            val trackMap = map ?: HashMap()
            trackMap["mode_name"] = mode_name
            trackMap["position_name"] = position_name
            if (counter_id != null) {
                trackMap["counter_id"] = counter_id
            }
            TrackDataManager.trackMap("funds_element_click", trackMap)
        }
    }

    /**
     * mode_name and position_name are always put, even when null, whereas rank and object_id are
     * added only when they are non-null.
     */
    fun reportModuleElementClick(moduleName: String?, positionName: String?, rank: String? = null, objId: String? = null) {
        val trackMap = HashMap<String, Any?>()
        trackMap["mode_name"] = moduleName
        trackMap["position_name"] = positionName
        if (rank != null) {
            trackMap["rank"] = rank
        }
        if (objId != null) {
            trackMap["object_id"] = objId
        }
        TrackDataManager.trackMap("stock_element_click", trackMap)
    }

    /**
     * mapBuild runs after the two defaults are set, so it can add keys or overwrite or remove
     * mode_name and position_name before the map is sent. With no builder, only those two keys go
     * out.
     */
    fun reportModuleElementBuild(moduleName: String?, positionName: String?, mapBuild: ((MutableMap<String, Any?>)->Unit)? = null) {
        val trackMap = HashMap<String, Any?>()
        trackMap["mode_name"] = moduleName
        trackMap["position_name"] = positionName
        mapBuild?.invoke(trackMap)
        TrackDataManager.trackMap("stock_element_click", trackMap)
    }

    /**
     * Follows the same pattern as reportModuleElementBuild, with mode_class in place of
     * position_name, and sends market_mode_exposure.
     */
    fun reportMarketModeExposure(moduleName: String?, mode_class: String?, mapBuild: ((MutableMap<String, Any?>)->Unit)? = null) {
        val trackMap = HashMap<String, Any?>()
        trackMap["mode_name"] = moduleName
        trackMap["mode_class"] = mode_class
        mapBuild?.invoke(trackMap)
        TrackDataManager.trackMap("market_mode_exposure", trackMap)
    }

    /**
     * Builder-based like reportStockElementBuild, so only the non-empty EventParams fields are
     * sent.
     */
    fun reportMarketModeClick(build: (EventParams) -> Unit) {
        reportEvent("market_mode_click", build)
    }
    /**
     * Both option reports use option_element_click; this one omits counter_id, and
     * reportOptionCounterClick adds it.
     */
    fun reportOptionElementClick(mode_name: String, position_name: String) {
        val map = HashMap<String, Any?>()
        map["mode_name"] = mode_name
        map["position_name"] = position_name
        TrackDataManager.trackMap("option_element_click", map)
    }

    fun reportOptionCounterClick(counter_id: String, mode_name: String, position_name: String) {
        val map = HashMap<String, Any?>()
        map["counter_id"] = counter_id
        map["mode_name"] = mode_name
        map["position_name"] = position_name
        TrackDataManager.trackMap("option_element_click", map)
    }

    /**
     * Mutable builder target for reportEvent. An empty string means a field is unset and leaves it
     * out of the event, so none of these fields can be sent with an empty value.
     */
    class EventParams {
        var pageName: String = ""
        var modeName: String = ""
        var positionName: String = ""
        var modeClass: String = ""
        var tabName: String = ""
        var counterId: String = ""
        var groupId: String = ""
    }

    /**
     * Same shape as reportDepthModeExposure, except that mode_name comes from lineCount instead of
     * being fixed.
     */
    fun reportLineModeExposure(lineCount: String, stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = lineCount
        params["counter_id"] = counter_id ?: ""
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        TrackDataManager.trackMap("stock_detail_mode_exposure", params)
    }

    /**
     * Sends a fixed mode_name and position_name for the quote panel mode switch; a null stock_name
     * or counter_id becomes an empty string.
     */
    fun reportQuoteModeSwitchClick(stock_name: String?, counter_id: String?, tpl: String) {
        val params = HashMap<String, Any?>()
        params["mode_class"] = "行情"
        params["mode_name"] = "盘口"
        params["position_name"] = "盘口模式切换"
        params["tpl_id"] = tpl
        params["stock_name"] = stock_name ?: ""
        params["counter_id"] = counter_id ?: ""
        TrackDataManager.trackMap("stock_detail_element_click", params)
    }

    /**
     * Both arguments are put as given, so null values reach trackMap as null.
     */
    fun reportOccupyToastShow(page_name: String?, toast_behavior: String?) {
        val params = HashMap<String, Any?>()
        params["page_name"] = page_name
        params["toast_behavior"] = toast_behavior
        TrackDataManager.trackMap("quote_occupy_toast", params)
    }

    /**
     * Click and exposure share the item and search fields, and null arguments pass through
     * unchanged.
     */
    fun reportSearchResultClick(query: String?, tab_name: String?, item_type: String?, item_id: String?, item_title: String?, item_rank: String?, search_source: String?, search_id: String?) {
        val params = HashMap<String, Any?>()
        params["query"] = query
        params["tab_name"] = tab_name
        params["item_type"] = item_type
        params["item_id"] = item_id
        params["item_title"] = item_title
        params["item_rank"] = item_rank
        params["search_source"] = search_source
        params["search_id"] = search_id
        TrackDataManager.trackMap("search_result_click", params)
    }

    /**
     * Adds type_status to the fields that reportSearchResultClick sends.
     */
    fun reportSearchResultExposure(query: String?, type_status: String?, tab_name: String?, item_type: String?, item_id: String?, item_title: String?, item_rank: String?, search_source: String?, search_id: String?) {
        val params = HashMap<String, Any?>()
        params["query"] = query
        params["type_status"] = type_status
        params["tab_name"] = tab_name
        params["item_type"] = item_type
        params["item_id"] = item_id
        params["item_title"] = item_title
        params["item_rank"] = item_rank
        params["search_source"] = search_source
        params["search_id"] = search_id
        TrackDataManager.trackMap("search_result_exposure", params)
    }

    /**
     * Sends the same fields as reportSearchStartExposure under search_start_click, the event name
     * that reportSearchStartItemClick also uses with fewer fields.
     */
    fun reportSearchStartClick(mode_name: String?, item_id: String?, item_title: String?, item_rank: String?, search_source: String?, search_id: String?) {
        val params = HashMap<String, Any?>()
        params["mode_name"] = mode_name
        params["item_id"] = item_id
        params["item_title"] = item_title
        params["item_rank"] = item_rank
        params["search_source"] = search_source
        params["search_id"] = search_id
        TrackDataManager.trackMap("search_start_click", params)
    }
}
