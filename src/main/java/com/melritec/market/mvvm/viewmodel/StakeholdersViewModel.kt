/*
 * Loads stakeholder and supply-chain data for one counter id and hands every result to
 * caller-supplied lambdas rather than holding observable state. loadStakeholderData fetches
 * reverse holdings and investment relations at the same time, and loadTabNames returns the
 * supply-chain tab names minus those whose feature flag is off. loadAllChains then fetches chain
 * data tab by tab in a fixed order and reports only the first tab that has data. Its coroutine
 * work runs in viewModelScope on Main with requests awaited on IO, so those callbacks run on the
 * main thread and stop once the view model is cleared.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.manager.ConfigManager
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.SupplyChainModel
import com.melritec.market.mvp.model.entity.ReverseStockList
import com.melritec.market.mvvm.entity.CompanyInvestRelationData
import com.melritec.market.mvvm.entity.IndustrialChainEntity
import com.melritec.market.mvvm.entity.IndustrialChainModel
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Stakeholders ViewModel，按 counterId 拉取股权结构与供应链相关数据。
 */
class StakeholdersViewModel : ViewModel() {

    /** 移除功能开关未开启的 tab */
    private fun removeUnavailableTabs(tabList: MutableList<String>): List<String> {
        // An iterator is used so entries can be removed while walking the list. The caller's list
        // is changed in place and the same instance is returned, and names outside the four known
        // tabs are always kept.
        val iterator = tabList.iterator()
        while (iterator.hasNext()) {
            when (iterator.next()) {
                "supplier" -> {
                    if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_supplier")) {
                        iterator.remove()
                    }
                }
                "up_down" -> {
                    if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_up_down")) {
                        iterator.remove()
                    }
                }
                "industry" -> {
                    if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_industrychain")) {
                        iterator.remove()
                    }
                }
                "concept" -> {
                    if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_tiers")) {
                        iterator.remove()
                    }
                }
            }
        }
        return tabList
    }

    /** 拉产业链 */
    suspend fun fetchIndustryChain(counterId: String): IndustrialChainEntity? {
        // Turns the callback-based cache load into a suspend call. Success resumes with the
        // result, which may itself be null, and failure resumes with null, so callers cannot tell
        // a failed request from an empty one.
        return suspendCancellableCoroutine { cont ->
            ApiCache.loadWithStrategy(
                2,
                MarketApi2.instance.getIndustrialChainByCounterId(counterId),
                object : RequestCallback3<IndustrialChainEntity> {
                    override fun onReqSuccess(isCache: Boolean, result: IndustrialChainEntity?) {
                        // The isActive check means that if success is reported more than once,
                        // such as a cached result and then a fresh one, only the first report
                        // resumes, and nothing resumes after cancellation.
                        if (cont.isActive) cont.resume(result)
                    }
                    override fun onReqFailed(code: Int, message: String?) {
                        if (cont.isActive) cont.resume(null)
                    }
                }
            )
        }
    }

    /** 拉股权结构（反向持股+投资关系，并行）。回调：(reverseStocks, equityStructure) */
    fun loadStakeholderData(counterId: String, callback: (ReverseStockList?, CompanyInvestRelationData?) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // Both requests start before either is awaited, so they run concurrently and the
            // callback waits roughly as long as the slower one.
            val reverseDeferred = async(Dispatchers.IO) {
                MarketApi.api.getReverseStocks(counterId, -1).await()
            }
            val investDeferred = async(Dispatchers.IO) {
                MarketApi3.instance.getCompanyInvestRelations(counterId, 4).await()
            }
            // Each half is kept only when isSuccessWithData holds. A bad response nulls just its
            // own argument, and the callback still fires.
            val reverseStocks = reverseDeferred.await()?.takeIf { it.isSuccessWithData() }?.body
            val equityStructure = investDeferred.await()?.takeIf { it.isSuccessWithData() }?.body
            callback(reverseStocks, equityStructure)
        }
    }

    /** 拉供应链 tabs，完成后通过回调返回已校验的 tabList（或 null） */
    fun loadTabNames(counterId: String, callback: (List<String>?) -> Unit) {
        ApiCache.loadWithStrategy(
            2,
            MarketApi3.instance.getSupplyChainTab(counterId),
            object : RequestCallback3<FPageResult<String>> {
                override fun onReqSuccess(isCache: Boolean, result: FPageResult<String>) {
                    // A null list gives the same null as a failure, while an empty list passes
                    // through as empty. For example, with the supplier flag off,
                    // ["supplier","industry","x"] becomes ["industry","x"].
                    callback(result.list?.let { removeUnavailableTabs(it) })
                }
                override fun onReqFailed(code: Int, message: String?) {
                    callback(null)
                }
            }
        )
    }

    /** 根据 tabList 依次拉取所需链数据，回调第一个有数据的结果；均无时回调 emptyCallback */
    fun loadAllChains(
        counterId: String,
        tabList: List<String>,
        industrialChainCallback: (List<IndustrialChainModel>?) -> Unit,
        conceptIndustrialChainCallback: (List<IndustrialChainModel>?) -> Unit,
        upDownCallback: (List<SupplyChainModel>?) -> Unit,
        supplierCallback: (List<SupplyChainCommonBean>?) -> Unit,
        emptyCallback: () -> Unit
    ) {
        // The tabs are tried in the order industry, up_down, concept, supplier, whatever order
        // tabList uses. Each async is awaited at once, so the fetches run one after another. For
        // example, with ["supplier","industry"] and no industry data, only supplier is fetched
        // next.
        viewModelScope.launch(Dispatchers.Main) {
            if (tabList.contains("industry")) {
                val items = async(Dispatchers.IO) { fetchIndustryChain(counterId) }.await()?.items
                if (!items.isNullOrEmpty()) {
                    // filterNotNull can leave an empty list when every item is null. That still
                    // counts as found and ends the search.
                    industrialChainCallback(items.filterNotNull())
                    return@launch
                }
            }
            if (tabList.contains("up_down")) {
                val response = async(Dispatchers.IO) {
                    MarketApi3.instance.getSupplyChains(counterId).await()
                }.await()
                val chains = response?.takeIf { it.isSuccessWithData() }?.body?.chains
                if (!chains.isNullOrEmpty()) {
                    upDownCallback(chains)
                    return@launch
                }
            }
            if (tabList.contains("concept")) {
                val items = async(Dispatchers.IO) {
                    MarketApi2.instance.getConceptChainByCounterId(counterId).await()
                }.await()?.takeIf { it.isSuccessWithData() }?.body?.items
                if (!items.isNullOrEmpty()) {
                    conceptIndustrialChainCallback(items.filterNotNull())
                    return@launch
                }
            }
            if (tabList.contains("supplier")) {
                val items = async(Dispatchers.IO) {
                    MarketApi2.instance.getSupplyChainByCounterId(counterId).await()
                }.await()?.takeIf { it.isSuccessWithData() }?.body?.items
                if (!items.isNullOrEmpty()) {
                    supplierCallback(items)
                    return@launch
                }
            }
            // Reached only when no listed tab returned a non-empty list, including when tabList is
            // empty.
            emptyCallback()
        }
    }

    companion object {
        const val TAB_COUNT = 3
    }
}
