/*
 * Shows the fund home page cash plus block: an optional intro text, a horizontal list of
 * recommended money market funds, and a button that opens the wealth page. Whether it shows at all
 * depends on the wealth service's isAssetsVisible flag, which is read at construction and again on
 * every load. The overridden setVisibility keeps the view gone while that flag is off. bind stores
 * the view model and lifecycle owner, sets up the list and click listener, then loads. refreshData
 * reloads, and requests for the same account key are throttled.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import callback.RequestCallback3
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import wealth.api.WealthApi
import com.melritec.market.databinding.MarketFundCashPlusBinding
import com.melritec.market.mvp.ui.adapter.FundMMFAdapter
import com.melritec.market.mvvm.viewmodel.FundMainViewModel
import com.melritec.wealth.entity.MMFRecommend
import unnamed.setThrottledClickListenerWithDefaults
import helper.ViewHelper

/**
 * 基金首页的cash+
 */
class CashPlusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once per view; its isAssetsVisible flag decides whether the block is shown and
     * sets cashPlusEnabled.
     */
    private val wealthService: WealthService =
            RouterTable.openWealthService().build().get() as WealthService
    /**
     * 根据接口关闭功能
     */
    private var cashPlusEnabled: Boolean = false

    private lateinit var binding: MarketFundCashPlusBinding

    /**
     * Inflates the layout into this view and hides it at once when assets visibility is off; the
     * isGone write goes through the overridden setVisibility below.
     */
    init {
        binding = MarketFundCashPlusBinding.inflate(LayoutInflater.from(context), this)
        cashPlusEnabled = true
        cashPlusEnabled = wealthService.isAssetsVisible
        if (!cashPlusEnabled) {
            this.isGone = true
        }
    }

    /**
     * Starts with no data; initListener attaches it to the list and loadCashPlus fills it.
     */
    private val adapter: FundMMFAdapter = FundMMFAdapter(null)

    private lateinit var viewModel: FundMainViewModel
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Re-reads the visibility flag and stops with the view gone when it is off. Otherwise it sets
     * the intro text, works out the account key, checks the throttle, and requests the recommended
     * funds through ApiCache.
     */
    private fun loadCashPlus() {
        cashPlusEnabled = wealthService.isAssetsVisible
        this.isGone = cashPlusEnabled.not()
        if (cashPlusEnabled) {
            // A missing or blank configured text hides the description row instead of showing an
            // empty line.
            val descTextString = ConfigManager.getInstance().getLocalizedText("market_wealth_cash_plus_intro")
            if (descTextString.isNullOrBlank()) {
                binding.tvDesc.isGone = true
            } else {
                binding.tvDesc.isVisible = true
                binding.tvDesc.text = descTextString
            }

            val accountService = RouterTable.openAccountService().build().get() as AccountService
            val capital = accountService.primaryCapital
            // The account channel and orgId joined as one string, or an empty string when there is
            // no primary capital; it serves as both the throttle key and the request argument.
            val key =
                    capital?.let { "${it.account_channel}${it.orgId}" }?.orEmpty().orEmpty()
            // requests for the same account are throttled to one per 2 seconds
            var throttle = requestTimers[key]
            // The first request for a key creates its throttle and goes ahead without calling
            // tryAcquire. Later calls return early when tryAcquire refuses, so the list keeps what
            // it already shows.
            if (throttle == null) {
                throttle = IntervalThrottle(2000L)
                requestTimers[key] = throttle
            } else {
                if (!throttle.tryAcquire()) {
                    return
                }
            }
            // Uses the lifecycleOwner set by bind; reaching this line before bind throws for the
            // uninitialized lateinit property.
            val request = WealthApi.instance.getMmfRecommendFunds(key).bindLifecycle(lifecycleOwner)
            ApiCache.loadWithStrategy(2, request,
                    object : RequestCallback3<FPageResult<MMFRecommend>> {
                        // isCache is not read, so cached and fresh results update the list the
                        // same way; a null result or list changes nothing.
                        override fun onReqSuccess(isCache: Boolean, result: FPageResult<MMFRecommend>?) {
                            result?.list?.let {
                                val items = arrayListOf<MMFRecommend>()
                                it.forEach {
                                    // Entries with a null or blank name are dropped; for example,
                                    // three funds with one blank name give a two-item list.
                                    if (!it.name.isNullOrBlank()) {
                                        items.add(it)
                                    }
                                }
                                if (CollectionUtils.isCollectionEmpty(items)) {
                                    binding.cashPlusList.isGone = true
                                } else {
                                    // With exactly one item, the right padding matches the left
                                    // (16dp). With more items, the right padding is 0.
                                    binding.cashPlusList.setPadding(
                                            DensityUtils.dpToPx(16f), 0,
                                            if (CollectionUtils.sizeOf(items) == 1) DensityUtils.dpToPx(16f) else 0, 0)
                                    binding.cashPlusList.isVisible = true
                                    adapter.setNewData(items)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Sets up the text sizes, the apply button and the list; bind calls it before loadCashPlus so
     * the adapter and layout manager are in place when data arrives.
     */
    private fun initListener() {
        ViewHelper.resetTextSize(binding.tvName)
        ViewHelper.resetTextSize(binding.tvApply)
        binding.tvApply.setThrottledClickListenerWithDefaults {
            // The click only opens the wealth page when the view's context is a FragmentActivity;
            // otherwise it does nothing.
            if (context is FragmentActivity) {
                (RouterTable.openWealthService().build().get() as WealthService).openWealthPage(context as FragmentActivity)
            }
        }
        // A horizontal list with 8dp transparent gaps between cards; nested scrolling is turned
        // off so it does not take part in an enclosing scroll view's nested scrolling.
        binding.cashPlusList.apply {
            addColorDivider(8.intDpToPx(), R.color.transparent)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@CashPlusView.adapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * One throttle per account key, held by this view instance only.
     */
    private val requestTimers = mutableMapOf<String, IntervalThrottle>()

    fun prepareData() {

    }

    /**
     * While the block is disabled, every visibility request becomes GONE; for example, a parent
     * calling setVisibility(VISIBLE) while isAssetsVisible is false still leaves it hidden.
     */
    override fun setVisibility(visibility: Int) {
        if (cashPlusEnabled) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(GONE)
        }
    }

    /**
     * Must run before refreshData, because loadCashPlus needs lifecycleOwner. It calls
     * initListener before loadCashPlus so that the list is ready for the result.
     */
    fun bind(vm: FundMainViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = vm
        this.lifecycleOwner = lifecycleOwner
        prepareData()
        initListener()
        loadCashPlus()
    }

    /**
     * Re-reads the visibility flag and reloads, subject to the per-account throttle.
     */
    fun refreshData() {
        loadCashPlus()
    }
}
