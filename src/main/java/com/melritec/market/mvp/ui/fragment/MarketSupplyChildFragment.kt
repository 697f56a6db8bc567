/*
 * Shows a market's supplier ranking below a header panel, loading pages through
 * SuppliersDetailViewModel and redrawing whenever its allItems data changes. Each row holds a
 * horizontal scroll view of figures plus a wrapping list of customer tags. The column header and
 * all bound rows are kept at one horizontal position through scrollOffset and a list of holders
 * inside the adapter. initDataBinding must run before initViews, since the view model, page sizes
 * and market it sets are read when the title and adapter are built. The first load waits until the
 * fragment first becomes visible; pull-to-refresh resets the page to 1 before loading.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentMarketSupplyChildBinding
import com.melritec.market.databinding.ItemCustomerBinding
import com.melritec.market.databinding.ItemSupplyRankBinding
import com.melritec.market.mvp.ui.activity.SupplyFilterActivity
import com.melritec.market.mvvm.entity.MarketSupply
import com.melritec.market.mvvm.entity.SupplyCustom
import com.melritec.market.mvvm.entity.SupplyMarket
import com.melritec.market.mvvm.viewmodel.SuppliersDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.longbridge.libpierui.widget.LBHorizontalScrollView
import skin.support.content.res.SkinCompatResources

class MarketSupplyChildFragment : MBaseFragment<FragmentMarketSupplyChildBinding>() {
    /**
     * Assigned in initDataBinding; every other method reads page sizes, market and data from it.
     */
    private lateinit var suppliersDetailViewModel: SuppliersDetailViewModel
    private lateinit var mAdapter: BaseBindingAdapter<ItemSupplyRankBinding, MarketSupply>

    // Horizontal offset shared by the header and every row's scroll view
    var scrollOffset = 0

    /**
     * Builds the row adapter over displayItems; its init block needs mBinding and rootView to
     * exist, so this runs from initViews, not earlier.
     */
    private fun initRv() {
        mAdapter = object : BaseBindingAdapter<ItemSupplyRankBinding, MarketSupply>(suppliersDetailViewModel.displayItems.value) {
            // Each distinct holder that has been bound, added once; entries are never removed, so
            // scroll sync reaches every row view the adapter has used.
            private val holders = arrayListOf<BaseViewHolder?>()
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_supply_rank
            }

            override fun onBindItem(binding: ItemSupplyRankBinding?, item: MarketSupply?, position: Int, holder: BaseViewHolder?) {
                if (!holders.contains(holder)) {
                    holders.add(holder)
                }
                binding?.let {
                    val code = StockMarketUtils.getMarketCode(item?.counter_id)
                    binding.nameText.text = item?.name
                    // Ranks beyond the top ten use the regular text color
                    if (holder?.layoutPosition!! + suppliersDetailViewModel.firstPageSize + 1 > 10) {
                        binding.rankText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                    } else {
                        binding.rankText.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_brand))
                    }
                    // Numbering continues after the header's entries: with firstPageSize 3 the
                    // first row reads 4.
                    binding.rankText.text = "${holder.layoutPosition + suppliersDetailViewModel.firstPageSize + 1}"
                    binding.marketText.text = StockMarketUtils.getMarketPrefix(item?.counter_id)
                    StockMarketUtils.setTextWithDefaultSize(binding.codeText, code)
                    binding.customerCountText.text = item?.customer_count?.toString() ?: "0"
                    binding.bigMarketValueCountText.text = item?.big_market_value_customer_count?.toInt().toString()
                    binding.bigRevenueCountText.text = item?.big_operating_revenue_customer_count?.toInt().toString()
                    // A new layout manager and tag adapter are set on every bind, so a recycled
                    // row always shows the current item's customers, wrapped across lines by
                    // flexbox.
                    binding.customerRecyclerView.layoutManager = FlexboxLayoutManager(context)
                    binding.customerRecyclerView.adapter = object : BaseBindingAdapter<ItemCustomerBinding, SupplyCustom>(item?.customer_list) {
                        override fun getLayoutResId(viewType: Int): Int {
                            return R.layout.item_customer
                        }

                        override fun onBindItem(binding: ItemCustomerBinding?, item: SupplyCustom?, position: Int, holder: BaseViewHolder?) {
                            // A period follows each customer name in its tag.
                            binding?.nameText?.text = "${item?.name}."
                            binding?.marketText?.text = StockMarketUtils.getMarketCode(item?.counter_id)
                            holder?.itemView?.background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, intDpToPx(2))
                            holder?.itemView?.setOnClickListener {
                                // Opens stock detail for the tapped customer's counter_id; the
                                // list has that one entry, and 0 selects it.
                                RouterTable.openStockDetailPlain(0, arrayListOf(item?.counter_id)).navigation()
                            }
                        }

                    }
                    // Replaced on every rebind so the listener carries this row's holder; dragging
                    // this row drives the other rows and the header.
                    binding.marketSvContent.setOnMyScrollChangeListener { scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                        onItemScrolled(holder, scrollX, scrollY, oldScrollX, oldScrollY)
                    }
                    // Tapping the row itself opens the supplier's own stock detail.
                    holder.itemView.setOnClickListener {
                        RouterTable.openStockDetailPlain(0, arrayListOf(item?.counter_id)).navigation()
                    }
                }
            }

            // Keeps every row at the shared offset while the list scrolls vertically
            private fun syncItemScroll() {
                holders.forEach {
                    it?.itemView?.findViewById<LBHorizontalScrollView>(R.id.market_sv_content)?.scrollTo(scrollOffset, 0)
                }
            }

            // Used when the header is dragged: every row follows the header's scrollX; the other
            // arguments are not read.
            private fun scrollAllItems(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                holders.forEach {
                    it?.itemView?.findViewById<LBHorizontalScrollView>(R.id.market_sv_content)?.scrollTo(scrollX, 0)
                }
            }

            // The dragged row is skipped, so scrollTo is not applied back to the view the user is
            // moving.
            private fun onItemScrolled(holder: BaseViewHolder, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                holders.forEach {
                    if (it != holder) {
                        it?.itemView?.findViewById<LBHorizontalScrollView>(R.id.market_sv_content)?.scrollTo(scrollX, 0)
                    }
                }
                // scrollOffset takes the new scrollX first, and the header is then moved to it, so
                // it stays aligned with the dragged row.
                scrollOffset = scrollX
                mBinding.root.findViewById<LBHorizontalScrollView>(R.id.market_ll_supply_scroll_head)?.scrollTo(scrollOffset, 0)
            }

            // Runs while initRv constructs the adapter, wiring the vertical list and the header
            // into the sync methods above.
            init {
                mBinding.marketSuppliersRecycler.setOnScrollChangeListener { _, _, _, _, _ ->
                    syncItemScroll()
                }
                rootView.findViewById<LBHorizontalScrollView>(R.id.market_ll_supply_scroll_head)?.setOnMyScrollChangeListener { scrollX, scrollY, oldScrollX, oldScrollY ->
                    scrollAllItems(scrollX, scrollY, oldScrollX, oldScrollY)
                }
            }
        }
        // Half-dp divider lines between rows.
        mBinding.marketSuppliersRecycler.addColorDivider(0.5f.dpToPx(), R.color.line_color, true, true, 0f, 0f)
        mBinding.marketSuppliersRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.marketSuppliersRecycler.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_supply_child
    }

    override fun initDataBinding() {
        suppliersDetailViewModel = getFragmentViewModel(SuppliersDetailViewModel::class.java)
        // Page size is capped at 20: a limit of 50 becomes 20, and a limit of 10 stays 10.
        suppliersDetailViewModel.pageSize = getIntExtra(LIMIT_KEY).coerceAtMost(20)
        suppliersDetailViewModel.firstPageSize = getIntExtra(TOP_KEY)
        // May be null; the filter click below asserts it is not.
        suppliersDetailViewModel.market = arguments?.getParcelable(MARKET_KEY)
    }

    override fun initViews() {
        mBinding.supplyFilterText.background = ShapeDrawables.createSolidDrawable(radius = intDpToPx(4), strokeColorRes = R.color.color_orange_60, strokeWidth = 1f.dpToPx())
        // The title shows the market name and the firstPageSize count.
        mBinding.supplyTitleText.text = getString(R.string.market_top3, suppliersDetailViewModel.market?.name, suppliersDetailViewModel.firstPageSize)
        suppliersDetailViewModel.allItems.observe(this) {
            updateList(it)
        }
        initRv()
        mBinding.supplyFilterText.setOnClickListener {
            // Fails with a null-pointer exception if no market was passed in the arguments.
            SupplyFilterActivity.start(activity, suppliersDetailViewModel.market!!)
        }
        mBinding.commonRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                suppliersDetailViewModel.loadSuppliers()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again at page 1; load-more calls loadSuppliers with the page
                // unchanged here.
                suppliersDetailViewModel.page = 1
                suppliersDetailViewModel.loadSuppliers()
            }

        })
    }

    /**
     * A null list is ignored entirely, so the refresh layout is not finished for it.
     */
    private fun updateList(list: ArrayList<MarketSupply>?) {
        list?.let {
            // Reads allItems.value, which is the same list as the argument when called from the
            // observer.
            mBinding.plateView.setTopSuppliers(suppliersDetailViewModel.firstPageSize, suppliersDetailViewModel.allItems.value)
            mAdapter.notifyDataSetChanged()
            mBinding.commonRefreshLayout.refreshAndFinish()
            // Passes hasMore straight to the refresh layout's no-more-data flag.
            mBinding.commonRefreshLayout.setNoMoreData(suppliersDetailViewModel.hasMore)
            // An empty list hides the content and shows the empty view with its image and message;
            // otherwise content returns and the empty view is hidden.
            if (CollectionUtils.isEmpty(list)) {
                mBinding.contentLayout.visibility = View.GONE
                mBinding.emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)
                mBinding.emptyView.visibility = View.VISIBLE
            } else {
                mBinding.contentLayout.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
            }
        }
    }

    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        // hasLoaded makes only the first visible transition start a load; later visibility changes
        // rely on refresh and load-more.
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true
            suppliersDetailViewModel.loadSuppliers()
        }
    }

    private var hasLoaded = false

    companion object {
        private const val MARKET_KEY = "market"
        private const val TOP_KEY = "top"
        private const val LIMIT_KEY = "limit"

        /**
         * top and limit must be non-null or the !! throws while building the arguments; market may
         * be null.
         */
        fun newInstance(market: SupplyMarket?, limit: Int?, top: Int?): MarketSupplyChildFragment {
            return MarketSupplyChildFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MARKET_KEY, market)
                    putInt(TOP_KEY, top!!)
                    putInt(LIMIT_KEY, limit!!)
                }
            }
        }
    }
}
