/*
 * Shows the full list of ETF stocks under one sticky header row whose cells the user can tap to
 * pick a sort, with pull-to-refresh and load-more. Data flows one way: loadData asks the
 * activity-scoped view model to load stocks, its stocks LiveData calls onListChanged, and
 * finishRefreshing stops the spinners and has Epoxy rebuild from the view model's current value.
 * The view model's refresh trigger can also start a refresh while the fragment is resumed.
 * onCreate must assign viewModel before initViews builds or observes anything, because both read
 * it.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.DataEmptyViewModel
import com.melritec.common.uiLib.epoxy.CommonTitleTextViewModel
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentEtfBinding
import com.melritec.market.mvvm.entity.EtfCategory
import com.melritec.market.mvvm.ui.widget.HKEtfStockItemViewModel
import com.melritec.market.mvvm.viewmodel.MarketHKEtfViewModule
import skin.support.content.res.SkinCompatResources

/**
 * 港股etf产品
 */

class HKEftHotFragment : MBaseFragment<MarketFragmentEtfBinding>() {

    /**
     * Obtained from the host activity's ViewModelStore, so this fragment shares one
     * MarketHKEtfViewModule instance, including its categories and refresh trigger, with other
     * fragments of that activity.
     */
    private lateinit var viewModule: MarketHKEtfViewModule
    /**
     * Guards the first onResume so the categories load once per fragment instance; later loads
     * come from pull-to-refresh or the refresh trigger.
     */
    private var loaded = false

    override fun getLayoutId(): Int = R.layout.market_fragment_etf

    override fun initDataBinding() {

    }

    override fun initViews() {
        val context = context ?: return
        mBinding.recyclerView.layoutManager = StickyHeaderLinearLayoutManager(context)
        mBinding.recyclerView.setController(object : EpoxyController() {
            override fun buildModels() {
                // A null value means categories have not arrived, so the list is left blank; an
                // empty loaded list shows the no-data placeholder.
                val etfCategories = viewModule.getCategories().value
                        ?: return
                if (etfCategories.isEmpty()) {
                    val marketDataEmptyModel = DataEmptyViewModel()
                    marketDataEmptyModel.id("dataEmptyView3")
                    marketDataEmptyModel.contentRes(R.string.common_no_data)
                    marketDataEmptyModel.imageRes(R.mipmap.common_no_data_icon)
                    add(marketDataEmptyModel)
                } else {
                    etfCategories.forEachIndexed { index, category ->
                        val hKEtfTopView = CommonTitleTextViewModel()
                        // Title ids use the category index and row ids use both indices, so
                        // category 1, stock 2 gets "hKEtfStockItemView_1_2", unique across all
                        // categories.
                        hKEtfTopView.idString("commonTitleTextView_$index")
                        hKEtfTopView.textSize(16f)
                        hKEtfTopView.marginEnd(SkinCompatResources.getColor(context, R.color.text_color_1))
                        hKEtfTopView.text(category.category_name)
                        hKEtfTopView.maxLines(20.toPx())
                        hKEtfTopView.marginStart(20.toPx())
                        hKEtfTopView.bold(true)
                        hKEtfTopView.textRes(R.drawable.sp_rect_front_bg_color1_r20_top)
                        add(hKEtfTopView)
                        // A category whose items are null still shows its title, just with no
                        // stock rows after it.
                        val items = category.items
                        items?.forEachIndexed { iIndex, stock ->
                            val hKEtfStockItemView = HKEtfStockItemViewModel()
                            hKEtfStockItemView.id2("hKEtfStockItemView_${index}_$iIndex")
                            hKEtfStockItemView.etfStock(stock)
                            add(hKEtfStockItemView)
                        }
                    }
                }
            }

            // Every category title is sticky, so the current group's title stays pinned until the
            // next title scrolls up and replaces it.
            override fun isStickyHeader(position: Int): Boolean {
                val model = adapter.getModelAtPosition(position)
                return model is CommonTitleTextViewModel
            }
        })
        // Only refresh is enabled, so loadData is reached from the pull gesture, the refresh
        // trigger and the first resume.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { loadData() }
        observeData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        viewModule = androidx.lifecycle.ViewModelProvider(activity as ViewModelStoreOwner).get(MarketHKEtfViewModule::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loadData()
            loaded = true
        }
    }

    private fun observeData() {
        viewModule.getCategories().observe(this, Observer { onCategoryListChanged(it) })
        // autoRefresh shows the spinner and calls the refresh listener; a trigger delivered while
        // the fragment is only started, not resumed, is ignored.
        viewModule.getRefreshTrigger().observe(this, Observer {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@Observer
            }
            mBinding.refreshLayout.autoRefresh()
        })
    }

    private fun onCategoryListChanged(list: MutableList<EtfCategory>?) {
        // A null emission leaves the spinner running; any non-null list, even an empty one, ends
        // it and rebuilds.
        list ?: return
        finishRefreshing()
    }

    private fun finishRefreshing() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // The rebuild reads getCategories().value again inside buildModels rather than the list
        // passed to onCategoryListChanged.
        mBinding.recyclerView.requestModelBuild()
    }

    private fun loadData() {
        viewModule.loadCategories()
    }
}
