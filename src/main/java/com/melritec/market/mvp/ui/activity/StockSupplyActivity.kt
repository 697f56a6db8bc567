/*
 * Hosts StockSupplyFragment for the stock named by the "counterId" extra. initViews first places
 * the "show" and "kind" extras into activity-scoped view models, keyed or set for that stock, and
 * only then adds the fragment. It then requests the stock detail to build a title of the form
 * name(prefix.code). The class also reports its page name and counter id to tracking through
 * TraceInfoListener.
 */
package com.melritec.market.mvp.ui.activity

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.market.R
import com.melritec.market.databinding.ActStockSupplyBinding
import com.melritec.market.mvp.ui.fragment.StockSupplyFragment
import com.melritec.market.mvvm.entity.StockSupplyInfo
import com.melritec.market.mvvm.viewmodel.EventViewModel
import com.melritec.market.mvvm.viewmodel.StockSupplyViewModel
import app.warrant.detail.DataCallback

@Route(path = "/stock/supply_detail")
class StockSupplyActivity : MBaseActivity<ActStockSupplyBinding>(), TraceInfoListener {

    /**
     * Nullable and assigned in initViews, so every use goes through a safe call.
     */
    private var viewModel: StockSupplyViewModel? = null
    private var counterIdCache: String? = null

    override fun getSensorPageName(): String {
        return "lb_stock_chain_rival_detail"
    }

    override fun getLayoutId(): Int {
        return R.layout.act_stock_supply
    }

    override fun initDataBinding() {
    }

    override fun initParams() {

    }


    override fun initViews() {
        viewModel = getActivityViewModel(StockSupplyViewModel::class.java)

        val eventViewModel = getActivityViewModel(EventViewModel::class.java)
        // The getter reads the extra again on each access; the local keeps a single value for all
        // uses below.
        val counterId = this.counterId
        // EventViewModel is activity-scoped, so this flag, keyed by the counter id, is stored
        // before the fragment transaction is created.
        eventViewModel.loadingLiveDataMap[counterId] = MutableLiveData(getBooleanExtra("show"))
        viewModel?.kind = MutableLiveData(getStringExtra("kind"))

        // commit() is asynchronous, so the fragment is attached later, into group_root, with tag
        // "supply".
        supportFragmentManager.beginTransaction().add(R.id.group_root, StockSupplyFragment.newInstance(counterId, getIntExtra("index")), "supply").commit()

        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail>() {
            override fun onSuccess(stockDetail: StockDetail?) {
                super.onSuccess(stockDetail)
                if (stockDetail != null) {
                    // For example, the name "Foo" with prefix "X" and code "123" becomes
                    // "Foo(X.123)". When stockDetail is null, the title is left unchanged.
                    val builder = String.format("%s(%s.%s)", stockDetail.getStock_name(),
                            StockMarketUtils.getMarketPrefix(counterId), StockMarketUtils.getMarketCode(counterId))
                    mBinding.tvTitle.text = builder
                }
                // This is set inside the callback, so the back button responds only after
                // onSuccess has run. It runs even when stockDetail is null.
                mBinding.ivBack.setOnClickListener {
                    finish()
                }
            }
        })
    }

    private val counterId: String
        get() = getStringExtra("counterId")


    private fun openComparison(list: List<StockSupplyInfo>?, name: String) {
        if (list == null) return
        var current = 1
        val array = arrayOfNulls<String>(list.size + 1)
        array[0] = viewModel?.currentIndex?.value?.counter_id
        list.forEach {
            array[current] = it.counter_id
            current++
        }

        FinancialIndustryComparisonNewActivity.startFromSupply(context, array, name, viewModel?.currentIndex?.value?.currency)

    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        // Null properties are ignored; otherwise the key is the page name and the value is the
        // counter id.
        properties?.key = this.getSensorPageName()
        properties?.value = this.counterId
    }
}
