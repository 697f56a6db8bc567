/*
 * Holds the state for an ETF ranking screen where each list is keyed by a string tab key. It keeps
 * one filter config for the chosen market. For each key it keeps a sort order, a page index,
 * filter selections, an items LiveData and a has-more LiveData. loadConfig must finish before the
 * title, indicator and sec-tag lookups return anything but defaults, and findTitleItem must run
 * for a key before loadRankList can send that key's secondary title. Each loadRankList result is
 * appended to the key's list, or replaces it on refresh.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItemRequest
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankListData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankTitleItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankTitleItemWrapper
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag

class MarketETFRankDetailViewModel : ViewModel() {
    /**
     * Sent by loadRankList; loadConfig takes its own market argument and does not change this
     * field.
     */
    var market:String = "US"
    var config: MarketETFRankConfig? = null
    /**
     * Cache of findTitleItem results per key; a null result is stored too, so a key with no match
     * is not searched again.
     */
    var titleItems:MutableMap<String, MarketETFRankTitleItem?> = mutableMapOf()
    /**
     * Filter selections per key, mapped by filter name; loadRankList turns each entry into a
     * request, converting its value with parseIntOrZero.
     */
    var filterItems:MutableMap<String,Map<String,MarketETFRankFilterItem>> = mutableMapOf()
    /**
     * Per-key overrides read by loadRankList and the getters below; a key with no entry falls back
     * to DEFAULT_ORDER_KEY or DEFAULT_PAGE.
     */
    val orderKeys  = mutableMapOf<String,String>()
    val pageIndexes  = mutableMapOf<String,Int>()

    /**
     * Created lazily by getItemsLiveData; the list inside is changed in place rather than
     * replaced.
     */
    val itemsLiveData :MutableMap<String,MutableLiveData<MutableList<MarketRankItemData>>> =
    mutableMapOf()
    /**
     * Per-key flag that is true while the server's total is greater than the number of items
     * loaded; it starts as true.
     */
    val loadingStates :MutableMap<String,MutableLiveData<Boolean>> =
        mutableMapOf()

    companion object{
        const val DEFAULT_ORDER_KEY = "r_chg"
        const val DEFAULT_PAGE = 1
    }

    fun loadConfig(market:String?,call:()->Unit){
        // A null or empty market falls back to "US".
        val targetMarket = if (market.isNullOrEmpty()) "US" else market
        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.getEtfFilterConfig(targetMarket), object :
                RequestCallback3<MarketETFRankConfig> {
                override fun onReqSuccess(isCache: Boolean, result: MarketETFRankConfig?) {
                    super.onReqSuccess(isCache, result)
                    // config is replaced even by a null result, and call runs on every
                    // onReqSuccess, whether isCache is true or false.
                    config = result
                    call()
                }
            })
    }

    fun createSecTag():MarketRankSecTag{
        // toMutableList gives the tag its own copy of the returns list, so changes made through
        // the tag do not touch config.
        return MarketRankSecTag("", "", "", false, config?.returns?.toMutableList() ?: mutableListOf(), "", "")
    }

    // Cached per key; when several titles match, the last one wins.
    fun findTitleItem(key:String):MarketETFRankTitleItem?{
        if (titleItems.containsKey(key)){
            return titleItems[key]
        }
        var titleItem: MarketETFRankTitleItem? = null
        config?.titles?.forEach {
            if (it.key == key) {
                // Takes the first secondary title only; an empty sec_titles list yields null here.
                titleItem = it.sec_titles?.firstOrNull()
            }
        }
        titleItems[key] = titleItem
        return titleItem
    }

    fun getFilterItems(key: String?):Map<String,MarketETFRankFilterItem>?{
        return key?.let{
            filterItems[key]
        }
    }

    fun getOrderKey(key:String):String{
        if (orderKeys.containsKey(key)){
            return orderKeys[key]?:""
        }
        return DEFAULT_ORDER_KEY
    }

    fun getPageIndex(key: String):Int{
        return if (pageIndexes.containsKey(key)){
            pageIndexes[key] ?: DEFAULT_PAGE
        }else
            DEFAULT_PAGE
    }

    fun findTitleWrapper(key:String):MarketETFRankTitleItemWrapper?{
        // Returns the first title whose key equals the argument, or else the title at index 0 via
        // safeGet; it is null when config or its titles are null.
        return config?.titles?.firstOrNull{
            TextUtils.equals(key,it.key)
        }?: config?.titles?.safeGet(0)
    }

    fun getReturnIndicators():List<MarketRankIndicator>{
        return config?.returns?:emptyList()
    }

    /**
     * Return-indicator keys in config order, sent with every loadRankList request.
     */
    private fun getIndicatorKeys():MutableList<String>{
        val rtn = mutableListOf<String>()
        config?.returns?.forEach {
            rtn.add(it.key)
        }
        return rtn
    }

    fun setOrderKey(key: String, orderKey: String) {
        orderKeys[key] = orderKey
    }

    fun setPageIndex(key: String, order: Int) {
        pageIndexes[key] = order
    }

    fun loadRankList(key: String, refresh: Boolean, call: () -> Unit) {
        // titleItems is filled only by findTitleItem, so targetKey is "" until that has been
        // called for this key.
        val targetKey = titleItems[key]?.key ?: ""
        val filters = mutableListOf<MarketETFRankFilterItemRequest>()

        filterItems[key]?.entries?.forEach {
            filters.add(
                MarketETFRankFilterItemRequest(
                    it.key,
                    it.value.value.parseIntOrZero()
                ))
        }

        val targetOrderKey = orderKeys[key] ?: DEFAULT_ORDER_KEY
        val targetPageIndex = pageIndexes[key] ?: DEFAULT_PAGE

        // Pages hold 20 items; a refresh starts again from the first one.
        val offset =
            if (refresh)
                0
            else
                getItemsLiveData(key).value?.size?.div(20) ?: 0

        // offset counts the full pages already held: 45 loaded items give 45 / 20 = 2 under
        // integer division, and a refresh sends 0.
        MarketApi2.instance.searchEtfFilter(
            market, key, targetKey,
            filters, getIndicatorKeys(), targetOrderKey, targetPageIndex,
            offset,
            20
        )
            .enqueue(object : RequestCallback3<MarketETFRankListData> {
                override fun onReqFinish() {
                    super.onReqFinish()
                    call()
                }

                override fun onReqSuccess(result: MarketETFRankListData?) {
                    super.onReqSuccess(result)
                    if (refresh){
                        // The old items are cleared only inside the success callback, so a failed
                        // refresh keeps them on screen.
                        getItemsLiveData(key).value?.clear()
                    }
                    getItemsLiveData(key).value?.addAll(result?.items ?: emptyList())
                    // For example, 40 loaded items against a total of 55 set the flag true; a null
                    // total counts as 0, so the flag becomes false.
                    getLoadingLiveData(key).value =
                        (getItemsLiveData(key).value?.size ?: 0) < (result?.total ?: 0)
                    // Changing the list in place does not notify LiveData observers, so
                    // refreshLiveData runs after the mutation.
                    getItemsLiveData(key).refreshLiveData()
                }
            })
    }

    fun getLoadingLiveData(key:String):MutableLiveData<Boolean>{
        if (!loadingStates.containsKey(key)){
            // A new flag starts as true.
            val liveData = MutableLiveData<Boolean>(true)
            loadingStates[key] = liveData
        }
        return loadingStates[key] ?: MutableLiveData(true)
    }

    fun getItemsLiveData(key:String):MutableLiveData<MutableList<MarketRankItemData>>{
        if (!itemsLiveData.containsKey(key)){
            val liveData = MutableLiveData<MutableList<MarketRankItemData>>(mutableListOf())
            itemsLiveData[key] = liveData
        }
        return itemsLiveData[key] ?: MutableLiveData()
    }
}
