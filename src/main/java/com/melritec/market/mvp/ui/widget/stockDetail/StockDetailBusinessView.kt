/*
 * Builds a stock-detail card for business composition that holds a deep-data sub-view and a
 * segment sub-view, and hides the whole card when there is no counter id. Each sub-view reports
 * when it hides itself; that report turns off the divider and makes updateTitleVisibility
 * recompute the title-bar text and the card's own visibility. init calls initView, which sets up
 * the title bar and does the first visibility pass, so loadData only has to start the two sub-view
 * loads.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.global.entity.ContainerTabBean
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailBusinessViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import unnamed.isVisible
import unnamed.setVisibleOrGone

class StockDetailBusinessView constructor(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {

    private val binding: MarketStockDetailBusinessViewBinding = MarketStockDetailBusinessViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var counterId: String? = null
    override fun onInit() {
        sensorModeName = "业绩构成"
    }

    /**
     * A null or empty counter id hides the card and starts no loads; otherwise the card is shown
     * again and the id is stored.
     */
    override fun loadData(counterId: String?) {
        if (counterId.isNullOrEmpty()) {
            setVisibleOrGone(false)
            return
        }
        setVisibleOrGone(true)
        this.counterId = counterId
        // The gone listener is registered before loadDetail so it is already in place when the
        // sub-view starts loading and may hide itself.
        binding.deepDataView.setGoneListener {
            binding.divider.setVisibleOrGone(false)
            updateTitleVisibility()
        }
        binding.deepDataView.loadDetail(counterId, lifecycleOwner)
        binding.segmentView.setGoneListener {
            binding.divider.setVisibleOrGone(false)
            updateTitleVisibility()
        }
        binding.segmentView.bindCounter(counterId, lifecycleOwner)
    }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.front_bg_color_1)
        initView()
    }

    /**
     * The deep-data view is hidden by the feature flag before updateTitleVisibility first runs, so
     * the first title already reflects that choice.
     */
    fun initView() {
        if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_deepsector")) {
            // 如果不允许显示深度数据的话
            binding.deepDataView.setVisibleOrGone(false)
        }

        binding.titleBarView.init(context.getString(R.string.market_stock_business_title), true, true, false, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onTipsClick() {
                BottomTipDialog().setTitleText(context.getString(R.string.market_stock_business_title)).setContent1Text(resources.getString(R.string.market_stock_business_title_tip)).show(context)
            }

            override fun onMoreClick() {
                // The analysis page is opened with the tab list filtered for this view, with
                // "tab_deep_data" preselected.
                val selectList = StockDetailUtils.getFilteredTabs(this@StockDetailBusinessView, ContainerTabBean("tab_deep_data", 0, null, 0, ""))
                RouterTable.openStockAnalysisSimple(selectList, "tab_deep_data", stockDetail).navigate()
            }

            override fun onShareClick() {
                shareWithType("", R.string.market_stock_business_title)
            }
        })
        updateTitleVisibility()

        bindOverviewViewModel()
    }

    private fun updateTitleVisibility() {
        val deep = binding.deepDataView.isVisible()
        val segment = binding.segmentView.isVisible()

        // Deep data takes priority: if both sub-views are visible, the deep-data title is used. If
        // only the segment view is left, its title is used. If neither is visible, a blank title
        // is set.
        val title = when {
            deep -> resources.getString(R.string.market_stock_business_title_more)
            segment -> resources.getString(R.string.market_stock_segment_title)
            else -> " "
        }

        binding.titleBarView.setMore(true, 0, title)
        // The card stays visible while at least one sub-view is visible and is removed from layout
        // once both have hidden themselves.
        setVisibleOrGone(deep || segment)
    }
}
