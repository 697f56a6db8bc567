/*
 * Shows a list of holding records passed in through fragment arguments and lets the user sort it
 * by position ratio or by report date. create packs the counter id, stock name, parcelable list
 * and an optional row cap into a Bundle, and initViews reads them back in that order. initViews
 * fills the items list, then wires the header sort taps, then builds the adapter. The adapter is
 * built from the same items list; each sort reorders items in place and then calls
 * notifyDataSetChanged. Tapping a row opens a web counter page for fund types and a stock detail
 * route for anything else.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseFragment
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockHoldFundBinding
import com.melritec.market.databinding.ItemStockHoldFundDetailBinding
import com.melritec.market.mvp.model.entity.ReverseStockItem
import com.melritec.market.mvp.model.entity.ReverseStockList

import helper.ViewHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter

import java.math.BigDecimal

class StockHoldFundFragment : MBaseFragment<FragmentStockHoldFundBinding>() {
    private val SORT_RATIO_ASC = 1
    private val SORT_RATIO_DESC = 2
    private val SORT_DATE_ASC = 3
    private val SORT_DATE_DESC = 4
    /**
     * -1 means no column chosen; refreshSortState still applies ratio-descending order in that
     * state, just with both header icons neutral.
     */
    private var sortState = -1
    private var counterId = ""
    private var stockName = ""
    /**
     * A null or non-positive value means every row is shown; only a positive value caps the row
     * count.
     */
    private var maxCount: Int? = null

    private val items = ArrayList<ReverseStockItem>()
    private lateinit var adapter: BaseBindingAdapter<ItemStockHoldFundDetailBinding, ReverseStockItem>

    /**
     * Ratios are compared as doubles parsed from the position_ratio strings, not as text, so "9.5"
     * sorts below "10.2".
     */
    private val ratioAscComparator = Comparator<ReverseStockItem> { o1, o2 ->
        NumberUtils.parseDouble(o1.position_ratio).compareTo(NumberUtils.parseDouble(o2.position_ratio))
    }
    private val ratioDescComparator = Comparator<ReverseStockItem> { o1, o2 ->
        NumberUtils.parseDouble(o2.position_ratio).compareTo(NumberUtils.parseDouble(o1.position_ratio))
    }
    /**
     * Dates are compared by the value DateUtils.parseTime returns for report_date read with the
     * yyyy.MM.dd pattern.
     */
    private val dateAscComparator = Comparator<ReverseStockItem> { o1, o2 ->
        DateUtils.parseTime(o1.report_date, "yyyy.MM.dd").compareTo(DateUtils.parseTime(o2.report_date, "yyyy.MM.dd"))
    }
    private val dateDescComparator = Comparator<ReverseStockItem> { o1, o2 ->
        DateUtils.parseTime(o2.report_date, "yyyy.MM.dd").compareTo(DateUtils.parseTime(o1.report_date, "yyyy.MM.dd"))
    }


    companion object {
        const val ARG_COUNTER_ID = "counterId"
        const val ARG_STOCK_NAME = "stockName"
        const val ARG_REVERSE_STOCK_LIST = "reverseStockList"
        const val ARG_SHOW_MAX_COUNT = "showMaxCount"

        /**
         * showMaxCount is written only when non-null, so initViews can use containsKey to tell "no
         * cap" apart from a stored value.
         */
        fun create(counterId: String, stockName: String, result: ReverseStockList?, showMaxCount: Int? = null): StockHoldFundFragment {
            val fragment = StockHoldFundFragment()
            val bundle = Bundle()
            bundle.putString(ARG_COUNTER_ID, counterId)
            bundle.putString(ARG_STOCK_NAME, stockName)
            bundle.putParcelable(ARG_REVERSE_STOCK_LIST, result)
            showMaxCount?.let {
                bundle.putInt(ARG_SHOW_MAX_COUNT, showMaxCount)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupRecyclerView() {
        mBinding.rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = object : BaseBindingAdapter<ItemStockHoldFundDetailBinding, ReverseStockItem>(items) {
            override fun getItemCount(): Int {
                // With maxCount 5, 12 items show 5 rows and 3 items show 3; a maxCount of 0 falls
                // through and shows all 12.
                maxCount?.run {
                    if (this > 0) {
                        return Math.min(this, super.getItemCount())
                    }
                }

                return super.getItemCount()
            }

            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_stock_hold_fund_detail
            }

            override fun onBindItem(binding: ItemStockHoldFundDetailBinding?, item: ReverseStockItem?, position: Int, holder: BaseViewHolder?) {
                binding?.tvName?.text = item?.name
                // Ratios under 0.01 show "<0.01%" instead of rounding to "0.00%"; a null or
                // non-numeric position_ratio shows nothing.
                val ratio: BigDecimal? = item?.position_ratio?.toBigDecimalOrNull()
                if (ratio == null) {
                    binding?.tvRatio?.text = ""
                } else if (ratio.compareTo(BigDecimal("0.01")) == -1) {
                    binding?.tvRatio?.text = "<0.01%"
                } else {
                    // Reached only when position_ratio parsed as a number of at least 0.01, so
                    // "12.345" becomes "12.35%" and exactly "0.01" becomes "0.01%".
                    binding?.tvRatio?.text = formatPercent(item?.position_ratio, 2)
                }
                binding?.tvDate?.text = item?.report_date
                // The market label comes from the counter id, upper-cased and drawn at size 12.
                StockMarketUtils.setColoredText(binding?.tvMarket, StockMarketUtils.getMarketCode(item?.counter_id).uppercase(), 12f)
                binding?.tvCode?.text = item?.code
            }

        }
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<ReverseStockItem> { data, _, _ ->
            data as ReverseStockItem
            // Fund-type counters open a web page with the counter id and name; every other counter
            // goes to native stock detail with a one-element list starting at index 0.
            if (StockMarketUtils.isFundType(data.counter_id)) {
                WebNavigator.openCounterPage(data.counter_id, data.name)
            } else {
                RouterTable.openStockDetail(0, arrayListOf(data.counter_id)).navigate()
            }
        })

        mBinding.rvData.adapter = adapter
    }

    /**
     * A negative scale returns origin unchanged, and !! throws on null; otherwise dividing by 1
     * only rescales, rounding half-up, so "7.1" with scale 2 gives "7.10%".
     */
    fun formatPercent(origin: String?, scale: Int): String {
        return if (scale < 0) {
            origin!!
        } else {
            BigDecimal(origin).divide(BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).toString() + "%"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_hold_fund;
    }

    fun getRecycleView(): RecyclerView = mBinding.rvData

    override fun initDataBinding() {
        // Setting the lifecycle owner lets the binding's observable values refresh the views while
        // this fragment is active.
        mBinding.lifecycleOwner = this

    }

    override fun initViews() {
        ViewHelper.applyStyle(mBinding.tvCounterName)
        counterId = getStringExtra(ARG_COUNTER_ID)
        stockName = getStringExtra(ARG_STOCK_NAME)
        // The key check keeps maxCount null when no cap was passed, instead of taking whatever
        // getIntExtra returns for an absent key.
        if (arguments != null && arguments!!.containsKey(ARG_SHOW_MAX_COUNT)) {
            maxCount = getIntExtra(ARG_SHOW_MAX_COUNT)
        }

        // A missing bundle entry or a null lists field leaves items empty, so the list shows no
        // rows.
        arguments?.getParcelable<ReverseStockList>(ARG_REVERSE_STOCK_LIST)?.run {
            lists?.let { items.addAll(it) }
        }
        if (!StringHelper2.isEmpty(stockName)) {
            mBinding.tvCounterName.text = stockName
        }

        // The sort listeners touch the lateinit adapter only when tapped, after setupRecyclerView
        // has assigned it. No sort runs here, so rows first appear in the order they were
        // received.
        setupSortListeners()
        setupRecyclerView()
    }

    private fun setupSortListeners() {

        // Taps cycle ratio states: from none or any date state, the first tap gives descending,
        // the second ascending and the third clears back to -1.
        mBinding.tvPercent.setOnClickListener { if (sortState == SORT_RATIO_ASC || sortState == SORT_RATIO_DESC) sortState = if (sortState == SORT_RATIO_DESC) SORT_RATIO_ASC else -1 else sortState = SORT_RATIO_DESC
            refreshSortState();
        }

        mBinding.tvTime.setOnClickListener {
            // Same three-step cycle for the date column; choosing it drops any ratio sort, since
            // both share sortState.
            if (sortState == SORT_DATE_ASC || sortState == SORT_DATE_DESC) sortState = if (sortState == SORT_DATE_DESC) SORT_DATE_ASC else -1 else sortState = SORT_DATE_DESC
            refreshSortState()
        }
    }

    /**
     * Every branch sets both header icons, so only the active column shows an arrow and the other
     * is reset to neutral.
     */
    private fun refreshSortState() {
        when (sortState) {
            SORT_RATIO_ASC -> {
                mBinding.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0)
                mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
                items.sortWith(ratioAscComparator)
            }
            SORT_RATIO_DESC -> {
                mBinding.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0)
                mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
                items.sortWith(ratioDescComparator)
            }
            SORT_DATE_ASC -> {
                mBinding.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
                mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0)
                items.sortWith(dateAscComparator)
            }
            SORT_DATE_DESC -> {
                mBinding.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
                mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0)
                items.sortWith(dateDescComparator)
            }
             else -> {
                 mBinding.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
                 mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
                 items.sortWith(ratioDescComparator)
             }
        }
        // A full refresh is used because a sort can move any row.
        adapter.notifyDataSetChanged()
    }
}
