/*
 * Builds the groups for a filter screen according to filterStyle and publishes them through
 * filterGroupsLiveData. loadFilterGroups takes exchange groups from app config, or copies capital
 * groups from the fund config and merges in the indicators and selected ids registered earlier
 * through addIndicator and putSelectedIds. It then clears every pick, empties the currency groups
 * and calls fetchCurrencies. That call answers from the currencyMap cache or from WealthService.
 * Its callbacks refill the currency groups, copy picks back from filterGroups through
 * syncPickedIndicators, and end with refreshLiveData.
 */
package com.melritec.common.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.Currency
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.kotlin.extends_.appendItem
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.core.uitls.CollectionUtils

/**
 * indicatorsByKey and selectedIdsByKey are read only in the capital branch of loadFilterGroups, so
 * they must be filled before that call to take effect.
 */
class CommonFilterViewModel : ViewModel() {
    /**
     * 当前的 filter 样式。目前可以是：
     *
     * * "exchange"：“换汇”
     * * "cacpital"：“账户出入金”
     * * "withdraw"：“划转”，和“转账”的 filter 是相同。
     */
    var filterStyle: String? = null

    /**
     * 构造函数或者 set 方法传递过来的数据，分组信息，包括分组的名称，key，过滤选项。
     */
    var filterGroups: java.util.ArrayList<CommonFilterGroup>? =
        java.util.ArrayList<CommonFilterGroup>()

    /**
     * 展现的 filter 分组信息。
     */
    val filterGroupsLiveData =
        MutableLiveData<java.util.ArrayList<CommonFilterGroup>>(
            java.util.ArrayList<CommonFilterGroup>()
        )

    /**
     * List<Currency>, key 只有 "source" 和 "target"，专门给换汇用，其他都是对应 filterStyle。
     */
    var currencyMap = java.util.HashMap<String, List<Currency>>()

    /**
     * 根据过滤条件获取币种.
     *
     * @param hasCurrencies 包含的币种.
     * @return List<Currency>
     */
    private fun filterCurrencies(
        hasCurrencies: List<String?>?,
        style: String?
    ): List<Currency> {
        // The !! throws if CurrencyManager returns null; the results follow the order of this
        // list, not the order of hasCurrencies.
        val allCurrencies: List<Currency> =
            CurrencyManager.getInstance().getAllCurrencies()!!
        val supportCurrencies: MutableList<Currency> = java.util.ArrayList<Currency>()
        // A null hasCurrencies gives an empty list. Example: all currencies [USD, HKD, CNY] and
        // hasCurrencies ["CNY", "USD"] give [USD, CNY].
        for (currency in allCurrencies) {
            if (hasCurrencies != null && hasCurrencies.contains(currency.currency)) {
                supportCurrencies.add(currency)
            }
        }
        return supportCurrencies
    }

    /**
     * 获取币种数据.
     *
     * @param style style.
     * @param callback callback.
     */
    private fun fetchCurrencies(
        style: String,
        callback: Function1<List<Currency>?, Unit>,
        exchangeCallback: Function2<List<Currency>?, List<Currency>?, Unit>
    ) {
        // On a cache hit the callback runs synchronously and the service is not contacted.
        if (tryLoadCachedCurrencies(style, callback, exchangeCallback)) {
            return
        }
        val wealthService: WealthService =
            RouterTable.openWealthService().service().get() as WealthService
        wealthService.fetchCurrencies(
            style,
            object : WealthService.CurrencyCallback {
                // The pair result is cached under "source" and "target", not under style, which is
                // where tryLoadCachedCurrencies looks for the exchange style.
                override fun getCurrencySupportCurrencies(
                    source_currencys: List<String>?,
                    target_currencys: List<String>?
                ) {
                    val sourceResult: List<Currency> =
                        filterCurrencies(source_currencys, style)
                    val targetResult: List<Currency> =
                        filterCurrencies(target_currencys, style)
                    currencyMap.put("source", sourceResult)
                    currencyMap.put("target", targetResult)
                    exchangeCallback.invoke(sourceResult, targetResult)
                }

                // The single-list result is cached under the style string itself, such as
                // "cacpital".
                override fun getSupportCurrencies(hasCurrencies: List<String>?) {
                    val result: List<Currency> =
                        filterCurrencies(hasCurrencies, style)
                    currencyMap.put(style, result)
                    callback.invoke(result)
                }
            }
        )
    }

    private fun tryLoadCachedCurrencies(
        style: String,
        callback: Function1<List<Currency>?, Unit>,
        exchangeCallback: Function2<List<Currency>?, List<Currency>?, Unit>
    ): Boolean {
        // An entry cached under style counts only when it is non-empty, so an empty cached list
        // falls through and is fetched again.
        var cachedResult: List<Currency>?
        if (currencyMap.containsKey(style)) {
            cachedResult = currencyMap.get(style)
            if (!CollectionUtils.isEmpty(cachedResult)) {
                cachedResult?.let { callback.invoke(it) }
                return true
            }
        }
        // For the exchange style both lists must be non-empty. Example: {"source": [USD],
        // "target": []} returns false and triggers a new fetch.
        if (CommonFilterViewModel.Companion.EXCHANGE_TYPE == style) {
            cachedResult = if (currencyMap.containsKey("source")) currencyMap["source"] else null
            var targetResult = if (currencyMap.containsKey("target")) currencyMap["target"] else null
            if (!CollectionUtils.isEmpty(cachedResult) && !CollectionUtils.isEmpty(targetResult)) {
                exchangeCallback.invoke(cachedResult, targetResult)
                return true
            }
        }
        return false
    }

    /**
     * 把已经选择的 indicator 放到 liveData ，相同 key、id 的位置。
     */
    private fun syncPickedIndicators() {
        // Compares every indicator of every old group with every indicator of the live group that
        // has the same key. It only ever sets isPicked to true, never clears it. It restores the
        // picks that loadFilterGroups wiped. Example: old "status" id "2" picked marks live
        // "status" id "2" picked.
        filterGroups?.let {
            for (group in it) {
                group.indicators?.let {
                    for (oldIndicator in it) {
                        filterGroupsLiveData.value?.let {
                            for (newGroup in it) {
                                if (newGroup?.key == group.key && newGroup?.indicators != null) {
                                    for (newIndicator in newGroup.indicators!!) {
                                        if ((oldIndicator?.id == newIndicator?.id) && oldIndicator?.isPicked == true) {
                                            newIndicator?.isPicked = true
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 原始的分组信息。
     */
    private val indicatorsByKey = java.util.LinkedHashMap<String?, List<FilterItem>>()

    /**
     * 原始的已选择的内容。
     */
    private val selectedIdsByKey = java.util.LinkedHashMap<String?, Set<String>>()
    fun addIndicator(
        key: String,
        item: FilterItem
    ) {
        // A missing key starts from a new list. The result of appendItem is stored, so two calls
        // for key "k" leave two items under "k".
        val list: List<FilterItem>? = indicatorsByKey[key]
        indicatorsByKey[key] = (list ?: mutableListOf<FilterItem>()).appendItem(item)
    }

    fun putSelectedIds(
        key: String,
        ids: Set<String>
    ) {
        // Replaces any earlier set for the key rather than merging with it.
        selectedIdsByKey[key] = ids
    }

    /**
     * 加载 filter 分组信息.
     */
    fun loadFilterGroups() {
        // A null or empty style leaves the live data untouched and fetches nothing.
        if (TextUtils.isEmpty(filterStyle)) {
            return
        }
        // Published as a new empty list first; the groups below are added into it in place.
        filterGroupsLiveData.value = java.util.ArrayList()
        val tempList: java.util.ArrayList<CommonFilterGroup> = when (filterStyle) {
            CommonFilterViewModel.Companion.EXCHANGE_TYPE -> {
                // The !! throws if the config is null. Indicators of the "status" groups are
                // changed directly on the objects the config manager returns.
                val list: java.util.ArrayList<CommonFilterGroup> =
                    AppConfigManager.getInstance()
                        .getExchangeFilters()!!
                for (group in list) {
                    if ("status" == group.key) {
                        group.indicators?.let {
                            for (indicator in it) {
                                if (indicator == null) {
                                    continue
                                }
                                indicator.is_support_hk = true
                            }
                        }
                    }
                }
                list
            }
            CommonFilterViewModel.Companion.CAPITAL_TYPE -> {
                val list: java.util.ArrayList<CommonFilterGroup> =
                    java.util.ArrayList()
                for (fundFilter in AppConfigManager.getInstance().getFundFilterConfig()) {
                    var newGroup: CommonFilterGroup
                    try {
                        // The Gson round trip makes a separate copy, so the changes below do not
                        // alter the fund config. If it throws, the config object itself is used
                        // and changed.
                        newGroup =
                            Gson().fromJson(
                                Gson().toJson(fundFilter),
                                CommonFilterGroup::class.java
                            )!!
                    } catch (ex: java.lang.Exception) {
                        newGroup = fundFilter
                    }
                    // Extra indicators are appended only when the group already has a non-null
                    // indicator list.
                    indicatorsByKey[fundFilter.key]?.let { extra ->
                        newGroup.indicators =
                            newGroup.indicators?.let { it.appendAll(extra) }
                    }
                    // A non-empty selected set keeps only matching ids, and the extras appended
                    // above are filtered too. Example: ids [1, 2, 3] with {2} leave [2]. An empty
                    // or absent set keeps all.
                    if (selectedIdsByKey[fundFilter.key]?.isNotEmpty() == true) {
                        newGroup.indicators?.let {
                            newGroup.indicators =
                                it.filter {
                                    selectedIdsByKey[fundFilter.key]?.contains(
                                        it?.id
                                             ) ?: false
                                }
                        }
                    }
                    list.add(newGroup)
                }
                list
            }
            else -> {
                // Any other style, including WITHDRAW_TYPE, gives no groups, but the currency
                // fetch below still runs.
                java.util.ArrayList()
            }
        }
        // 重置，加载最新数据。
        val currencyIndicators = arrayListOf(
            "currencys",
            "source_currencys",
            "target_currencys"
                                            )
        for (group in tempList) {

            // Currency groups start empty and are filled only in the fetch callbacks.
            if (currencyIndicators.contains(group.key)) {
                group.indicators = ArrayList()
            }
            group.indicators?.let {
                for (indicator in it) {
                    if (indicator == null) {
                        continue
                    }
                    // Every pick is cleared here and comes back only through syncPickedIndicators
                    // inside a fetch callback.
                    indicator.isPicked = false
                }
            }
            // Added to the list already held by the LiveData, without setting a new value.
            filterGroupsLiveData.value?.add(group)
        }

        // 基金没权限隐藏业务类型
        if (CAPITAL_TYPE == filterStyle && !ConfigManager.getInstance()
                .isFeatureEnabled("assets_overview_fund")
        ) {
            // Applies only to the capital style with the "assets_overview_fund" feature off. It
            // drops id "5" from "business_types" and keeps the order of the others.
            filterGroupsLiveData.let {
                it.value?.let {
                    for (item in it) {
                        if ("business_types" == item.key) {
                            if (!CollectionUtils.isEmpty(item.indicators)) {
                                val types = ArrayList<FilterItem>()
                                item.indicators?.let {
                                    for (`is` in it) {
                                        if (`is` == null) {
                                            continue
                                        }
                                        if (`is`.id != "5") {
                                            types.add(`is`)
                                        }
                                    }
                                }
                                // Assigned only when the group had indicators to begin with.
                                item.indicators = types
                            }
                        }
                    }
                }
            }
        }

        // 加载币种信息，因为是分别显示的，所以分别显示即可。
        fetchCurrencies(
            filterStyle!!,
            { result ->
                filterGroupsLiveData.value?.let {
                    // Fills only the "currencys" group. A null result leaves it as an empty list.
                    for (group in it) {
                        if (group?.key == "currencys") {
                            val indicatorList = java.util.ArrayList<FilterItem>()
                            if (result != null) {
                                for (currency in result) {
                                    indicatorList.add(
                                        FilterItem(
                                            currency.currency, currency.name,
                                            currency.name_hk, currency.name_en, false
                                                  )
                                    )
                                }
                            }
                            group.indicators = indicatorList
                        } else {
                            continue
                        }
                    }
                }
                // Picks are copied back after the indicators are rebuilt, because the new
                // FilterItem objects start unpicked. refreshLiveData is called only after both
                // steps.
                syncPickedIndicators()
                filterGroupsLiveData.refreshLiveData()
            },
            { source, target ->
                filterGroupsLiveData.value?.let {
                    for (group in it) {
                        // An empty or null source list leaves "source_currencys" with the empty
                        // list set in loadFilterGroups. The target branch below follows the same
                        // rule.
                        if (group?.key == "source_currencys") {
                            if (!CollectionUtils.isEmpty(source)) {
                                val indicatorList = java.util.ArrayList<FilterItem>()
                                source?.let {
                                    for (currency in it) {
                                        indicatorList.add(
                                            FilterItem(
                                                currency.currency, currency.name,
                                                currency.name_hk, currency.name_en, false
                                                      )
                                        )
                                    }
                                }
                                group.indicators = indicatorList
                            }
                        } else if (group?.key == "target_currencys") {
                            if (!CollectionUtils.isEmpty(target)) {
                                val indicatorList = java.util.ArrayList<FilterItem>()
                                target?.let {
                                    for (currency in it) {
                                        indicatorList.add(
                                            FilterItem(
                                                currency.currency, currency.name,
                                                currency.name_hk, currency.name_en, false
                                                      )
                                        )
                                    }
                                }
                                group.indicators = indicatorList
                            }
                        }
                    }
                }
                // Same order as the single-list callback: restore picks, then refresh.
                syncPickedIndicators()
                filterGroupsLiveData.refreshLiveData()
            }
                   )
    }

    /**
     * Calls reset on each non-null indicator of the given groups in place. Nothing is written to
     * filterGroupsLiveData here.
     */
    fun resetIndicators(
        data: List<CommonFilterGroup>,
        callback: (key: String, showMore: Boolean, selectedAll: Boolean) -> Unit,
    ) {
        for (group in data) {
            group.indicators?.let {
                for (indicator in it) {
                    indicator?.reset()
                }
            }
        }
    }

    /**
     * loadFilterGroups compares these values with filterStyle; "cacpital" must match that spelling
     * exactly.
     */
    companion object {
        /**
         * 提现展示类型
         */
        const val WITHDRAW_TYPE = "withdraw"

        /**
         * 账户出入金展示类型
         */
        const val CAPITAL_TYPE = "cacpital"

        /**
         * 换汇展示类型
         */
        const val EXCHANGE_TYPE = "exchange"
    }
}
