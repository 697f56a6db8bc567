/*
 * Shows one options ranking list in a refreshable list, with a row of tappable indicator headers
 * above it that pick the sort key and direction. newInstance packs the index item and data type
 * into arguments, and initParams reads them back to choose the starting indicator and order.
 * initViews then wires refresh and load-more, builds the adapter and the header row, starts
 * observing the view model and asks for the first page. Every request goes through loadData with
 * the current indicator key and order, and results come back through the hasMore and detailItems
 * LiveData. The header row and the adapter share one ScrollSyncManager so their horizontal
 * scrolling moves together.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ColorUtil
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentOptionsListDetailBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvvm.adapter.OptionsListDetailAdapter
import com.melritec.market.mvvm.viewmodel.MarketOptionsListPageDataModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.setVisibleOrGone

class OptionsListDetailFragment : MBaseFragment<MarketFragmentOptionsListDetailBinding>() {

    /**
     * Assigned in onCreate; every use goes through a safe call, so while it is null, loading and
     * observing silently do nothing.
     */
    private var viewModel: MarketOptionsListPageDataModel? = null
    private var indexItem: MarketOptionsListIndexItem? = null
    private var adapter: OptionsListDetailAdapter? = null
    private val scrollController = ScrollSyncManager()
    /**
     * Compared by equality with each indicator in bindIndicators to decide which header is
     * highlighted.
     */
    private var selectedIndicator: MarketRankIndicator? = null // 当前选中的排列指标
    /**
     * Holds "asc" or "desc" after any header tap; only "asc" is drawn as the rising arrow.
     */
    private var sortOrder = "asc"
    /**
     * The value "extend" makes the info icon open a configured web page instead of the info
     * dialog.
     */
    private var dataType = ""

    override fun getLayoutId(): Int = R.layout.market_fragment_options_list_detail

    override fun initDataBinding() {
    }

    override fun initParams(bundle: Bundle?) {
        indexItem = arguments?.getParcelable(KEY_INDEX_ITEM)
        dataType = arguments?.getString(KEY_DATA_TYPE) ?: ""
        // Every indicator is checked, so if several share the master key the last one wins; if
        // none matches, selectedIndicator stays null and requests send an empty key.
        indexItem?.indicators?.forEach {
            if (it.key == indexItem?.master_indicator) {
                selectedIndicator = it
            }
        }
        // default_order is taken as given; any value other than "asc" later shows the falling
        // arrow.
        sortOrder = indexItem?.default_order ?: "asc" // 默认升序
    }

    override fun initViews() {
        // 同步横向滚动
        scrollController.addScroll(mBinding.groupIndicatorScroll)

        // 刷新和加载更多逻辑
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
        // 初始化 列表区域
        adapter = context?.let {
            // The adapter gets a copy of whatever detailItems holds now, the indicator list and
            // the shared scroll manager; without a context it stays null and list updates are
            // skipped.
            OptionsListDetailAdapter(
                it,
                viewModel?.detailItems?.value?.toMutableList(),
                indexItem?.indicators?.toMutableList(),
                scrollController
            )
        }
        mBinding.rvData.adapter = adapter

        // Only sets the empty view's text and image; whether it is visible is decided in
        // onListChanged.
        showEmptyState()
        // 初始化 顶部排序指标区域
        bindIndicators()

        observeData()

        // First request, using the indicator and order chosen in initParams.
        loadData(true) // 首次刷新
    }

    /**
     * 空数据状态
     */
    private fun showEmptyState() {
        mBinding.emptyView.setDesc(getString(R.string.common_no_data))
        mBinding.emptyView.setImage(R.mipmap.common_list_empty)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so each instance has its own model; the scene is set before any
        // load is made.
        viewModel = ViewModelProvider(this).get(MarketOptionsListPageDataModel::class.java)
        viewModel?.setScene("extra")
    }

    /**
     * 绑定指标区域
     * 顶部：排列指标
     */
    private fun bindIndicators() {
        // 排列说明
        mBinding.ivInfo.setOnClickListener { onOptionsClick(it) }

        // Cleared first because this method runs again after every header tap; without it the
        // headers would be added twice.
        mBinding.groupIndicator.removeAllViews()
        indexItem?.indicators?.forEach { indicator ->
            val inflate = LayoutInflater.from(context).inflate(R.layout.market_discover_options_list_detail_head_view_item, null)
            val tvIndicatorName = inflate.findViewById<TextView>(R.id.tv_indicator_name)
            tvIndicatorName.text = indicator.name
            tvIndicatorName.setTextColor(
                    ColorUtil.createThemedColorStateList(
                            R.color.text_color_2,
                            R.color.common_color_new_brand,
                            ColorUtil.ColorState.SELECT
                    )
            )

            val tvIndicatorImage = inflate.findViewById<ImageView>(R.id.tv_indicator_image)
            val isSelected = this.selectedIndicator == indicator
            // Snapshot of the order at bind time, handed to the click handler; it stays current
            // because every tap rebuilds the headers.
            val sortOrder = this.sortOrder
            tvIndicatorName.setSelected(isSelected)
            // Indicators with is_sort false get no arrow and no click listener, so they can only
            // be selected as the master indicator.
            if (indicator.is_sort) {
                tvIndicatorImage.setImageResource(
                        if (isSelected) {
                            if ("asc".equals(sortOrder)) R.mipmap.market_follow_sort_rise else R.mipmap.market_follow_sort_fall
                        } else {
                            R.mipmap.market_follow_sort_normal
                        }
                )
                inflate.setOnClickListener {
                    //切换指标之后，重置状态
                    onIndicatorClick(indicator, isSelected, sortOrder, it)
                }
            }

            // Each header is a fixed 100dp wide.
            val layoutParams = LinearLayout.LayoutParams(100.intDpToPx().toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            mBinding.groupIndicator.addView(inflate, layoutParams)
        }
    }

    @SensorsDataInstrumented
    private fun onOptionsClick(v: View?) {
        // dataType为extend时跳转h5
        if (dataType == "extend") {
            // If the config value is empty, tapping the icon opens nothing.
            val webHref = ConfigManager.getInstance().getStringConfig("Option_overnight")
            if (!TextUtils.isEmpty(webHref)) {
                RouterTable.openWebview(webHref).start()
            }
        } else {
            MarketOptionsListPageDataModel.showInfoDialog(context, indexItem)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onIndicatorClick(indicator: MarketRankIndicator, isSelected: Boolean, sortOrder: String, v: View?) {
        selectedIndicator = indicator
        // Example: tapping the highlighted header while "asc" gives "desc", tapping it while
        // "desc" gives "asc", and tapping any other header always starts at "asc" whatever
        // default_order was.
        this.sortOrder = if (isSelected && "asc".equals(sortOrder)) "desc" else "asc"
        // Reloads from the first page with the new key, then redraws the headers so the arrows
        // match.
        this.loadData(true)
        bindIndicators()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     *  监听数据变化
     *  1. 加载更多状态
     *  2. 加载列表数据
     */
    private fun observeData() {
        viewModel?.hasMore?.observe(this) { hasMore -> onLoadingChanged(hasMore) }
        viewModel?.detailItems?.observe(this) { list -> onListChanged(list) }
    }

    /**
     * 结束加载更多
     * @param status boolean 是否还有更多数据
     */
    private fun onLoadingChanged(status: Boolean) {
        // True ends load-more normally; false shows the no-more-data footer.
        if (status) {
            mBinding.refreshLayout.finishLoadMore()
        } else {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 数据列表显示内容已经改变
     * @param list List<T> 数据集合
     */
    private fun onListChanged(list: List<MarketOptionsListDetailItem>?) {
        // A null list is ignored, so the refresh spinner is not finished in that case.
        if (list == null) {
            return
        }

        mBinding.emptyView.setVisibleOrGone(list.isEmpty())
        adapter?.setNewData(list)
        // An empty result disables load-more, so only a non-empty list can be paged.
        mBinding.refreshLayout.setEnableLoadMore(!list.isEmpty())
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * 加载列表数据
     * @param isRefresh boolean true 刷新 false 加载更多
     */
    private fun loadData(isRefresh: Boolean) {
        // With no selected indicator the key sent is an empty string.
        viewModel?.loadDetails(isRefresh, selectedIndicator?.key ?: "", sortOrder, indexItem, dataType)
    }

    companion object {
        private const val KEY_INDEX_ITEM = "MarketOptionsListIndexItem"
        private const val KEY_DATA_TYPE = "data_type"

        /**
         * 新建页面实例
         * @param tab MarketOptionsListIndexItem tab信息
         * @param dataType 数据类型
         * @return OptionsListDetailFragment
         */
        fun newInstance(tab: MarketOptionsListIndexItem? = null, dataType: String?): OptionsListDetailFragment {
            return OptionsListDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_INDEX_ITEM, tab)
                    putString(KEY_DATA_TYPE, dataType)
                }
            }
        }
    }
}
