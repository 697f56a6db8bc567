/*
 * Renders industry child items as fixed-width cards. Each card has a minute chart coloured by rise
 * or fall, and view groups of which at most one is shown, chosen by the current indicator. Tapping
 * a card opens the stock detail for the item's `counter_id`, and the jump button opens the leading
 * stock instead. `updateIndicator` switches the mode, and existing rows change only when it is
 * asked to refresh.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemIndustryChildBinding
import com.melritec.market.mvvm.entity.IndustryChildItem
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setVisibleOrGone

class IndustryStockValueAdapter(data: MutableList<IndustryChildItem>?) :
    BaseBindingAdapter<ItemIndustryChildBinding, IndustryChildItem>(data) {
    /**
     * Mapped through `IndicatorType.getTypeIndex` on every bind. Only results 1 to 5 show a group,
     * and any other result hides all five.
     */
    private var indicator = 0
    private val accountService: AccountService
    /**
     * Holds the opposite of the last `refresh` argument passed to `updateIndicator`.
     */
    var noRefresh = false

    init {
        setOnItemClickListener { data, _, _ ->
            val item = data as IndustryChildItem
            RouterTable.openStockDetail(0, arrayListOf(item.counter_id)).start()
        }
        // The account service is looked up once through the router and reused on every bind to get
        // the rise and fall colours.
        accountService = RouterTable.openAccountService().start().result as AccountService
    }

    override fun onBindItem(
        binding: ItemIndustryChildBinding?,
        item: IndustryChildItem,
        position: Int,
        holder: BaseViewHolder?
    ) {
        binding?.setData(item)
        val indicatorType = IndustrySortViewModel.IndicatorType.getTypeIndex(indicator)
        // riseType of zero or more uses riseColor, and negative uses fallColor.
        val color = if (item.riseType >= 0) {
            accountService.riseColor
        } else {
            accountService.fallColor
        }
        // `minutes_count` must not be null, since the `!!` throws while binding that row.
        binding?.minuteChart?.setMinutes(
            item.minutes, item.preCloseFloat,
            item.stockLastDone, 0, true, color, item.minutes_count!!
        )
        binding?.stockInfoGroup?.setVisibleOrGone(indicatorType == 1)
        binding?.minuteGroup?.setVisibleOrGone(indicatorType == 2)
        binding?.industryPopularityGroup?.setVisibleOrGone(indicatorType == 3)
        binding?.industryInfoGroup?.setVisibleOrGone(indicatorType == 4)
        binding?.industryRateGroup?.setVisibleOrGone(indicatorType == 5)
        binding?.jumpStock?.setOnClickListener {
            RouterTable.openStockDetailPlain(0, arrayListOf(item.leading_counter_id)).start()
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_industry_child
    }

    override fun onCreateBindItem(binding: ItemIndustryChildBinding?) {
        super.onCreateBindItem(binding)
        val drawable = ShapeDrawables.createSolidDrawableCompat(
            cornerRadius = intDpToPx(8),
            strokeColor = R.color.tag_border_color,
            strokeWidth = dpToPx(0.5F)
        )
        // 178 of 255 gives the outline about 70% opacity.
        drawable.alpha = 178
        binding?.root?.background = drawable
        // Three cards per screen width
        binding?.root?.layoutParams?.width =
            ((DensityUtils.getScreenWidth(mContext) -
                intDpToPx(56))
                    / 3).toInt()
    }

    /**
     * With `refresh` false, only the state is stored, so visible rows keep their old group until
     * they are bound again. For example, `updateIndicator(2)` sets `noRefresh` to true and redraws
     * nothing.
     */
    fun updateIndicator(indicator: Int, refresh: Boolean = false) {
        this.indicator = indicator
        this.noRefresh = !refresh
        if (refresh) {
            notifyDataSetChanged()
        }
    }
}
