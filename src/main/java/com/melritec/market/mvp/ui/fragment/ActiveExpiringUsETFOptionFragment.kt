/*
 * Shows a paged, sortable list of expiring option items for one security type, with two option
 * cells and a volume chart in each row. The activity-scoped view model delivers a rank config;
 * from it the fragment builds the sort headers and sets the initial sort key and order, then
 * requests the first page. Tapping a sortable header changes the sort key or order and triggers a
 * refresh. A refresh resets the offset to zero, and load-more requests from the current list size.
 * The header's scroll view and every row's horizontal scroll view share one ScrollSyncManager, so
 * they scroll together.
 */
package com.melritec.market.mvp.ui.fragment

import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.BaseStatusBindingAdapter
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.expansion.setAdaptiveText
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.textLineHeight
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.skinDrawableFromRes
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragActiveExpiringUsEtfOptionBinding
import com.melritec.market.databinding.ItemActiveExpiringOptionDetailBinding
import com.melritec.market.databinding.ItemActiveExpiringOptionDetailChildBinding
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionChildItem
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.NewMarketRankConfig
import com.melritec.market.mvp.ui.fragment.market.viewmodel.ExpireOptionViewModel
import com.melritec.market.mvp.ui.widget.chart.VolumeTrendChart
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import binding2.BindingAdapters
import quote.format.formatPercentText
import quote.format.getSecondField
import unnamed.setDividers
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

class ActiveExpiringUsETFOptionFragment : MBaseFragment<FragActiveExpiringUsEtfOptionBinding>() {
    companion object {
        /**
         * These are drawable levels set on each header's sort icon; the click handler also uses
         * the literal level 3 for the second tap state.
         */
        const val SORT_ASC_LEVEL = 1
        const val SORT_DESC_LEVEL = 2
        const val DEFAULT_SORT_LEVEL = 1
        const val NO_SORT_LEVEL = 0
        const val PLACEHOLDER = "--"
    }


    /**
     * Stays null until the observer delivers a config, so rows created before that get no field
     * list in onCreateBindItem.
     */
    private var rankConfig: NewMarketRankConfig? = null
    private val viewModel: ExpireOptionViewModel by lazy {
        getActivityViewModel(ExpireOptionViewModel::class.java)
    }
    /**
     * An empty key means doRequestData does nothing, so no page is loaded before a config sets
     * this.
     */
    private var sortKey = ""
    /**
     * This is sent to loadExpireOptionDetails. The initial 1 is replaced by the config's default
     * order, and header taps later set it to 1 or 0.
     */
    private var sortOrder = 1
    private val detailItems: ArrayList<ExpireOptionDetailItem> = arrayListOf()
    /**
     * Holds the offset of the next page to load. Refresh sets it to 0, and each completed load
     * sets it to the list size.
     */
    private var dataOffset = 0
    private val syncScrollHelper = ScrollSyncManager()

    private fun getSecurityType() = getIntExtra("security_type")

    /**
     * Used only to work out the sort icon's top margin for 12dp header text.
     */
    private val textPaint = Paint().configurePaint(textSize = intDpToPx(12))
    override fun getLayoutId(): Int = R.layout.frag_active_expiring_us_etf_option

    override fun getRequestTiming(): Int = MBaseFragment.REQUEST_USER_VISIBLE

    override fun initObserver() {
        viewModel.observeExpiringOptions(this) {
            // Config updates are ignored when the fragment is not attached or the config is null.
            // A request is made at once only while the fragment is visible to the user.
            if (attachFrame() && it != null) {
                rankConfig = it
                bindIndicators(it)
                if (userVisibleHint) {
                    doRequestData()
                }
            }
        }
    }

    /**
     * Appends one header view per indicator to dividerLayout and sets sortKey and sortOrder from
     * the config's default.
     */
    private fun bindIndicators(config: NewMarketRankConfig) {
        mBinding.dividerLayout.setDividers(intDpToPx(5))
        val context = mBinding.dividerLayout.context
        sortKey = config.default_config.key
        sortOrder = config.default_config.order
        config.indicators.forEach { indicator ->
            val indicatorItem = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(intDpToPx(95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.END
            }
            val indicatorText = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                maxWidth = intDpToPx(70).toInt()
                setTextColor(R.color.text_color_2.skinColorFromRes())
                gravity = Gravity.END
                setTextSize(TypedValue.COMPLEX_UNIT_PX, intDpToPx(12))
            }
            val levelListDrawable =
                ShapeDrawables.createLevelListFromRes(
                    R.mipmap.market_follow_sort_normal,
                    R.mipmap.market_follow_sort_fall,
                    R.mipmap.market_follow_sort_rise
                )
            // Before any tap, the default indicator's icon shows SORT_DESC_LEVEL and every other
            // icon shows SORT_ASC_LEVEL.
            val level =
                if (indicator.key == config.default_config.key) SORT_DESC_LEVEL else SORT_ASC_LEVEL
            indicatorText.text = indicator.name
            val indicatorIcon = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    intDpToPx(6).toInt(),
                    intDpToPx(10).toInt()
                ).also {
                    // The top margin is half of (line height minus default ascent) of the 12dp
                    // paint, which moves the 10dp-tall icon down inside the text row.
                    it.setMargins(
                        intDpToPx(4).toInt(),
                        ((textPaint.textLineHeight - textPaint.defaultTextAscent) / 2).toInt(),
                        0,
                        0
                    )
                }
                levelListDrawable.setSizeBounds(intDpToPx(6), intDpToPx(10))
                setImageDrawable(levelListDrawable)
                levelListDrawable.level = level
            }
            indicatorItem.setTimeThrottledClickListener {
                // Taps on headers that cannot be sorted do nothing, and their icon is hidden
                // below.
                if (!indicator.is_sort) return@setTimeThrottledClickListener
                // Toggle the tapped indicator's sort icon and reset all the others
                val childCount = mBinding.dividerLayout.childCount
                for (i in 0 until childCount) {
                    val child = mBinding.dividerLayout.getChildAt(i)
                    // This assumes every child of dividerLayout is a header built here, with its
                    // icon at index 1. If a drawable is missing, the handler returns with sortKey
                    // unchanged and no refresh, even if earlier icons were already reset.
                    val imageView = (child as ViewGroup).getChildAt(1) as ImageView
                    val drawable = imageView.drawable ?: return@setTimeThrottledClickListener
                    val currentLevel = drawable.level
                    if (imageView == indicatorIcon) {
                        // Trace: a tapped icon at level 2 moves to level 3 with sortOrder 0; at
                        // level 1 or 3 it moves to level 2 with sortOrder 1. Repeated taps
                        // therefore alternate the order between 1 and 0.
                        drawable.level = if (currentLevel == SORT_DESC_LEVEL) {
                            3
                        } else {
                            SORT_DESC_LEVEL
                        }
                        sortOrder = if (currentLevel == SORT_DESC_LEVEL) {
                            0
                        } else {
                            1
                        }
                    } else {
                        drawable.level = SORT_ASC_LEVEL
                    }
                }
                // The key is set after the loop, and autoRefresh runs the refresh listener, which
                // resets the offset before requesting.
                sortKey = indicator.key
                mBinding.refreshLayout.autoRefresh()
            }
            indicatorIcon.setVisibleOrGone(indicator.is_sort)

            indicatorItem.addView(indicatorText)
            indicatorItem.addView(indicatorIcon)
            mBinding.dividerLayout.addView(indicatorItem)

        }
    }

    override fun initViews() {
        syncScrollHelper.addScroll(mBinding.syncScrollView)
        val adapter = object :
            BaseStatusBindingAdapter<ItemActiveExpiringOptionDetailBinding, ExpireOptionDetailItem>(
                detailItems
            ) {
            override fun getLayoutResId(position: Int): Int =
                R.layout.item_active_expiring_option_detail

            // Runs once per created row view. The chart is stored in the view's tag so onBindItem
            // can take it back out with a cast, and the row's scroll view joins the shared sync
            // group.
            override fun onCreateBindItem(binding: ItemActiveExpiringOptionDetailBinding?) {
                super.onCreateBindItem(binding)
                if (binding == null) return
                syncScrollHelper.addScroll(binding.touchSyncScrollView)
                val chart = VolumeTrendChart()
                binding.volumeChart.setDrawProxy(chart)
                binding.volumeChart.tag = chart
                binding.optionLayout.background =
                    ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, intDpToPx(4))
                rankConfig?.let {
                    binding.dataLayer.setFieldList(it.indicators)
                }
            }

            override fun onBindItem(
                binding: ItemActiveExpiringOptionDetailBinding?,
                item: ExpireOptionDetailItem,
                position: Int,
                holder: BaseViewHolder?
            ) {
                if (binding == null) return
                // The name's width is capped at 105dp minus 14dp minus 11dp, which is 80dp in
                // pixels, with its current size as the largest text size.
                binding.optionNameView.setAdaptiveText(
                    maxWidth = intDpToPx(105) - intDpToPx(14) - intDpToPx(11),
                    maxTextSize = binding.optionNameView.textSize,
                    content = item.name
                )
                binding.optionCodeView.text = item.code
                StockMarketUtils.setTextWithDefaultSize(binding.marketTypeView, item.counter_id.getSecondField())
                (binding.volumeChart.tag as VolumeTrendChart).setData(item.volume_trend)
                // The first option whose direction matches "C" is used, and the match ignores
                // case; the put below works the same way with "P".
                val callItem = item.options.firstOrNull {
                    it.direction.equals("C", true)
                }
                val putItem = item.options.firstOrNull {
                    it.direction.equals("P", true)
                }
                // Without a call option, the whole option area is hidden and neither cell is
                // bound. A missing put with a present call shows placeholders in the put cell.
                binding.optionLayout.setVisibleOrGone(callItem != null)
                if (callItem != null) {
                    bindChildItem(callItem, binding.callContainer)
                    bindChildItem(putItem, binding.putContainer)
                }
                // An empty counter id is passed when there is no call option.
                binding.dataLayer.setCounterId(callItem?.counter_id ?: "")
                binding.dataLayer.setData(item.indicator)
                // The listener is set again on every bind, so a recycled row opens the option list
                // for its current item.
                binding.root.setTimeThrottledClickListener {
                    RouterTable.optionList(item.counter_id).navigate()
                }
            }

            private fun bindChildItem(
                data: ExpireOptionChildItem?,
                binding: ItemActiveExpiringOptionDetailChildBinding
            ) {
                binding.tvOptionName.setCompoundDrawableCompat(
                    R.mipmap.common_arrow_right_header.skinDrawableFromRes().setSizeBounds(
                        intDpToPx(12),
                        intDpToPx(12)
                    ),
                    direction = 3
                )
                // A null option stops the countdown and shows placeholders. The "0" change color
                // is applied, and an empty click listener replaces any listener left over from a
                // recycled row.
                if (data == null) {
                    binding.tvLabelFieldTwo.stopTimer()
                    binding.tvLabelFieldTwo.text = PLACEHOLDER
                    binding.tvOptionName.text = PLACEHOLDER
                    binding.tvLabelFieldThree.text = PLACEHOLDER
                    binding.tvLabelFieldOne.text = PLACEHOLDER
                    binding.tvLabelFieldFour.text = PLACEHOLDER
                    binding.tvLabelFieldOne.setTextColor(BindingAdapters.resolveChangeColor("0"))
                    binding.root.setTimeThrottledClickListener { }
                    return
                }
                binding.tvOptionName.text = data.name
                //涨跌幅
                val percent = data.chg.formatPercentText(100f, 2, "+")
                // The color is resolved from the formatted percent text, the same kind of string
                // input the null branch passes as "0".
                val color = BindingAdapters.resolveChangeColor(percent)
                binding.tvLabelFieldOne.text = percent
                binding.tvLabelFieldOne.setTextColor(color)
                //最新价
                binding.tvLabelFieldThree.text = data.last_done
                //成交额
                binding.tvLabelFieldFour.text =
                    StockDetailFormatter.formatScaledValue(data.amount, data.counter_id, binding.root.context, 0)
                // The expiry time is converted with toLongOrZero before the countdown starts.
                binding.tvLabelFieldTwo.startCountdown(data.expire_time.toLongOrZero())
                binding.root.setTimeThrottledClickListener {
                    RouterTable.stockDetail(0, arrayListOf(data.counter_id)).navigate()
                }
            }
        }
        // Setting the offset to 0 before the request makes the callback replace the list.
        // setNoMoreData(false) turns load-more back on after a previous empty page.
        mBinding.refreshLayout.setOnRefreshListener {
            dataOffset = 0
            doRequestData()
            mBinding.refreshLayout.setNoMoreData(false)
        }
        // Load-more requests from the current dataOffset, which is the number of items already
        // shown.
        mBinding.refreshLayout.setOnLoadMoreListener {
            doRequestData()
        }
        mBinding.recyclerView.adapter = adapter
    }

    override fun doRequestData() {
        // No request is made until a config has set the sort key.
        if (sortKey.isEmpty()) return
        viewModel.loadExpireOptionDetails(
            this,
            getSecurityType(),
            sortKey,
            sortOrder,
            dataOffset
        ) { valuables ->
            mBinding.refreshLayout.setNoMoreData(valuables.isNullOrEmpty())
            mBinding.refreshLayout.refreshAndFinish()
            // The flag is true only when the page was requested at offset 0.
            detailItems.updateList(valuables, dataOffset == 0)
            mBinding.recyclerView.notifyDataSetChangedSafely()
            // Example: a first page of 20 items sets the offset to 20, and the next load-more asks
            // for items starting at 20.
            dataOffset = detailItems.size
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is scoped to the activity and can outlive this fragment, so its observers
        // tied to this fragment are removed here.
        viewModel.removeObservers(this)
    }
}
