/*
 * Renders a market card that shows a capsule menu of the user's screener strategies, a horizontal
 * row of filter chips for the chosen strategy, and a row of sortable indicator column headers, all
 * driven by Epoxy props. After Epoxy sets the props it calls onPropsSet, which copies strategyTab
 * into mDatas, rebuilds the strategy menu, rebinds the chips for the screener at mFirstTagIndex,
 * and rebuilds the headers from indicators, sortBy and sortOrder. The view does not change its own
 * selection or sort. Strategy taps go out through mCall and header taps through mSortCall, so a
 * new selection or sort reaches the view only as new props. Header TextViews are recycled through
 * a small pool between rebuilds. The header scroller is registered with the shared
 * ScrollSyncManager.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Pools
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.SkinViewRegistry
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.databinding.ItemRankDetailSecTagMarginEndBinding
import com.melritec.market.databinding.MarketItemStockFilterArgOutBinding
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator
import com.melritec.market.mvp.model.entity.StockFilter
import com.melritec.market.mvp.model.entity.UserScreener
import com.melritec.market.mvp.model.entity.UserScreenerGroup
import com.melritec.market.mvp.ui.activity.StockFilterResultActivity
import com.melritec.market.mvp.ui.utils.StockFilterUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import skin.support.content.res.SkinResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setDividers

/**
 * Epoxy generates a model from this view, and MATCH_WIDTH_WRAP_HEIGHT lets that model create it at
 * full width and wrapping height.
 */
@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketStockFilterPoxyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Only read in onPropsSet, and while it stays null the strategy menu is rebuilt on every prop
     * update.
     */
    private var adapterStrategy: BaseBindingAdapter<ItemRankDetailSecTagMarginEndBinding, UserScreener>? = null
    /**
     * Built on the first refreshStockFilter that has data, and after that reused with only its
     * data replaced.
     */
    private var stockFilterAdapter: BaseBindingAdapter<MarketItemStockFilterArgOutBinding, StockFilter>? = null
    /**
     * These lazy lookups resolve on first access, so they only work once init has inflated the
     * layout into this view.
     */
    private val bgLabelShadow by lazy {
        findViewById<View>(R.id.bg_label_shadow)
    }
    private val recyclerViewStrategy: CapsuleMenuView by lazy {
        findViewById<CapsuleMenuView>(R.id.recyclerView_strategy)
    }
    private val recyclerViewLabel: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView_label)
    }
    private val groupIndicator: DividerLinearLayout by lazy {
        findViewById<DividerLinearLayout>(R.id.group_indicator)
    }
    private val groupIndicatorScroll: SyncHorizontalScrollView by lazy {
        findViewById<SyncHorizontalScrollView>(R.id.group_indicator_scroll)
    }
    private val llTitle: View by lazy {
        findViewById<View>(R.id.ll_title)
    }
    /**
     * Rebuilt from the selected screener on each refresh; it stays unset until mDatas first holds
     * data.
     */
    private lateinit var stockFilterList: List<StockFilter>
    /**
     * Local copy of strategyTab, and its positions match the strategy menu items and
     * mFirstTagIndex.
     */
    var mDatas: ArrayList<UserScreener> = ArrayList()

    /**
     * Position in mDatas of the screener whose filters are shown as chips and which openResult
     * passes on.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mFirstTagIndex: Int = 0

    @set:ModelProp
    var strategyTab: List<UserScreener>? = null

    /**
     * Position in indicators of the sorted column; a null or out-of-range value leaves every
     * header unselected.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var sortBy:Int? = null

    /**
     * Read only for the selected header: 0 gives level 3, and any other value, including null,
     * gives level 2.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var sortOrder: Int? = null

    fun getIndicators(): List<ScreenerResultItemIndicator>? {
        return indicators
    }

    /**
     * Only stores the list; the header row is rebuilt from it in onPropsSet.
     */
    @ModelProp
    fun setIndicators(indicators: List<ScreenerResultItemIndicator>?) {
        this.indicators = indicators
    }

    /**
     * Receives the position of the tapped strategy menu item. As an Epoxy callback prop it is
     * cleared when the view is unbound.
     */
    @set:CallbackProp
    var mCall: ((Int) -> Unit)? = null

    /**
     * Receives the tapped column index and the requested order from myIndicatorClick.
     */
    @set:CallbackProp
    var mSortCall: ((Int,Int) -> Unit)? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mSyncScrollManager: ScrollSyncManager? = null

    private var indicators: List<ScreenerResultItemIndicator>? = null

    /**
     * Picks the drawable level. Unselected headers get 1, and the selected header gets 3 when
     * sortOrder is 0 and 2 otherwise. For example, with sortBy = 2 and sortOrder = 0, header 2
     * gets level 3 and the rest get level 1. The level is also kept as the view tag, and the
     * indicator key is stored under rank_header_data.
     */
    private fun bindIndicatorView(indicator: ScreenerResultItemIndicator, indicatorView: TextView, index: Int) {
        indicatorView.text = indicator.name
        indicatorView.textSize = 12f
        // Text shrinks from 12sp down to 10sp in 1sp steps to fit the fixed 80dp width set below.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(indicatorView, 10, 12, 1, TypedValue.COMPLEX_UNIT_SP)
        // A new drawable is made per bind because each header needs its own level.
        val drawable: Drawable = ShapeDrawables.createLevelListFromRes(R.mipmap.market_follow_sort_normal, R.mipmap.market_follow_sort_fall, R.mipmap.market_follow_sort_rise)
        val selected = index == sortBy
        val level = if (selected) {
            sortOrder?.let {
                if (it == 0)
                    3
                else
                    2
            } ?: 2
        } else
            1
        indicatorView.setTextColor(
                ColorUtil.createThemedColorStateList(
                        disableColorRes = R.color.text_color_2,
                        enableColorRes = R.color.common_color_new_brand,
                        type = ColorUtil.ColorState.SELECT
                )
        )
        // The color list set above is of SELECT type, so this flag decides which of its two colors
        // the header shows.
        indicatorView.isSelected = selected
        drawable.level = level
        indicatorView.setCompoundDrawableCompat(drawable, 6.intDpToPx(), 10.intDpToPx(), direction = 3)
        indicatorView.tag = level
        indicatorView.setTag(R.id.rank_header_data, indicator.key)
        indicatorView.compoundDrawablePadding = 4.intDpToPx().toInt()
        val params = LinearLayout.LayoutParams(80.intDpToPx().toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        indicatorView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        indicatorView.layoutParams = params
        // selected and index are captured at bind time, and they only change when the row is
        // rebuilt.
        indicatorView.setOnClickListener {
            myIndicatorClick(selected, index)
        }
    }

    private lateinit var indicatorParams: LinearLayout.LayoutParams
    private lateinit var separator: View

    init {
        orientation = VERTICAL
        SkinViewRegistry.registerSkinView(this)
        // Inflation must come first, because the lazy view fields and initView below look up
        // children of this layout.
        View.inflate(context, R.layout.market_layout_stock_filter_model, this)
        setBackgroundResource(R.color.bg_color)
        groupIndicator.setDividers(12.intDpToPx(), R.color.transparent)
        initView()
        // Params for the separator that refreshIndicators appends after the headers: 40dp wide and
        // 2dp high.
        indicatorParams = LinearLayout.LayoutParams(40.intDpToPx().toInt(), 2.intDpToPx().toInt())
        separator = View(context)
    }

    /**
     * Example: tapping column 2 while it is selected with sortOrder 1 sends (2, 0). Tapping it
     * when sortOrder is 0, or tapping any unselected column, sends (index, 1).
     */
    private fun myIndicatorClick(selected: Boolean, index: Int) {
        // only the already selected column with order 1 switches to 0; everything else requests 1
        val sortOrderL = if (selected && sortOrder == 1) 0 else 1
        mSortCall?.invoke(index, sortOrderL)
    }

    @set:ModelProp
    var isNightMode: Boolean = false

    /**
     * Holds up to 16 released headers, and extra released views are dropped. acquire returns null
     * when the pool is empty, and the caller then creates a new TextView.
     */
    private val viewPool: Pools.Pool<TextView> = Pools.SynchronizedPool<TextView>(16)

    private fun initView() {
        updateBackground()
        llTitle.setOnClickListener {
            RouterTable.openStockScreener().navigate()
        }

        // -10 goes through openResult, which opens editing only when StockFilterUtils does not
        // treat the id as a market id.
        findViewById<View>(R.id.iv_label_more).setOnClickListener {
            TrackReporter.reportStrategyClick("strategy", "more")
            openResult(-10)
        }

        // consume clicks so they do not reach the parent
        findViewById<View>(R.id.tv_name).setOnClickListener { }
        findViewById<View>(R.id.v_seperate).setOnClickListener { }
    }

    /**
     * Launches editing with the screener at mFirstTagIndex. If that position has no screener,
     * nothing opens.
     */
    private fun openResult(id: Int) {
        if (!StockFilterUtils.isMarketId(id)) {
            mDatas.getOrDefault(mFirstTagIndex, null)?.let {
                StockFilterResultActivity.launchEditing(context, 2, id, it)
            }
        }
    }

    private fun updateBackground() {
        bgLabelShadow.background = ShapeDrawables.createGradientDrawableFromRes(R.color.transparent, R.color.front_bg_color_1,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT)
    }

    /**
     * Rebuilds the header row from scratch on each props update, reusing TextViews from the pool.
     */
    private fun refreshIndicators() {
        val childCount = groupIndicator.childCount
        for (i in 0 until childCount) {
            (groupIndicator.getChildAt(i) as? TextView)?.let {
                viewPool.release(it)
            }
        }

        // Removing every child detaches the pooled views, so they can be added again below without
        // already having a parent.
        groupIndicator.removeAllViews()
        indicators?.forEachIndexed { index, indicator ->
            val textView = viewPool.acquire() ?: TextView(context)
            bindIndicatorView(indicator, textView, index)
            groupIndicator.addView(textView)
        }
        // The same separator instance is appended last each time; removeAllViews above has already
        // detached it.
        groupIndicator.addView(separator, indicatorParams)
    }

    private fun refreshStockFilter() {
        // With no strategies the chip list keeps whatever adapter and data it showed before.
        if (mDatas.isNotEmpty()) {
            val userScreener: UserScreener? = mDatas.getOrDefault(mFirstTagIndex, null)
            val groups: List<UserScreenerGroup>? = userScreener?.groups
            stockFilterList = StockFilterUtils.toStockFilters(groups, true)
            if (stockFilterAdapter == null) {
                stockFilterAdapter = object : BaseBindingAdapter<MarketItemStockFilterArgOutBinding, StockFilter>(stockFilterList) {
                    override fun getLayoutResId(res: Int): Int = R.layout.market_item_stock_filter_arg_out

                    override fun onBindItem(binding: MarketItemStockFilterArgOutBinding, item: StockFilter, position: Int, holder: BaseViewHolder?) {
                        val background: Drawable
                        val content: String
                        var color: Int? = null
                        when {
                            // Market chips use a themed drawable and an explicit text_color_2.
                            // Industry and plate chips use a brand_10 rounded background with a
                            // localized prefix. Other filters show their own name with a value.
                            StockFilterUtils.isMarketId(item.id) -> {
                                background = SkinResources.getDrawable(this@MarketStockFilterPoxyView.context, R.drawable.market_main_bg_radius_12)
                                content = String.format("%s：%s", mContext.getString(R.string.common_market), item.name)
                                color = SkinResources.getColor(this@MarketStockFilterPoxyView.context, R.color.text_color_2)
                            }
                            StockFilterUtils.isIndustryId(item.id) -> {
                                background = 12.intDpToPx().let { radius ->
                                    ShapeDrawables.createSolidDrawable(colorRes = R.color.brand_10, radius = radius, strokeWidth = 0f)
                                }
                                content = String.format("%s：%s", mContext.getString(R.string.market_industry), item.name)
                            }
                            StockFilterUtils.isPlateId(item.id) -> {
                                background = 12.intDpToPx().let { radius ->
                                    ShapeDrawables.createSolidDrawable(colorRes = R.color.brand_10, radius = radius, strokeWidth = 0f)
                                }
                                content = String.format("%s：%s", mContext.getString(R.string.market_board), item.name)
                            }
                            else -> {
                                background = 12.intDpToPx().let { radius ->
                                    ShapeDrawables.createSolidDrawable(colorRes = R.color.brand_10, radius = radius, strokeWidth = 0f)
                                }
                                // Uses techValue when it is non-empty, and otherwise a range built
                                // from min, max and unit.
                                val argument = item.techValue.takeIf { !it.isNullOrEmpty() }
                                        ?: StockFilterUtils.formatRange(item.min, item.max, item.unit)
                                content = String.format("%s：%s", item.name, argument)
                            }
                        }
                        with(binding) {
                            tvFilterArgOut.background = background
                            // Only the market branch sets color, so every other chip falls back to
                            // the brand color.
                            if (color != null) {
                                tvFilterArgOut.setTextColor(color!!)
                            } else {
                                tvFilterArgOut.setTextColor(SkinResources.getColor(mContext, R.color.common_color_new_brand))
                            }
                            tvFilterArgOut.text = content
                        }
                    }
                }
            } else {
                stockFilterAdapter?.setNewData(stockFilterList)
            }
            // The listener is set again on every refresh, and a tap on position 0 opens nothing.
            stockFilterAdapter?.setOnItemClickListener(CommonAdapter.OnItemClickListener<StockFilter> { filter, holder, position ->
                if (position > 0)
                    openResult((filter as StockFilter).id)
            })
            recyclerViewLabel.setItemViewCacheSize(20)
            // Reassigning the same adapter on each refresh makes the list rebind all chips.
            recyclerViewLabel.adapter = stockFilterAdapter
        }
    }

    private fun showStrategyMenu() {
        // Passing the current checkedPosition keeps the user's menu selection when the names are
        // reloaded.
        recyclerViewStrategy.setItemsWith(mDatas.map { it.name }, recyclerViewStrategy.checkedPosition) {
            mCall?.invoke(it)
        }
    }

    @AfterPropsSet
    fun onPropsSet() {
        // Runs on every props update, so the header scroller is handed to whichever manager the
        // latest model carries.
        mSyncScrollManager?.addScroll(groupIndicatorScroll)

        mDatas.updateList(strategyTab)
        // When adapterStrategy is null, the capsule menu is rebuilt from the updated mDatas.
        adapterStrategy?.notifyDataSetChanged() ?: run {
            showStrategyMenu()
        }

        refreshStockFilter()
        refreshIndicators()
    }

    /**
     * Rebuilds the shadow gradient so it takes its colors from the newly applied skin.
     */
    override fun applySkin() {
        super.applySkin()
        updateBackground()
    }
}
