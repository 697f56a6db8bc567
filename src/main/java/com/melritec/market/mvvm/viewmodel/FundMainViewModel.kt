/*
 * Backs a fund home screen in which each public load method fetches one section and publishes it
 * into its own LiveData for the UI to observe. Each MarketApi request carries the level returned
 * by the account service, which is looked up through RouterTable. Most sections use ApiCache
 * callbacks, while loadCompany uses a coroutine instead. loadRiskAssessment chains into
 * loadFundByRiskLevel, so fund is filled only after a risk rule has arrived.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.melritec.android.mdmarket.export.entity.FundUserResult
import com.melritec.android.mdmarket.export.entity.FundUserRule
import com.melritec.common.global.entity.Fund
import com.melritec.common.global.entity.FundCompanyBean
import com.melritec.common.global.entity.FundHotSaleBean
import com.melritec.common.global.entity.FundRecommendGridVo
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.api.MarketApi
import com.melritec.market.mvp.model.entity.FeaturedTopics
import com.melritec.market.mvp.model.entity.MarketFundVo
import api.FundApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FundMainViewModel : ViewModel() {
    var fund = MutableLiveData<Fund>()
    var topics = MutableLiveData<FeaturedTopics>()
    var userRule = MutableLiveData<FundUserRule>()
    var recommendGrid = MutableLiveData<FundRecommendGridVo>()
    var hotSale = MutableLiveData<FundHotSaleBean>()

    /**
     * 基金公司列表
     */
    var company = MutableLiveData<FundCompanyBean>()

    /**
     * 根据风险等级，请求对应等级的推荐基金
     */
    private fun loadFundByRiskLevel(riskLevel: String) {
        val service =
            RouterTable.openAccountService().getHolder().getService() as AccountService
        val al = service.getLevel()
        val request = MarketApi.api.getRiskRecommendFunds(riskLevel, al)
        ApiCache.loadWithDefaultStrategy(request,
            object : RequestCallback3<MarketFundVo?> {
                override fun onReqSuccess(isCache: Boolean, marketFundVo: MarketFundVo?) {
                    // LiveData's value setter is only allowed on the main thread, so this ApiCache
                    // callback has to arrive there.
                    fund.value = marketFundVo?.fund
                }
            })
    }

    fun loadTopics(isRefresh: Boolean = true) {
        val service =
            RouterTable.openAccountService().getHolder().getService() as AccountService
        val al = service.getLevel()
        val request = MarketApi.api.getFeaturedTopics(al)
        ApiCache.loadWithStrategy(
            if (isRefresh) 0 else 3,
            request,
            object : RequestCallback3<FeaturedTopics?> {
                override fun onReqSuccess(isCache: Boolean, featuredTopics: FeaturedTopics?) {
                    featuredTopics?.let {
                        topics.value = it
                    }
                }
            })
    }

    fun loadCompany() {
        // The account lookup and the blocking await run on the IO dispatcher. Only the LiveData
        // write switches to Main, because setting value off the main thread is not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val service =
                RouterTable.openAccountService().getHolder().getService() as AccountService
            val al = service.getLevel()
            val response = MarketApi.api.getFundCompanies(al).await()
            withContext(Dispatchers.Main) {
                // Any response without a successful body sets company to null instead of keeping
                // the previous list.
                company.value = if (response.isSuccessWithData()) response.body else null
            }
        }
    }

    fun loadHotSale(lifecycleOwner: LifecycleOwner?) {
        val service =
            RouterTable.openAccountService().getHolder().getService() as AccountService
        val al = service.getLevel()
        // bindLifecycle ties the request to the given owner, which may be null.
        val request = MarketApi.api.getHotFunds(al).bindLifecycle(lifecycleOwner)
        ApiCache.loadWithDefaultStrategy(request,
            object : RequestCallback3<FundHotSaleBean?> {
                override fun onReqSuccess(isCache: Boolean, t: FundHotSaleBean?) {
                    hotSale.value = t
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // On failure, data already loaded is kept. Null is assigned only when nothing
                    // was loaded yet, and that assignment still notifies observers.
                    if (hotSale.value == null) {
                        hotSale.value = null
                    }
                }
            })
    }

    /**
     * 获取用户风险等级信息
     */
    fun loadRiskAssessment() {
        val service = RouterTable.openLongPortService().getHolder().getService() as LongPortService
        // Returns without any request when trading is not allowed, so userRule and fund stay
        // unchanged.
        if (!service.isTradingAllowed()) return
        FundApi.getUserRules(arrayOf("risk_assessment"))
            .enqueue(object : RequestCallback3<FundUserResult> {
                override fun onReqSuccess(result: FundUserResult) {
                    if (CollectionUtils.isEmpty(result.rules)) return
                    // postValue can be called from any thread. Only the first rule of the result
                    // is read.
                    userRule.postValue(result.rules[0])
                    val level = result.rules[0].user_level
                    // A missing user_level is sent as an empty string instead of skipping the fund
                    // request.
                    loadFundByRiskLevel(level ?: "")
                }
            })
    }

    /**
     * 网格推荐
     */
    fun loadRecommendGrid() {
        val service =
            RouterTable.openAccountService().getHolder().getService() as AccountService
        val al = service.getLevel()
        val request = MarketApi.api.getRecommendFunds(al)
        ApiCache.loadWithDefaultStrategy(request,
            object : RequestCallback3<FundRecommendGridVo?> {
                override fun onReqSuccess(isCache: Boolean, vo: FundRecommendGridVo?) {
                    vo?.let {
                        recommendGrid.value = it
                    }
                }

                // Unlike loadHotSale, a failure clears a grid that is already shown. A null
                // success result keeps it.
                override fun onReqFailed(code: Int, message: String?) {
                    if (recommendGrid.value != null) {
                        recommendGrid.value = null
                    }
                }
            })
    }
}
