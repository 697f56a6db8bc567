/*
 * Loads and holds the supply-chain data behind a stock screen: the chain kinds, the companies in
 * the selected kind with their quotes, the stock's main businesses and a set of chart colours.
 * loadSupplyChains fills supplyChains, and selectedIndex picks one entry. loadSupplyList reads
 * that choice and either serves the list from infoCache or fetches it, passing each fetched list
 * to requestQuotes, which fills in prices and republishes it. The coroutine fetches run on the IO
 * dispatcher and switch to the main dispatcher before writing LiveData. The UI gets results only
 * through the MutableLiveData fields, and infoCache is shared between the cached and fetched
 * paths.
 */
package com.melritec.market.mvvm.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.CalendarEventHelper
import com.melritec.core.network.HttpManager
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.SupplyChainModel
import com.melritec.market.mvp.model.entity.AccessMsg
import com.melritec.market.mvp.model.entity.StockMainBusinesses
import com.melritec.market.mvvm.entity.StockSupplyData
import com.melritec.market.mvvm.entity.StockSupplyInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import skin.support.content.res.SkinCompatResources

class StockSupplyViewModel : ViewModel() {

    /**
     * The kind of the selected entry is the key for infoCache and decides whether quote results
     * get published.
     */
    var supplyChains = MutableLiveData<List<SupplyChainModel>>()

    var supplyInfos = MutableLiveData<List<StockSupplyInfo>>()

    /**
     * Supply lists keyed by the kind they were fetched for; clearResults does not empty it, so
     * only a forced reload replaces an entry.
     */
    var infoCache = HashMap<String, List<StockSupplyInfo>>()

    val api: MarketApi3 = HttpManager.getInstance().getService(MarketApi3::class.java)

    /**
     * Updated only when a response carries a non-null current index, so an older value survives
     * responses without one.
     */
    var currentIndex = MutableLiveData<StockSupplyData.CurrentIndex>()
    var access = MutableLiveData<String>()
    var accessMsg = MutableLiveData<AccessMsg>()

    /**
     * Holds the current index's full market name first, followed by one full market name per
     * supply item in list order.
     */
    var fullMarketNames = MutableLiveData<ArrayList<String>>()
    var mainBusinesses = MutableLiveData<StockMainBusinesses>()
    var rates = MutableLiveData<HashMap<String, Float>>()
    var currency = MutableLiveData<String>()
    var kind = MutableLiveData<String>()
    /**
     * Position in supplyChains; null is read as 0, the first chain.
     */
    var selectedIndex = MutableLiveData<Int>()

    /**
     * Blank or null ids make no request. A failure posts null so observers can clear the previous
     * result, and currency becomes the localized label, " : ", then the response currency or an
     * empty string.
     */
    fun loadMainBusinesses(counterId: String?) {
        if (StringUtils.isEmpty(counterId)) {
            return
        }
        MarketApi3.instance.getMainBusinesses(counterId).enqueue(object : RequestCallback2<StockMainBusinesses> {
            override fun onReqSuccess(result: StockMainBusinesses) {
                mainBusinesses.postValue(result)
                currency.value = AppContextHolder.getContext().getString(R.string.market_currency) + " : " + (result.getCurrency() ?: "")
            }

            override fun onReqFailed(code: Int, message: String) {
                mainBusinesses.postValue(null)
            }
        })
    }

    /**
     * Uses infoCache unless focseFresh is true or the cached list is null or empty, and otherwise
     * fetches. When the selected chain has no kind, the request uses the text of the kind LiveData
     * instead.
     */
    fun loadSupplyList(context: Context?, counterId: String?, focseFresh: Boolean) {
        val kind = supplyChains.value?.getOrNull(selectedIndex.value ?: 0)?.kind ?: ""
        // the cache is looked up by the selected chain kind before falling back to the default kind
        val cached = infoCache[kind]
        val realKind = kind.ifEmpty {
            "${this.kind.value}"
        }
        if (!focseFresh && !cached.isNullOrEmpty()) {
            supplyInfos.setLiveDataValue(cached)
            // The existing name list is cleared and refilled in place, then set again so observers
            // are notified.
            val value = fullMarketNames.value ?: arrayListOf()
            value.clear()
            value.add("${currentIndex.value?.getFullMarketName()}")
            cached.forEach {
                fullMarketNames.value?.add(it.fullMarketName)
            }
            fullMarketNames.setLiveDataValue(value)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A null counterId ends the coroutine without a request or any LiveData change.
            val chainId = counterId ?: return@launch
            val rsp = api.getSupplyChainsDetail(chainId, realKind).await()
            // LiveData.value may only be set on the main thread, hence the switch after the IO
            // await.
            withContext(Dispatchers.Main) {
                // A failed or empty response leaves every field as it was.
                if (rsp.isSuccessWithData()) {
                    val data = rsp?.body
                    val list = data?.list as ArrayList<StockSupplyInfo>?
                    val current = data?.current
                    access.value = data?.access
                    accessMsg.value = data?.access_msg
                    if (current != null) {
                        currentIndex.value = current
                    }
                    // The cache holds the same list object, so changes made later by the loop and
                    // by the quote callback also show up in cached reads.
                    if (list != null) {
                        infoCache[realKind] = list
                    }
                    val value = fullMarketNames.value ?: arrayListOf()
                    value.clear()
                    value.add("${currentIndex.value?.getFullMarketName()}")
                    if (list != null) {
                        // Quotes are requested before the loop below; the callback can run later
                        // and republish the list with prices filled in.
                        requestQuotes(list, realKind)
                        list.forEach { info ->
                            info.setAddToCalendar(
                                CalendarEventHelper.hasEvent(
                                    context,
                                    info.name + " " + info.report_release?.act_type + info.report_release?.act_desc
                                )
                            )
                            // An empty value shows the placeholder; otherwise the number goes
                            // through formatFloat(2) and gets a trailing %.
                            info.rateValue =
                                if (TextUtils.isEmpty(info.value)) AppContextHolder.getContext()
                                    .getString(R.string.common_text_placeholder) else info.value.toFloat().formatFloat(2) + "%"
                            value.add(info.fullMarketName)
                        }
                    }
                    fullMarketNames.setLiveDataValue(value)
                    if (list != null) {
                        supplyInfos.setLiveDataValue(list)
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    fun requestQuotes(supplyList: ArrayList<StockSupplyInfo>?, kind: String) {
        if (supplyList.isNullOrEmpty()) {
            return
        }
        val list = ArrayList<StockQuoteParam>()
        supplyList.forEach {
            val quoteParam = StockQuoteParam()
            quoteParam.counter_id = it.counter_id
            quoteParam.last_line_no = 0
            quoteParam.index = 0
            list.add(quoteParam)
        }
        QuoteDataCenter.getInstance().fetchStockQuotes(list) {
            supplyList.forEach { info ->
                val stock = QuoteDataCenter.getInstance().getCachedStock(info.counter_id)
                info.last_done = stock?.last_done
                info.pre_close = stock?.prev_close
                // This is the signed change from prev_year_close to last_done, so it measures
                // movement since the previous year's close, not since yesterday's.
                var rate = StockMarketUtils.formatSignedPercent2(StockMarketUtils.getScaledChange(stock?.prev_year_close, stock?.last_done))
                // Without a last price, the rate shows the placeholder even if a change could be
                // computed.
                if (TextUtils.isEmpty(stock?.last_done)) {
                    rate = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
                }
                info.rate = rate
            }
            // If another chain was selected while quotes were loading, the items still get updated
            // but the list is not published.
            val key = supplyChains.value?.getOrNull(selectedIndex.value ?: 0)?.kind ?: ""
            if (kind == key) {
                supplyInfos.setLiveDataValue(supplyList)
            }
        }
    }

    /**
     * On success the chains replace supplyChains on the main thread; on failure nothing changes.
     */
    fun loadSupplyChains(id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val rsp = api.getSupplyChains(id).await()
            withContext(Dispatchers.Main) {
                if (rsp.isSuccessWithData()) {
                    supplyChains.value = rsp.body!!.chains
                }
            }
        }
    }

    /**
     * The colours are resolved once when the view model is created, so a later skin switch does
     * not change this array.
     */
    val colors = intArrayOf(
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_orange_80),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_purple_50),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_blue_purple_50),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_green_50),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_sky_blue_50),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_gold_50)
    )

    /**
     * Resets only the market names and rates; supplyInfos, infoCache and the other fields keep
     * their values.
     */
    fun clearResults() {
        fullMarketNames.value = arrayListOf()
        rates.value = hashMapOf()
    }

}
