/*
 * Holds the state for a supply-chain detail page about one stock counter. setCounterId stores the
 * counter and reads followed and subscribed from ConfigManager for the counter's normalized
 * market. reloadBusiness and reloadChain then fetch main-business and supply-chain data for that
 * stored counter, so setCounterId must be called first; an id that StringUtils.isEmpty rejects
 * makes both requests return without sending anything. Each callback sets a visibility flag from
 * whether the reply has entries and, if it does, publishes the data to observable fields and
 * LiveData. The request handles are kept so onCleared can cancel them.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import callback.RequestCallback2
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.entity.StockMainBusinesses
import com.melritec.market.mvp.model.entity.SupplyCompanyItemModel
import com.melritec.market.mvp.model.entity.SupplyDetailItemModel
import com.melritec.market.mvp.model.entity.SupplyDetailModel
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import appcontext.AppContextHolder

import java.util.Date

/**
 * Des：供应链详情ViewModel
 */

class SupplyDetailViewModel : ViewModel() {
    /**
     * Counter id of the stock shown on the page
     */
    var currentCounterId: String? = null

    /**
     * Whether fundamentals are enabled for the counter's market
     */
    var followed: Boolean = false

    /**
     * Whether the counter's securities market is enabled
     */
    var subscribed: Boolean = false

    /**
     * Request handles kept only so onCleared can cancel them; each reload overwrites its handle
     * with the new call.
     */
    private var mainBusinessCall: RequestCall<StockMainBusinesses>? = null
    private var detailCall: RequestCall<SupplyDetailModel>? = null
    private var chainCall: RequestCall<SupplyChainCommonBean>? = null

    /**
     * Set to false when a request fails or returns no entries, and to true otherwise, so the view
     * can hide a section that has no data.
     */
    val businessVisible = ObservableBoolean()
    val chainVisible = ObservableBoolean()
    /**
     * Holds the business result's date, parsed as yyyy-MM-dd and reformatted through
     * DateUtils.formatDate.
     */
    val dateText = ObservableField<String>()

    val currencyText = ObservableField<String>()
    val businessLiveData = MutableLiveData<StockMainBusinesses>()

    /**
     * 供应链详情
     */
    val detailItemsLiveData = MutableLiveData<ArrayList<SupplyDetailItemModel>>(ArrayList())

    /**
     * 供应链单个公司
     */
    val companyLiveData = MutableLiveData<SupplyCompanyItemModel>()
    /**
     * 供应链公司列表
     */
    val chainLiveData = MutableLiveData<SupplyChainCommonBean>()
    val chainItemsLiveData = MutableLiveData<List<SupplyChainCommonBean>>(ArrayList())
    val messageLiveData = MutableLiveData<String>()
    /**
     * Read once when the ViewModel is constructed, so later configuration changes do not update
     * it.
     */
    val enabled = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()

    private fun requestBusiness(counterId: String?) {
        if (StringUtils.isEmpty(counterId)) {
            return
        }
        mainBusinessCall = MarketApi3.instance
            .getMainBusinesses(counterId)
            .withCallback(object : RequestCallback2<StockMainBusinesses> {
                override fun onReqSuccess(result: StockMainBusinesses) {
                    var empty = false
                    // A null business list and an empty one both count as empty, and both hide the
                    // section.
                    if (result.business == null || CollectionUtils.isEmpty(result.business)) {
                        empty = true
                    }
                    // The visibility flag is set before the early return, so an empty reply also
                    // hides a section that an earlier reply had shown.
                    businessVisible.set(!empty)
                    if (empty) {
                        return
                    }
                    val date = result.date
                    val l = DateUtils.parseToMillis(date, "yyyy-MM-dd")
                    dateText.set(DateUtils.formatDate(Date(l)).toString())
                    // Builds the localized currency label, then " : ", then the currency; a null
                    // currency leaves the text ending in " : ".
                    currencyText.set("${AppContextHolder.getContext().getString(R.string.market_currency)} : ${result.currency ?: ""}")
                    // postValue hands the value to observers on the main thread, whichever thread
                    // this callback runs on.
                    businessLiveData.postValue(result)
                }

                override fun onReqFailed(code: Int, message: String) {
                    businessVisible.set(false)
                }
            })
    }

    private fun requestChain(counterId: String?) {
        if (StringUtils.isEmpty(counterId)) {
            return
        }
        chainCall = MarketApi2.instance
            .getSupplyChainById(counterId)
            .withCallback(object : RequestCallback2<SupplyChainCommonBean> {
                // Unlike the business callback, this one accepts a null result and treats it the
                // same as a result with no items.
                override fun onReqSuccess(result: SupplyChainCommonBean?) {
                    var empty = false
                    if (result == null || CollectionUtils.isEmpty(result.items)) {
                        empty = true
                    }
                    chainVisible.set(!empty)
                    if (empty) {
                        return
                    }
                    chainLiveData.postValue(result)
                    // Posts only the item list, so observers of chainItemsLiveData see the same
                    // items that chainLiveData carries.
                    chainItemsLiveData.postValue(result?.items)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    chainVisible.set(false)
                }
            })
    }

    fun reloadBusiness() {
        requestBusiness(currentCounterId)
    }

    override fun onCleared() {
        super.onCleared()
        // The `!!` depends on the null check just before it, which must stay ahead of it; the
        // business, detail and chain calls are all cancelled here.
        if (mainBusinessCall != null && !mainBusinessCall?.isCanceled!!) {
            mainBusinessCall?.cancel()
        }
        if (detailCall != null && !detailCall?.isCanceled!!) {
            detailCall?.cancel()
        }
        if (chainCall != null && !chainCall?.isCanceled!!) {
            chainCall?.cancel()
        }
    }

    fun reloadChain() {
        requestChain(currentCounterId)
    }

    /**
     * A null counterId still replaces the stored id, but followed and subscribed then keep their
     * previous values.
     */
    fun setCounterId(counterId: String?) {
        this.currentCounterId = counterId
        counterId?.let {
            val market = StockMarketUtils.getNormalizedMarket(it)
            followed = ConfigManager.getInstance()
                .isFundamentalEnabled(market)
            subscribed = ConfigManager.getInstance()
                .isSecuritiesMarketEnabled(market)
        }
    }
}
