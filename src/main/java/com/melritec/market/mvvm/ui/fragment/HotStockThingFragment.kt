/*
 * Shows a refreshable, paged list of hot stocks for the market and date passed in the arguments,
 * with a popup that switches the sort order. Each refresh, load-more and the first display call
 * loadHotStocks, and one shared observer turns each result pair into a finish call on the refresh
 * layout. The view model's hotItems drives the Epoxy model build, and its hotInfo drives the
 * update-time label. Choosing a new sort writes pageType and then triggers autoRefresh, so the
 * reload goes through the same onRefresh path.
 */
package com.melritec.market.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import appcontext.AppContextHolder
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.recycler.finishRefreshOrLoadMore
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentHotStockThingBinding
import com.melritec.market.mvp.ui.dialog.FreePopWindow
import com.melritec.market.mvp.ui.fragment.market.poxy.HotStockItemViewThingModel
import com.melritec.market.mvvm.viewmodel.HotStockViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources

class HotStockThingFragment : MBaseFragment<MarketFragmentHotStockThingBinding>() {

    /**
     * Created on first access, so the view model is fetched only when an observer, builder or
     * listener first needs it.
     */
    private val viewModelLazy: Lazy<HotStockViewModel> = lazy {
        getFragmentViewModel(HotStockViewModel::class.java)
    }
    private val hotStockViewModel: HotStockViewModel
        get() = viewModelLazy.value

    /**
     * Both are filled from the arguments in initParams and passed unchanged to every loadHotStocks
     * call.
     */
    private var market: String = ""
    private var date: String? = null
    override fun getLayoutId(): Int {
        return R.layout.market_fragment_hot_stock_thing
    }

    override fun initDataBinding() {
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()
        hotStockViewModel.hotItems.observe(this, Observer {
            mBinding.refreshRecyclerView.requestModelBuild()
            //第一次刷新滚动到顶部
            if (hotStockViewModel.hotInfo.value == null) {
                mBinding.refreshRecyclerView.scrollToPosition(0)
            }
        })
        hotStockViewModel.hotInfo.observe(this, Observer {
            it?.let {
                // updated_at is read as seconds and multiplied by 1000 for milliseconds, so 1000
                // becomes 1000000.
                val formatDateTime = DateUtils.formatDateTime(NumberUtils.parseToLong(it.updated_at) * 1000)
                mBinding.hotStockTips.text = "$formatDateTime ${getString(R.string.common_already_update)}"
            }
        })
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing bundle or missing key both give an empty market, and date stays null in that
        // case.
        market = bundle?.getString("market", "") ?: ""
        date = bundle?.getString("date")
    }

    override fun initViews() {
        mBinding.refreshRecyclerView.withModels {
            // A null list builds no models at all, while an empty list builds only the empty view
            // below.
            hotStockViewModel.hotItems.value?.let { list ->
                list.forEachIndexed { index, stockHotItem ->
                    add(HotStockItemViewThingModel()
                        .also {
                            // Epoxy model ids must be unique within a build, so the row index is
                            // added: two items for the same stock, or with no stock, still differ.
                            it.id("${stockHotItem.stock?.name}_${stockHotItem.stock?.counter_id}_$index")
                            it.setDisplayMode(R.drawable.common_tag_bg_color_r2)
                            it.setIndex(index)
                            it.setItem(stockHotItem)
                        })
                    //增加间隔距离
                    add(SpaceViewModel()
                        .also {
                            // Each item is followed by an 8dp vertical gap whose id uses the same
                            // index, so the ids stay unique within a build.
                            it.id("hotStockItemViewThing_space_$index")
                            it.spaceDecoration(LayoutSize(0, 8.toPx()))
                        })
                }
                if (list.isEmpty()) {
                    // show empty view
                    add(CommonEmptyViewModel()
                        .also {
                            it.id("empty_view")
                            it.setEmptyImageId(R.mipmap.common_no_data_icon)
                            it.setTitleText(getString(R.string.empty_data_and_try_refresh))
                        })
                }
            }
        }
        mBinding.tvSort.setOnClickListener { onSortClick(it) }
        // One observer instance is shared by the initial load, every refresh and every load-more,
        // and each call observes a fresh LiveData returned by loadHotStocks.
        val observer = Observer<kotlin.Pair<String?, Number>> {
            onSortStateChanged(it)
        }
        mBinding.smartRefreshLayout.setRefreshHeader(TopRefreshHeader(requireContext()).also {
            it.setPrimaryColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.front_bg_color_1))
        })
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                hotStockViewModel.loadHotStocks(market, date).observe(this@HotStockThingFragment, observer)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing hotInfo first makes onSortStateChanged and the hotItems observer treat
                // the reload as a first load.
                hotStockViewModel.hotInfo.value = null
                hotStockViewModel.loadHotStocks(market, date).observe(this@HotStockThingFragment, observer)
            }

        })
        // Starts the first page load as soon as the views are set up, without waiting for a pull
        // gesture.
        hotStockViewModel.loadHotStocks(market, date).observe(this, observer)

    }

    private fun onSortStateChanged(it: kotlin.Pair<String?, Number>) {
        // isEmpty is true when hotInfo is still null, isEmptyPrev is true when the pair has no
        // first value, and isEnd is true when the count is zero. For example, a pair with 20 as
        // its second value is not the end, while one with 0 is.
        val isEmpty = hotStockViewModel.hotInfo.value == null
        val isEmptyPrev = it.first == null
        val isEnd = it.second.toInt() == 0
        mBinding.smartRefreshLayout.finishRefreshOrLoadMore(isEmpty, isEmptyPrev, isEnd)
    }

    @SensorsDataInstrumented
    private fun onSortClick(it: View) {
        showSortPopup()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun showSortPopup() {
        // The popup is created once and reused, but its options are rebuilt on every show so the
        // check mark follows the current pageType.
        if (popWindow == null) {
            popWindow = FreePopWindow(requireContext())
        }
        sortOptions = mutableListOf(
            SortOption(getString(R.string.volatility_hot), HotStockViewModel.TYPE_LOADED, hotStockViewModel.pageType.value == HotStockViewModel.TYPE_LOADED) {
                // it is the clicked adapter position, so this lookup relies on the popup listing
                // the options in this same order.
                val selectedKey = sortOptions[it].key
                val lastKey = hotStockViewModel.pageType.value
                // Picking the sort that is already selected does nothing and leaves the popup
                // open. Any other pick stores the key, updates the label and reloads through
                // onRefresh.
                if (lastKey == null || selectedKey != lastKey) {
                    hotStockViewModel.pageType.value = selectedKey
                    popWindow!!.dismiss()
                    mBinding.tvSort.text = sortOptions[it].name
                    mBinding.smartRefreshLayout.autoRefresh()
                }
            },
            SortOption(getString(R.string.volatility_time), HotStockViewModel.TYPE_NONE, hotStockViewModel.pageType.value == HotStockViewModel.TYPE_NONE) {
                val selectedKey = sortOptions[it].key
                val lastKey = hotStockViewModel.pageType.value
                if (lastKey == null || selectedKey != lastKey) {
                    hotStockViewModel.pageType.value = selectedKey
                    popWindow!!.dismiss()
                    mBinding.tvSort.text = sortOptions[it].name
                    mBinding.smartRefreshLayout.autoRefresh()
                }
            },
            SortOption(getString(R.string.volatility_range), HotStockViewModel.TYPE_NEXT, hotStockViewModel.pageType.value == HotStockViewModel.TYPE_NEXT) {
                val selectedKey = sortOptions[it].key
                val lastKey = hotStockViewModel.pageType.value
                if (lastKey == null || selectedKey != lastKey) {
                    hotStockViewModel.pageType.value = selectedKey
                    popWindow!!.dismiss()
                    mBinding.tvSort.text = sortOptions[it].name
                    mBinding.smartRefreshLayout.autoRefresh()
                }
            }
        )
        // setItems must come before the popup is shown so the freshly built options are the ones
        // rendered.
        popWindow!!.setItems(sortOptions)
        popWindow!!.showRelativeToWithOffsetAndClipping(mBinding.tvSort, 2, 4,
            0,
            5.toPx(),
            true)
    }

    private var sortOptions: List<SortOption> = emptyList()

    private var popWindow: FreePopWindow? = null

    /**
     * Renders one sort row in FreePopWindow, with select deciding whether the checked icon appears
     * at the end of the text.
     */
    class SortOption(val name: String, val key: Int, val select: Boolean, val onItemClickListener: (Int) -> Unit) : FreePopWindow.ItemRenderer {
        override fun getViewType(): Int = R.layout.market_item_stock_thing_sort

        override fun bind(holder: FreePopWindow.BaseViewHolder) {
            holder.findView<TextView>(R.id.tv_sim)
                .let {
                    it.text = name
                    if (select) {
                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.common_icon_checkbox_checked, 0)
                    } else {
                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    // The click reports the row's adapter position rather than the option itself,
                    // so the handler looks the option up in sortOptions.
                    it.setOnClickListener { view ->
                        onItemClickListener.invoke(holder.absoluteAdapterPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
        }
    }
}
