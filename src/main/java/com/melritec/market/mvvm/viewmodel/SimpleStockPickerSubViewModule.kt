/*
 * Drives a stock screener subpage by loading a theme's condition list, turning that list into a
 * paged search request and publishing the results. loadConditions must have succeeded before
 * searchStocks runs, because the search reads conditionList.value. No request is sent when no main
 * condition has a default value. Callers set sortField, sortOrder and pageIndex before each
 * search, and a pageIndex above zero appends the new page to the items already held in
 * searchResult.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.ScreenerConditionList
import com.melritec.market.mvvm.entity.ScreenerMainCondition
import com.melritec.market.mvvm.entity.ScreenerMainConditionRequest
import com.melritec.market.mvvm.entity.ScreenerMultiConfigStageItem
import com.melritec.market.mvvm.entity.ScreenerSearchResult
import com.melritec.market.mvvm.entity.ScreenerSearchResultItem
import com.melritec.market.mvvm.entity.ScreenerTableTitle

class SimpleStockPickerSubViewModule : ViewModel() {

    val conditionList = MutableLiveData<ScreenerConditionList>()
    val searchResult  = MutableLiveData<ScreenerSearchResult>()

    var sortField = 0
    var sortOrder = 0

    var pageIndex = 0
    private val pageSize = 20

    /**
     * Turns false once any condition has data_type "3", and an empty list gives true.
     */
    fun isSingleSelectOnly(data : List<ScreenerMainCondition>) : Boolean {
        var isSingle = true
        data.forEach {
            isSingle = isSingle && it.data_type != "3"
        }
        return isSingle
    }

    /**
     * Column titles come from the first result item only, and each value gets a true flag unless
     * it has a non-empty multi_values list. Null or empty data yields an empty list.
     */
    fun buildTableTitles(data: List<ScreenerSearchResultItem>?): List<ScreenerTableTitle> {
        val result = mutableListOf<ScreenerTableTitle>()
        data?.firstOrNull()?.values?.forEach {
            val isRange = it.multi_values?.isNotEmpty() == true
            if (!isRange) {
                result.add(ScreenerTableTitle(it.name, true))
            } else {
                result.add(ScreenerTableTitle(it.name, false))
            }
        }
        return result
    }

    fun loadConditions(themeId: String) {
        MarketApi2.instance.getConditionLists(themeId).enqueue(object : RequestCallback2<ScreenerConditionList> {
            override fun onReqSuccess(data: ScreenerConditionList?) {
                conditionList.setLiveDataValue(data)
            }

            // A failed request leaves conditionList with its previous value.
            override fun onReqFailed(code: Int, message: String) {
            }

        })
    }

    fun searchStocks(market: String) {
        val conditions = arrayListOf<Map<String, Any>>()
        conditionList.value?.main_conditions?.forEach { main ->
            main.default_value?.let { defaultValue ->
                var selected: ScreenerMultiConfigStageItem? = null
                // Each multi_config group overwrites selected, so only the last group's first
                // selected stage item counts; if that group has none, the default value's
                // multi_type is used.
                main.multi_config?.forEach { multi ->
                    selected = multi.stage_items?.firstOrNull { it.selected }
                }
                val multiType = selected?.multi_type ?: defaultValue.multi_type
                val data = JsonUtils.objectToJson(ScreenerMainConditionRequest(
                    main.id,
                    defaultValue.min,
                    defaultValue.max,
                    multiType
                ))
                conditions.add(JsonUtils.jsonToHashMap(data))
            }
        }
        // Only sub conditions flagged default are sent, as integer ids.
        val subConditions = conditionList.value?.sub_conditions?.filter {
            it.default == true
        }?.mapNotNull {
            it.id?.toInt()
        }?.toIntArray() ?: intArrayOf()
        val indicators = conditionList.value?.return_indicators
        // The keys list holds every main condition key, plus its multi_sub_key for data_type "3",
        // and then each selected return indicator; a missing key becomes an empty string.
        val keys = arrayListOf<String>()
        conditionList.value?.main_conditions?.forEach {
            keys.add(it.key ?: "")
            if (it.data_type == "3") {
                keys.add(it.multi_sub_key ?: "")
            }
        }
        indicators?.forEach {
            if (it.selected) {
                keys.add(it.key ?: "")
            }
        }
        if (!conditions.isNullOrEmpty()) {
            MarketApi2.instance.searchScreenerCondition(
                pageIndex,
                pageSize,
                market,
                conditions.toTypedArray(),
                subConditions,
                sortField,
                sortOrder,
                keys.toTypedArray()
            ).enqueue(object : RequestCallback2<ScreenerSearchResult> {
                override fun onReqSuccess(data: ScreenerSearchResult?) {
                    // For example, with 20 items already shown and pageIndex 1, a response of 20
                    // items gives 40 items along with the response's total. If nothing was shown
                    // yet, the item list stays null.
                    if (pageIndex > 0) {
                        val result = searchResult.value?.items?.toMutableList()
                        data?.items?.let {
                            result?.addAll(it)
                        }
                        searchResult.setLiveDataValue(
                            ScreenerSearchResult(
                                data?.total ?: 0,
                                result)
                        )
                    } else {
                        searchResult.setLiveDataValue(data)
                    }
                }

                override fun onReqFailed(code: Int, message: String) {
                }

            })
        }

    }

}
