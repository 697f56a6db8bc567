/*
 * Shows one counter's broker holdings as a sortable table. The counter id travels in the fragment
 * arguments, each resume fetches the holding data, and a successful response is stored, sorted and
 * copied into the list the adapter displays. Five column titles choose the sort key. A click
 * updates the column and order state and the arrow icons, then re-sorts the stored response
 * without a new request. The horizontal scroll view and the adapter share one ScrollSyncManager,
 * so the manager must exist before the adapter is built.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import callback.RequestCallback2
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.core.network.RequestCall
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter.BrokerDetailAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDateUtils
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.CommonStockHeadView
import skin.support.content.res.SkinCompatResources

class BrokerHoldingDetailFragment : FBaseFragment<IPresenter<*>>() {
    companion object {
        private const val SORT_DEFAULT = 0
        private const val SORT_ASC = 1
        private const val SORT_DESC = 2
        private const val PAGE_SIZE = 50

        /**
         * Stores the id under "counter_id", the same key initParams reads back from the fragment's
         * arguments.
         */
        fun newInstance(counterId: String): BrokerHoldingDetailFragment {
            return BrokerHoldingDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("counter_id", counterId)
                }
            }
        }
    }

    @BindView(R2.id.mCoreRv)
    lateinit var mCoreRv: RecyclerView

    @BindView(R2.id.mSyncHorizontalScrollView)
    lateinit var mSyncHorizontalScrollView: SyncHorizontalScrollView

    @BindView(R2.id.mTv1dTitle)
    lateinit var mTv1dTitle: TextView

    @BindView(R2.id.mTv5dTitle)
    lateinit var mTv5dTitle: TextView

    @BindView(R2.id.mTv20dTitle)
    lateinit var mTv20dTitle: TextView

    @BindView(R2.id.mTv60dTitle)
    lateinit var mTv60dTitle: TextView

    @BindView(R2.id.mTvShareTitle)
    lateinit var mTvShareTitle: TextView

    @BindView(R2.id.mUpdateTimeTv)
    lateinit var mUpdateTimeTv: TextView

    @BindView(R2.id.mUpdateUnitTv)
    lateinit var mUpdateUnitTv: TextView

    @BindView(R2.id.mCommonStockHeadView)
    lateinit var mCommonStockHeadView: CommonStockHeadView

    /**
     * Null when the fragment was created without the argument. It is passed on unchecked to the
     * header view and to the request.
     */
    private var counterId: String? = null
    /**
     * The in-flight call, kept so requestData can cancel it before starting another.
     */
    private var request: RequestCall<BrokerHoldingData>? = null

    private lateinit var syncScrollerManager: ScrollSyncManager
    private var adapter: BrokerDetailAdapter? = null
    /**
     * Last successful response, kept so a column click can re-sort without fetching again. It is
     * null until the first response arrives, and until then clicks only move the sort arrow.
     */
    private var holdingData: BrokerHoldingData? = null

    /**
     * The same list object the adapter was given, so it is refilled in place rather than replaced.
     */
    private val items = arrayListOf<StockBrokenInfo>()
    private var updateTime = ""

    /**
     * Index of the sorted column: 0 for the share ratio, then 1 to 4 for the 1, 5, 20 and 60 day
     * columns. It is -1 only before the first initViews.
     */
    private var sortColumn = -1
    private var sortOrder = SORT_DESC

    override fun getLayoutId(): Int = R.layout.market_fragment_broker_detail

    override fun initParams(bundle: Bundle?) {
        arguments?.let {
            counterId = it.getString("counter_id")
        }
    }

    override fun initViews() {
        // Created before setupAdapter, which hands this lateinit manager to the adapter; building
        // the adapter first would throw.
        syncScrollerManager = ScrollSyncManager().apply {
            addScroll(mSyncHorizontalScrollView)
        }
        setupLayoutManager(mCoreRv)
        setupAdapter()
        mCommonStockHeadView.bindCounter(counterId)

        if (sortColumn >= 0) {
            // A recreated view keeps the current sort: the order is flipped first so that the
            // toggle in updateSortIndicator restores it.
            sortOrder = if (sortOrder == SORT_DESC) SORT_ASC else SORT_DESC
        }
        // On first creation sortColumn is -1, so column 0 becomes the sort column with SORT_DESC.
        updateSortIndicator(if (sortColumn >= 0) sortColumn else 0)
        // Each title passes its column index, and that order must match getSortView and the
        // getters in sortItems.
        mTvShareTitle.setOnClickListener {
            updateSortIndicator(0)
            bindHoldingData()
        }
        mTv1dTitle.setOnClickListener {
            updateSortIndicator(1)
            bindHoldingData()
        }
        mTv5dTitle.setOnClickListener {
            updateSortIndicator(2)
            bindHoldingData()
        }
        mTv20dTitle.setOnClickListener {
            updateSortIndicator(3)
            bindHoldingData()
        }
        mTv60dTitle.setOnClickListener {
            updateSortIndicator(4)
            bindHoldingData()
        }

        // Colors are resolved through SkinCompatResources once, when the view is created.
        mUpdateTimeTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        mUpdateUnitTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))

        rootView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so returning to the screen refreshes the table.
        requestData()
    }

    private fun setupLayoutManager(recyclerView: RecyclerView): LinearLayoutManager {
        val lm = LinearLayoutManager(context)
        lm.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = lm
        return lm
    }

    private fun setupAdapter() {
        adapter = BrokerDetailAdapter(this, items, syncScrollerManager).apply {
            // The host activity must implement OnBrokerClickListener, otherwise this cast throws
            // ClassCastException.
            setOnBrokerClickListener(activity as BrokerDetailAdapter.OnBrokerClickListener)
        }
        mCoreRv.adapter = adapter
    }

    private fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun requestData() {
        // Cancels any earlier call first, so a resume during a pending request leaves only one
        // callback to write holdingData.
        request?.cancel()
        request = MarketApi2.instance
            .getBrokerHoldingDetail(counterId)
            .bindLifecycle(this)
        request?.enqueue(object : RequestCallback2<BrokerHoldingData> {
                override fun onReqFailed(code: Int, message: String) {
                }

                override fun onReqSuccess(result: BrokerHoldingData) {
                    holdingData = result
                    bindHoldingData()
                }
            })
    }

    private fun bindHoldingData() {
        // Does nothing before the first response, so the list keeps its current rows.
        holdingData?.let { data ->
            val view = DataEmptyView(context)
            view.showImageAndMessage(
                R.mipmap.common_list_empty,
                R.string.market_broker_entrance_list_empty
            )
            adapter?.setEmptyView(view)

            updateTime = data.updateTime
            context?.let { BrokerDateUtils.showDate(it, mUpdateTimeTv, updateTime) }

            // Clearing first keeps a re-sort from appending a second copy of every row.
            items.clear()
            // Sorts the untouched server list each time, so the result does not depend on earlier
            // sorts.
            val finalItems = sortItems(data.items, sortColumn, sortOrder)
            items.addAll(finalItems)

            notifyAdapterChanged()
        }
    }

    private fun sortItemsSimple(src: List<StockBrokenInfo>, col: Int, order: Int): List<StockBrokenInfo> {
        val getter: (StockBrokenInfo) -> Float? = when (col) {
            0 -> {
                { it -> it.ratio.value.toFloatOrNull() }
            }
            1 -> {
                { it -> it.ratio.chg_1.toFloatOrNull() }
            }
            2 -> {
                { it -> it.ratio.chg_5.toFloatOrNull() }
            }
            3 -> {
                { it -> it.ratio.chg_20.toFloatOrNull() }
            }
            4 -> {
                { it -> it.ratio.chg_60.toFloatOrNull() }
            }
            else -> {
                { it -> it.ratio.value.toFloatOrNull() }
            }
        }
        val cmp = when (order) {
            SORT_DESC -> compareByDescending<StockBrokenInfo> { getter(it) ?: 0f }
            else -> compareBy<StockBrokenInfo> { getter(it) ?: 0f }
        }
        return src.sortedWith(cmp)
    }

    /**
     * Compares on the ratio field of the chosen column, then on the shares field of the same
     * column. Text that does not parse as a float counts as 0f, and a col outside 0..4 falls back
     * to column 0. For example, with col 1 descending, ratios "0.5", "n/a", "0.5" with shares
     * "100", "50", "200" give the third, first, then second row. sortedWith is stable, so rows
     * equal on both keys keep the server order.
     */
    private fun sortItems(src: List<StockBrokenInfo>, col: Int, order: Int): List<StockBrokenInfo> {
        val getShareStock: (StockBrokenInfo) -> Float? = when (col) {
            0 -> {
                { it -> it.ratio.value.toFloatOrNull() }
            }
            1 -> {
                { it -> it.ratio.chg_1.toFloatOrNull() }
            }
            2 -> {
                { it -> it.ratio.chg_5.toFloatOrNull() }
            }
            3 -> {
                { it -> it.ratio.chg_20.toFloatOrNull() }
            }
            4 -> {
                { it -> it.ratio.chg_60.toFloatOrNull() }
            }
            else -> {
                { it -> it.ratio.value.toFloatOrNull() }
            }
        }
        val getHoldingShare: (StockBrokenInfo) -> Float? = when (col) {
            0 -> {
                { it -> it.shares.value.toFloatOrNull() }
            }
            1 -> {
                { it -> it.shares.chg_1.toFloatOrNull() }
            }
            2 -> {
                { it -> it.shares.chg_5.toFloatOrNull() }
            }
            3 -> {
                { it -> it.shares.chg_20.toFloatOrNull() }
            }
            4 -> {
                { it -> it.shares.chg_60.toFloatOrNull() }
            }
            else -> {
                { it -> it.shares.value.toFloatOrNull() }
            }
        }

        // Ties on the ratio value of the column are broken by the shares value of the same column
        val cmp = when (order) {
            // Any order other than SORT_DESC, including SORT_DEFAULT, sorts ascending on both
            // keys.
            SORT_DESC -> compareByDescending<StockBrokenInfo> { getShareStock(it) ?: 0f }
                .thenByDescending { getHoldingShare(it) ?: 0f }
            else -> compareBy<StockBrokenInfo> { getShareStock(it) ?: 0f }
                .thenBy { getHoldingShare(it) ?: 0f }
        }
        return src.sortedWith(cmp)
    }

    /**
     * The numbers match the SORT_ constants: SORT_ASC shows the rise arrow and SORT_DESC the fall
     * arrow.
     */
    private fun getSortIconRes(state: Int): Int = when (state) {
        0 -> R.mipmap.market_follow_sort_normal
        1 -> R.mipmap.market_follow_sort_rise
        2 -> R.mipmap.market_follow_sort_fall
        else -> R.mipmap.market_follow_sort_normal
    }

    /**
     * An index outside 0..4 falls back to the share title, the same fallback sortItems uses for
     * its column.
     */
    private fun getSortView(index: Int): TextView = when (index) {
        0 -> mTvShareTitle
        1 -> mTv1dTitle
        2 -> mTv5dTitle
        3 -> mTv20dTitle
        4 -> mTv60dTitle
        else -> mTvShareTitle
    }

    /**
     * Clicking the sorted column again flips its order, while a new column starts descending. For
     * example, from column 0, two clicks on the 5 day title give column 2 with DESC, then column 2
     * with ASC.
     */
    private fun updateSortIndicator(clickPos: Int) {
        if (sortColumn == clickPos) {
            sortOrder = if (sortOrder == SORT_DESC) SORT_ASC else SORT_DESC
        } else {
            sortColumn = clickPos
            sortOrder = SORT_DESC
        }

        // All arrows reset to neutral so only the sorted column shows a direction.
        mTvShareTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
        mTv1dTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
        mTv5dTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
        mTv20dTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
        mTv60dTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)

        // After either branch clickPos equals sortColumn, so the arrow always marks the column the
        // next bind will sort by.
        getSortView(clickPos).setCompoundDrawablesWithIntrinsicBounds(0, 0, getSortIconRes(sortOrder), 0)
    }
}
