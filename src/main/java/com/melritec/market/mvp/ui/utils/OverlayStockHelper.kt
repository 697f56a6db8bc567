/*
 * Builds, compares and saves lists of chart overlay stocks. buildOverlayModels turns up to two
 * stocks into OverlayStockModel entries, and the two same methods compare such lists position by
 * position. submitOverlay sends a list to CurveOverlayManager as an id array plus a JSON object
 * keyed by id, for one counter, and reports the result through an optional callback.
 */
package com.melritec.market.mvp.ui.utils

import com.alibaba.fastjson.JSONObject
import com.melritec.common.global.entity.BaseStock
import com.melritec.lib.lbcharts.configure.ChartsQuoteConfig
import com.melritec.market.mvp.manager.CurveOverlayManager
import app.overlay.stock.OverlayStock

object OverlayStockHelper {

    /**
     * True when both are null, or the lists have the same length and each OverlayStock's
     * component2 equals the counter_id at the same index, so order matters.
     */
    fun sameStocks(stocks: List<OverlayStock>?, overlayStockModels: List<ChartsQuoteConfig.OverlayStockModel>?): Boolean {
        if (stocks == null && overlayStockModels == null) return true
        if (stocks == null || overlayStockModels == null) return false
        if (stocks.size != overlayStockModels.size) return false
        for (i in stocks.indices) {
            if (stocks[i].component2() != overlayStockModels[i].counter_id) return false
        }
        return true
    }

    /**
     * Only counter_id, name, code and type are compared; other fields are ignored.
     */
    fun sameOverlayModels(a: List<ChartsQuoteConfig.OverlayStockModel>?, b: List<ChartsQuoteConfig.OverlayStockModel>?): Boolean {
        if (a == null && b == null) return true
        if (a == null || b == null) return false
        if (a.size != b.size) return false
        for (i in a.indices) {
            if (a[i].counter_id != b[i].counter_id ||
                a[i].name != b[i].name ||
                a[i].code != b[i].code ||
                a[i].type != b[i].type) {
                return false
            }
        }
        return true
    }

    fun buildOverlayModels(
        firstStock: BaseStock?,
        firstKlineType: Int,
        secondStock: BaseStock?,
        secondKlineType: Int
    ): MutableList<ChartsQuoteConfig.OverlayStockModel> {
        val overlayStockList = mutableListOf<ChartsQuoteConfig.OverlayStockModel>()

        // A stock with a null or empty counter_id is skipped, so the list holds 0, 1 or 2 entries.
        // For example, only a second stock gives one entry typed secondKlineType. A non-empty
        // counter_id implies the stock is non-null, which the !! relies on.
        if (firstStock?.counter_id.isNullOrEmpty().not()) {
            overlayStockList.add(
                ChartsQuoteConfig.OverlayStockModel().apply {
                    counter_id = firstStock!!.counter_id
                    name = firstStock.name
                    code = firstStock.code
                    type = firstKlineType
                }
            )
        }

        if (secondStock?.counter_id.isNullOrEmpty().not()) {
            overlayStockList.add(
                ChartsQuoteConfig.OverlayStockModel().apply {
                    counter_id = secondStock!!.counter_id
                    name = secondStock.name
                    code = secondStock.code
                    type = secondKlineType
                }
            )
        }

        return overlayStockList
    }

    fun submitOverlay(
        mOverlayStockList: List<ChartsQuoteConfig.OverlayStockModel>?,
        mCounterId: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // A null list reports false without saving, while an empty list still saves with no ids.
        if (mOverlayStockList == null) {
            callback?.invoke(false)
            return
        }

        val mJsonObject = JSONObject()
        val idsList = mutableListOf<String>()
        for (mOverlayStockModel in mOverlayStockList) {
            val id = mOverlayStockModel.counter_id
            val baseJson = JSONObject()
            baseJson["currency"] = ""
            baseJson["type"] = mOverlayStockModel.type
            // Two models with the same counter_id overwrite each other here, but both ids stay in
            // idsList.
            mJsonObject[id] = baseJson
            idsList.add(id)
        }
        val ids = idsList.toTypedArray()
        CurveOverlayManager.instance.saveOverlaySetting(mCounterId, ids, mJsonObject) { result ->
            callback?.invoke(result)
        }
    }
}
