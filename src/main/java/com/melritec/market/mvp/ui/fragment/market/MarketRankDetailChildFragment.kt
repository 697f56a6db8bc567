/*
 * Shows one ranking list whose sortable indicator columns, penny-stock filter and minute-indicator
 * switch sit in a header above a paged RecyclerView. initViews builds the header and adapter once,
 * and the layout and binding are kept across view re-creation. The header column buttons, the
 * refresh layout and the first visibility request all call loadData, which passes the current
 * indicator, order and filter to the activity-scoped view model. Its callback replaces the shared
 * items list in place and refreshes the adapter. The chosen column is kept in each header view's
 * tag as a level: 1 unsorted, 2 descending, 3 ascending.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.databinding.FragMarketRankDetailChildBinding
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketRankDetailAdapter
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketRankDetailViewModel
import skin.support.content.res.SkinCompatResources
import unnamed.removeFromParent
import unnamed.setDividersWithDefaults
import unnamed.setVisibleOrGone

/**
 * 市场 - 排行板 - 详情 - 子级
 */
class MarketRankDetailChildFragment : MBaseFragment<FragMarketRankDetailChildBinding>() {

    companion object {
        private const val PAGE_SIZE = 20

        const val KEY_FIRST_INDEX = "first_index"
        const val KEY_SEC_INDEX = "sec_index"
        const val KEY_MARKET = "market"

        /**
         * Bundles the two tag indexes and the market code; market may be null and is read back
         * later through getStringExtra.
         */
        fun newInstance(
            firstIndex: Int,
            secIndex: Int,
            market: String?
        ): MarketRankDetailChildFragment {
            val args = Bundle()
            args.putInt(KEY_FIRST_INDEX, firstIndex)
            args.putInt(KEY_SEC_INDEX, secIndex)
            args.putString(KEY_MARKET, market)
            val fragment = MarketRankDetailChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Obtained from the activity, so sibling fragments share one view model instance and the tag
     * data it holds.
     */
    private val viewModel by lazy {
        getActivityViewModel(MarketRankDetailViewModel::class.java)
    }

    /**
     * Resolved through the router when the fragment is constructed, so the account module must be
     * available by then.
     */
    private val accountService = RouterTable.accountModule().service().get() as AccountService

    private var secTag: MarketRankSecTag? = null
    private var filterPenny: Boolean = false
    private var initialized = false
    /**
     * Holds the inflated disclaimer view once addDisclaimerFooter has added it.
     */
    var footerView: View? = null

    /**
     * Adds the disclaimer at most once, because any existing footer makes it return early; it does
     * nothing unless the adapter is a BaseQuickAdapter.
     */
    private fun addDisclaimerFooter() {
        val adapter = mBinding.recyclerView?.adapter
        if (adapter is BaseQuickAdapter<*, *>) {
            if (adapter.footerLayoutCount != 0) {
                return
            }
            adapter.addFooterView(
                View.inflate(
                    mBinding.root.context,
                    R.layout.market_disclaimer_tip_layout_for_dividend,
                    null
                ).also { footerView = it }
            )
        }
    }

    /**
     * Caches the second-level tag on first success; if the view model returns null, the lookup is
     * retried on the next call.
     */
    private fun resolveSecTag(): MarketRankSecTag? {
        if (secTag == null) {
            secTag = viewModel.secTagAt(
                getIntExtra(KEY_FIRST_INDEX),
                getIntExtra(KEY_SEC_INDEX)
            )
        }
        return secTag
    }

    override fun getLayoutId() = R.layout.frag_market_rank_detail_child
    override fun getRequestTiming() =
        REQUEST_INIT_FOR_VISIBLE or REQUEST_USER_VISIBLE

    /**
     * The binding is reused across view re-creation (see startBinding), so this guard keeps
     * listeners, the adapter and header views from being built twice until onDestroy clears it.
     */
    override fun initViews() {
        if (initialized) {
            // 防止重复初始化
            return
        }
        val context = mBinding.recyclerView.context

        // The penny filter starts from isActive() rather than from the value that
        // setRankDetailFilterPenny stores.
        filterPenny = accountService.isActive()
        val showIndicators = accountService.isRankDetailShowMinute()

        mBinding.rankHeader.ivRankMinute.setImageDrawable(
            ShapeDrawables.createStateDrawable(
                ContextCompat.getDrawable(context, R.mipmap.ic_watchlist_minute_unselect)!!,
                ContextCompat.getDrawable(context, R.mipmap.ic_watchlist_minute_select)!!,
                ShapeDrawables.ViewState.SELECT
            )
        )
        mBinding.rankHeader.ivRankMinute.isSelected = showIndicators

        // The adapter holds a reference to items, not a copy, so loadData's in-place reset
        // followed by notifyDataSetChanged is what updates the rows.
        val adapter = MarketRankDetailAdapter(items, scrollSync) {
            resolveSecTag()
        }.also {
            it.setShowIndicators(showIndicators)
        }

        mBinding.rankHeader.ivRankPenny.setImageDrawable(
            ShapeDrawables.createStateDrawable(
                SkinCompatResources.getDrawable(
                    context,
                    R.mipmap.market_ic_penny_switch_normal
                )!!,
                ContextCompat.getDrawable(context, R.mipmap.market_ic_penny_switch_checked)!!,
                ShapeDrawables.ViewState.SELECT
            )
        )
        mBinding.rankHeader.ivRankPenny.isSelected = filterPenny

        mBinding.rankHeader.ivRefresh.setOnClickListener {
            mBinding.refreshLayout.autoRefresh()
        }
        // The new selection is both persisted and used at once as a refresh request with the
        // filter applied.
        mBinding.rankHeader.ivRankPenny.setOnClickListener {
            it.isSelected = !it.isSelected
            filterPenny = it.isSelected
            accountService.setRankDetailFilterPenny(filterPenny)
            loadData(true)
        }

        // Toggling swaps which spacer is visible, so the header layout matches the adapter's
        // indicator columns.
        mBinding.rankHeader.ivRankMinute.setOnClickListener {
            it.isSelected = !it.isSelected
            mBinding.rankHeader.spaceMinute2.setVisibleOrGone(it.isSelected)
            mBinding.rankHeader.spaceMinute1.setVisibleOrGone(!it.isSelected)
            accountService.setRankDetailShowMinute(it.isSelected)
            adapter.setShowIndicators(it.isSelected)
        }

        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        mBinding.rankHeader.groupIndicator.setDividersWithDefaults(
            size = 12.intDpToPx(),
            colorRes = R.color.transparent
        )
        // View type 0 may keep up to PAGE_SIZE (20) recycled rows, about one page.
        mBinding.recyclerView.recycledViewPool.setMaxRecycledViews(
            0,
            PAGE_SIZE
        )
        mBinding.recyclerView.adapter = adapter

        buildIndicatorHeaders()

        // 指标表头与列表横向滚动联动
        scrollSync.addScroll(mBinding.rankHeader.groupIndicatorScroll)

        initialized = true
    }

    /**
     * Property initializers run at construction, so both exist before initViews reads them, even
     * though they are declared below it.
     */
    private val items = arrayListOf<MarketRankItemData>()
    private val scrollSync = ScrollSyncManager()
    override fun doRequestData() {
        loadData()
    }

    private var indicator: String = ""
    private var order: String = ""
    private var market: String = ""

    /**
     * refresh is null for the first request from doRequestData, true for a pull or header change,
     * and false for load-more; only true re-enables load-more here.
     */
    private fun loadData(refresh: Boolean? = null) {
        if (refresh == true) {
            mBinding.refreshLayout.setEnableLoadMore(true)
        }
        val firstIndex = getIntExtra(KEY_FIRST_INDEX)
        val secIndex = getIntExtra(KEY_SEC_INDEX)
        market = getStringExtra(KEY_MARKET)
        logContent(
            "测试排行榜刷新", "firstIndex:$firstIndex,secIndex:$secIndex," +
                    "indicator:$indicator,filterPenny:$filterPenny"
        )
        viewModel.loadRankList(
            firstIndex,
            secIndex,
            indicator,
            order,
            filterPenny,
            refresh
        ) { data, refreshable ->
            if (isDetached) return@loadRankList
            mBinding.refreshLayout.refreshAndFinish()
            // The view model's flag decides whether another page may be requested.
            mBinding.refreshLayout.setEnableLoadMore(refreshable)

            // The list is replaced rather than appended, so each result is expected to carry every
            // row shown so far.
            items.resetWith(data)
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
            addDisclaimerFooter()
        }
    }

    /**
     * Header defaults come from the tag. For example, with master_indicator "pe" and default_order
     * "asc", the "pe" column starts selected at level 3 and the others at level 1.
     */
    private fun buildIndicatorHeaders() {
        val defaultIndicator = resolveSecTag()?.master_indicator
        val defaultOrder = resolveSecTag()?.default_order
        val indicators = resolveSecTag()?.indicators
        mBinding.rankHeader.ivRankPenny.setVisibleOrGone(
            resolveSecTag()?.filter_penny_stock ?: false
        )

        // The default sort is stored in the fields before the views are built, so the first
        // loadData sends it.
        indicator = defaultIndicator ?: ""
        order = resolveSecTag()?.default_order ?: ""

        mBinding.rankHeader.groupIndicator.removeAllViews()
        // The lambda parameter hides the indicator field here, so inside the loop indicator means
        // the tag entry.
        indicators?.forEachIndexed { index, indicator ->
            val textView = TextView(context).apply {
                text = indicator.name
                textSize = 12f
                maxLines = 1
                gravity = Gravity.CENTER
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP)

                val level = if (indicator.key == defaultIndicator) {
                    if (defaultOrder == "desc") 2 else 3
                } else 1

                // The three resources line up with levels 1, 2 and 3 as used in the tag values
                // below.
                val drawable = ShapeDrawables.createLevelListFromRes(
                    R.mipmap.market_follow_sort_normal,
                    R.mipmap.market_follow_sort_fall,
                    R.mipmap.market_follow_sort_rise
                )
                setTextColor(
                    ColorUtil.createThemedColorStateList(
                        R.color.text_color_2,
                        R.color.common_color_new_brand,
                        ColorUtil.ColorState.SELECT
                    )
                )
                isSelected = indicator.key == defaultIndicator
                drawable.level = level
                setCompoundDrawableCompat(drawable, 6.intDpToPx(), 10.intDpToPx(), direction = 3)
                // The plain tag stores the sort level that the click handler switches on, and
                // R.id.rank_header_data stores the indicator key.
                tag = level
                setTag(R.id.rank_header_data, indicator.key)
                compoundDrawablePadding = 4.intDpToPx().toInt()
                layoutParams = LinearLayout.LayoutParams(
                    80.intDpToPx().toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // This replaces the CENTER gravity set earlier, so the text and icon align to the
                // end.
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setOnClickListener {
                    onIndicatorHeaderClick(index, it)
                }
            }
            mBinding.rankHeader.groupIndicator.addView(textView)
        }
    }

    /**
     * Click tracking is sent only for the HK_RMBCOUNTER market.
     */
    private fun onIndicatorHeaderClick(index: Int, view: View) {
        val textView = view as TextView
        if (TextUtils.equals(market, "HK_RMBCOUNTER")) {
            TrackReporter.trackMarketElementClick(
                "人民币产品",
                textView.text.toString() + "排序"
            ) {
                put("market_code", "HK")
            }
        }
        // Level 1 means the column was not selected: it becomes selected and descending, every
        // other column is reset to level 1, and the indicator field is switched to its key.
        when (val tag = textView.tag as Int) {
            1 -> {
                for (childIndex in 0 until mBinding.rankHeader.groupIndicator.childCount) {
                    val child = mBinding.rankHeader.groupIndicator.getChildAt(childIndex) as TextView
                    if (childIndex != index) {
                        // Index 2 of compoundDrawables is the right-hand drawable, whose level
                        // shows the sort arrow.
                        child.compoundDrawables[2].level = 1
                        child.tag = 1
                        child.isSelected = false
                    } else {
                        child.tag = 2
                        child.isSelected = true
                        child.compoundDrawables[2].level = 2
                        val indicator = child.getTag(R.id.rank_header_data) as String
                        order = "desc"
                        this.indicator = indicator
                        loadData(true)
                    }
                }
            }
            else -> {
                // Tapping the column that is already selected flips its direction: level 2 becomes
                // 3 (asc), and level 3 becomes 2 (desc). The indicator stays unchanged.
                val levelValue = if (tag == 2) 3 else 2
                textView.compoundDrawables[2].level = levelValue
                textView.tag = levelValue
                order = if (levelValue == 2) {
                    "desc"
                } else "asc"

                loadData(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the guard so a new view hierarchy gets a full initViews.
        initialized = false
    }

    /**
     * Once a binding exists, its root is detached from its old parent and reused instead of being
     * inflated again, which keeps list and header state.
     */
    override fun startBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val binding = mBinding
        if (binding != null) {
            binding.root.removeFromParent()
            return
        }
        super.startBinding(inflater, container)
    }
}
