/*
 * Fills a share-screen layout with a user's stock positions and unit-trust holdings, then captures
 * it as a bitmap. The constructor picks the row layout and divider inset from type and binds both
 * RecyclerViews to the holdList and utHoldList fields. It also adds a 150 dp bottom margin to the
 * content area when the LongPort service is not open. initPositionList then either fills the
 * single-share card or sets titles, sums income rates, sorts and refills holdList, while
 * initUtList refills utHoldList from WealthDataManager. createDrawable captures whatever is laid
 * out, so it belongs after the lists are filled; every gain or loss is colored by the sign its
 * displayed text starts with.
 */
package com.melritec.wealth.mvp.ui.container

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.FragmentShareSummaryPositionListBinding
import com.melritec.wealth.databinding.ItemWealthSharePositionBinding
import com.melritec.wealth.databinding.WealthItemShareSummaryPositionListBinding
import com.melritec.wealth.databinding.WealthItemShareSummaryUtListBinding
import com.melritec.wealth.service.wealthdata.WealthDataManager
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * type 1 selects the compact row that shows each holding's share of allValue and allows the
 * single-share card; any other value uses the summary row, and 0 also selects the stock header
 * over the fund header.
 */
class StockPositionListShareContainer(val mBinding: FragmentShareSummaryPositionListBinding, val type: Int) {
    /**
     * Handed to the type-specific adapter in init and refilled in place by initPositionList, so
     * the adapter and this field always refer to the same list.
     */
    private val holdList = ArrayList<StockHold>()
    private val utHoldList = ArrayList<WUTHold>()
    private val service = RouterTable.openAccountService().getProvider().get() as AccountService
    private val wealthService = RouterTable.openWealthService().getProvider().get() as WealthService
    /**
     * Denominator for the type 1 percent column; it stays zero until initPositionList sets it, so
     * rows bound earlier are computed against zero.
     */
    private var allValue = BigDecimal.ZERO

    init {
        if (type == 1) {
            // Compact rows get a 9 dp divider inset, while the summary and unit-trust lists use 20
            // dp.
            mBinding.positionList.addColorDivider(1f, R.color.color_eaebec, false, false, 9.intDpToPx(), 9.intDpToPx())
            mBinding.positionList.adapter = object : BaseBindingAdapter<ItemWealthSharePositionBinding, StockHold>(holdList) {
                override fun getLayoutResId(viewType: Int) = R.layout.item_wealth_share_position
                override fun onBindItem(
                    binding: ItemWealthSharePositionBinding?,
                    item: StockHold?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    binding?.showCount = true
                    binding?.vm = item
                    // A quantity of exactly zero marks a sold-out position, which shows the
                    // liquidated label in place of a percentage and grays both the label and the
                    // rate.
                    val isAllSell = item?.quantity?.toFloat() == 0f
                    binding?.tvStockValuePercent?.text = if (isAllSell) getString(R.string.common_stock_liquidated) else {
                        // allValue is read at bind time, which is why initPositionList assigns it
                        // before notifying the adapter.
                        item?.getPercentOfValue(allValue, "USD").toString()
                    }
                    binding?.let {
                        binding.tvStockValuePercent?.setTextColor(ContextCompat.getColor(mBinding.root.context, if (isAllSell) R.color.text_color_2 else R.color.text_color_1))
                    }
                    if (isAllSell) {
                        binding?.let {
                            binding.tvIncomeRate?.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.text_color_2))
                        }
                    }
                    // Runs after the gray override above, so a signed rate still ends up in the
                    // rise or fall color; only an unsigned rate turns black rather than gray.
                    setTextColorByValue(binding?.tvIncomeRate, item?.incomeRateString())
                }
            }
        } else {
            mBinding.positionList.addColorDivider(1f, R.color.color_eaebec, false, false, 20.intDpToPx(), 20.intDpToPx())
            mBinding.positionList.adapter = object : BaseBindingAdapter<WealthItemShareSummaryPositionListBinding, StockHold>(holdList) {
                override fun getLayoutResId(viewType: Int) = R.layout.wealth_item_share_summary_position_list
                override fun onBindItem(
                    binding: WealthItemShareSummaryPositionListBinding?,
                    item: StockHold?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    binding?.vm = item
                    binding?.tvName?.text = item?.getShareShowName()
                    binding?.tvMarket?.text = WealthDataManager.getInstance().getHoldAmountDisplay(item)
                    // Only a price equal to zero shows "--"; a null price makes the comparison
                    // yield null, so it falls through to the formatter.
                    binding?.tvLastPrice?.text = if (item?.lastPrice?.compareTo(BigDecimal.ZERO) == 0)  {
                        "--"
                    } else {
                        HoldUtils.formatCachedDecimal(item?.lastPrice)
                    }
                    // Element 1 of the income display drives both the color and the text, so the
                    // color follows the sign of exactly what is shown.
                    val holdIncomeDisplay = WealthDataManager.getInstance().getHoldIncomeDisplay(item)
                    setTextColorByValue(binding?.tvIncome, holdIncomeDisplay[1])
                    binding?.tvIncome?.text = holdIncomeDisplay[1]

                }
            }
        }
        mBinding.recyclerViewUt.addColorDivider(1f, R.color.color_eaebec, false, false, 20.intDpToPx(), 20.intDpToPx())
        mBinding.recyclerViewUt.adapter = object : BaseBindingAdapter<WealthItemShareSummaryUtListBinding, WUTHold>(utHoldList) {
            override fun getLayoutResId(viewType: Int) = R.layout.wealth_item_share_summary_ut_list
            override fun onBindItem(
                binding: WealthItemShareSummaryUtListBinding?,
                item: WUTHold?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                item?.let {
                    binding?.tvName?.text = it.name
                    // Profits are formatted first and then colored from the formatted text, so a
                    // leading "+" or "-" added by the formatter decides rise, fall or black.
                    binding?.tvAmount?.text = HoldUtils.formatNumericString(it.amount)
                    binding?.tvHoldingProfit?.text = AmountFormatter.formatPositiveString(it.holding_profit)
                    setTextColorByValue(binding?.tvHoldingProfit, binding?.tvHoldingProfit?.text.toString())
                    binding?.tvRecentProfit?.text = AmountFormatter.formatPositiveString(it.recent_profit)
                    setTextColorByValue(binding?.tvRecentProfit, binding?.tvRecentProfit?.text.toString())
                }
            }
        }
        // When the LongPort service reports it is not open, the content area gets a 150 dp bottom
        // margin.
        if (!(RouterTable.openLongPortService().getProvider().get() as LongPortService).isOpen()) {
            (mBinding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(150f)
        }
    }

    fun createDrawable(callback: ((bitmap: Bitmap) -> Unit)) {
        // Posting defers the capture to a later UI-thread pass, after pending layout and the
        // visibility changes made by initPositionList.
        mBinding.multiShare.post {
            // The single-share card is captured when visible; otherwise the multi-holding layout
            // is, each with its own share bottom bar.
            val view = if (mBinding.singleShare.root.visibility== View.VISIBLE) mBinding.singleShare.root else mBinding.multiShare
            if (mBinding.singleShare.root.visibility == View.VISIBLE) {
                mBinding.singleShare.shareBottom.setShowQrCode(true)
                mBinding.singleShare.shareBottom.loadShareQrCode()
            } else {
                mBinding.shareBottom.setShowQrCode(true)
                mBinding.shareBottom.loadShareQrCode()
            }
            // A white background is set so the captured bitmap does not take on the window
            // background behind the view.
            view.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.white))
            callback.invoke(BitmapUtils.captureView(view))
        }
    }

    fun initPositionList(params: PositionListContainerParams) {
        // The single-share card is used only for type 1 with exactly one holding; every other
        // case, including an empty list, goes to the list layout.
        if (type == 1 && params.list.size == 1) {
            mBinding.singleShare.root.visibility = View.VISIBLE
            mBinding.multiShare.visibility = View.GONE
            mBinding.singleShare.tvTitle.text = params.title
            mBinding.singleShare.tvSubTitle.text = params.subTitle
            // Dividing by one with scale 2 and HALF_DOWN rounds to two places, so 12.345 gives
            // 12.34 and is shown as "+12.34%"; a zero rate prints as "0.0%" with no sign because
            // of the Double conversion.
            val value = params.list[0].income_rate.divide(BigDecimal("1"), 2, BigDecimal.ROUND_HALF_DOWN).toDouble()
            mBinding.singleShare.tvIncomeRate.text = "${if (value > 0) "+" else ""}$value%"

            if (value > 0) {
                mBinding.singleShare.tvIncomeRate.setTextColor(service.getRiseColor())
            } else if (value < 0) {
                mBinding.singleShare.tvIncomeRate.setTextColor(service.getFallColor())
            } else {
                // For a zero rate tvIncomeRate is shown in black.
                mBinding.singleShare.tvIncomeRate.setTextColor(ColorUtils.getColorFromRes(R.color.black))
            }
            // New users get the green-down or red-up background; others get red-down or green-up,
            // and a zero rate counts as up.
            val drawId = when {
                service.isNewUser() -> if (value < 0) R.mipmap.common_share_green_down1 else R.mipmap.common_share_red_up2
                else -> if (value < 0) R.mipmap.common_share_red_down1 else R.mipmap.common_share_green_up2
            }
            val layoutParams = mBinding.singleShare.root.layoutParams
            // The card is stretched to the full screen height before capture.
            layoutParams.height = DensityUtils.getScreenHeight(mBinding.root.context)
            mBinding.singleShare.root.layoutParams = layoutParams
            mBinding.singleShare.ivBackground.setBackgroundResource(drawId)

            // Name, last price and cost all come from the only holding in the list.
            mBinding.singleShare.tvStockName.text = params.list[0].getShareShowName()
            mBinding.singleShare.tvPrice.text = String.format("%s %s", getString(R.string.wealth_order_history_title_price),
                params.list[0].last_done)
            mBinding.singleShare.tvCost.text = String.format("%s %s", getString(R.string.common_cost),
                HoldUtils.toFormattedDecimal(params.list[0].getCost()))
        } else {
            // An empty list hides the whole position group and both headers, leaving only the
            // titles.
            mBinding.positionListGroup.setVisibleOrGone(!CollectionUtils.isEmpty(params.list))
            mBinding.singleShare.root.visibility = View.GONE
            mBinding.multiShare.visibility = View.VISIBLE
            mBinding.stockListHeader.headerLayout.visibility = if (type == 0) View.VISIBLE else View.GONE
            mBinding.fundListHeader.headerLayout.visibility = if (type == 0) View.GONE else View.VISIBLE
            if (CollectionUtils.isEmpty(params.list)) {
                mBinding.stockListHeader.headerLayout.visibility = View.GONE
                mBinding.fundListHeader.headerLayout.visibility = View.GONE
            }
            mBinding.tvTitle.text = params.title
            mBinding.tvSubTitle.text = params.subTitle
            // Market-origin shares use the caller's content title and text as given; otherwise
            // both are computed from the current holdings.
            if (params.fromMarket) {
                mBinding.tvContentTitle.text = params.contentTitle
            } else {
                // All stock holds are fetched so the list can be compared against them: equal
                // sizes mean the whole portfolio, and the grouped counts are used per market.
                val holds = wealthService.getStockHolds(null, true, false)
                val group = wealthService.groupByCurrency(holds)
                mBinding.tvContentTitle.text = getContentTitle(params.list, group, params.list.size == holds.size)
            }
            // Income rates are summed, not averaged, so rates of 1.234 and 2.5 give 3.734, which
            // rounds to 3.73 and shows as "+3.73%".
            var value = BigDecimal.ZERO
            params.list.forEach {
                value = value.add(it.income_rate)
            }
            val result = value.divide(BigDecimal("1"), 2, BigDecimal.ROUND_HALF_DOWN).toDouble()
            allValue = BigDecimal.valueOf(params.allValue.toDouble())
            mBinding.tvContent.text = if (params.fromMarket) params.content else "${if (result > 0) "+" else ""}$result%"
            setTextColorByValue(mBinding.tvContent, mBinding.tvContent.text.toString())
            // Null holdings sort to the end, and holdings whose rates are equal or null are
            // ordered by counter_id ascending, which makes the order stable across calls.
            val comparator = Comparator<StockHold?> { o1, o2 ->// 降序
                if (o1 == null) 1
                else if (o2 == null) -1
                else if (o1.income_rate == null || o2.income_rate == null || o2.income_rate == o1.income_rate) o1.counter_id.compareTo(o2.counter_id)
                else o2.income_rate.compareTo(o1.income_rate)
            }
            // Sorts the list the caller passed in place, so the caller sees the new order as well.
            Collections.sort(params.list, comparator)
            holdList.clear()
            holdList.addAll(params.list)
            mBinding.positionList.adapter?.notifyDataSetChanged()
            mBinding.positionList.setHasFixedSize(true)
            // This layout manager stops the list from scrolling on its own.
            mBinding.positionList.layoutManager = object : LinearLayoutManager(mBinding.positionList.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            resetMargin()
        }
    }

    fun initUtList() {
        mBinding.tvContentTitle.setVisibleOrGone(false)
        mBinding.tvContent.setVisibleOrGone(false)
        // This local list shadows the holdList field; it supplies the unit-trust rows.
        val holdList = WealthDataManager.getInstance().holdsList
        val checked = !holdList.isNullOrEmpty()
        mBinding.tvUtTitle.setVisibleOrGone(checked)
        mBinding.utListHeader.headerLayout.setVisibleOrGone(checked)
        mBinding.recyclerViewUt.setVisibleOrGone(checked)
        // When there are no unit-trust holds, utHoldList keeps any earlier contents, but the
        // section is already hidden.
        if (!holdList.isNullOrEmpty()) {
            utHoldList.clear()
            utHoldList.addAll(holdList)
            mBinding.recyclerViewUt.adapter?.notifyDataSetChanged()
        }
        resetMargin()
    }

    fun setTextColorByValue(textView: TextView?, content: String?) {
        // "--" is excluded so a placeholder dash is not read as a loss; any text with no leading
        // sign, including null or empty, is shown in black.
        if (content != null && content.isNotEmpty() && content.startsWith("-") && content != "--") {
            textView?.setTextColor(service.getFallColor())
        } else if (content != null && content.isNotEmpty() && content.startsWith("+")) {
            textView?.setTextColor(service.getRiseColor())
        } else {
            textView?.setTextColor(ColorUtils.getColorFromRes(R.color.black))
        }
    }

    /**
     * Builds the content title. A single holding gets the current time plus a position-income
     * label (demo accounts get the simulated variant), and the whole portfolio gets the
     * full-holdings label with "(100%)". Otherwise mainland market codes are merged into "CN";
     * more than one market gives the designated-stocks label, and one market gives its name
     * followed by the full label only when the list size equals that market's count.
     */
    private fun getContentTitle(list: List<StockHold>, marketCount: HashMap<String, Int>, isAll: Boolean): String {
        if (list.size == 1) {
            val accountService = RouterTable.openAccountService().getProvider().get() as AccountService
            return if (accountService.getPrimaryCapital()?.isDemo == true) {
                "${getTime()} ${getString(R.string.common_position_income_simulate)}"
            } else {
                "${getTime()} ${getString(R.string.common_position_income)}"
            }
        }
        if (isAll) {
            return "${getString(R.string.common_full_stock_hold)}(100%)"
        }
        val markets = mutableSetOf<String>()
        list.forEach {
            var market = StockMarketUtils.getMarketCode(it.counter_id)
            if (StockMarketUtils.isChinaMainland(market)) {
                market = "CN"
            }
            markets.add(market)
        }
        if (markets.size != 1) {
            return getString(R.string.common_designated_stock)
        }
        val market = markets.elementAt(0)
        val marketName = mBinding.root.context.getString(StockMarketUtils.getMarketNameRes(market))
        val size = list.size
        val maxSize = marketCount[market]
        return "$marketName${getString(if (maxSize == null || size != maxSize) R.string.common_designated_stock else R.string.common_full_stock_hold)}"
    }

    data class PositionListContainerParams(val list: List<StockHold>,
                                           val title: String,
                                           val subTitle:String,
                                           val contentTitle: String,
                                           val content: String,
                                           val isShowBottomQR: Boolean,
                                           val fromMarket: Boolean = false,
                                           val allValue: Float = 0f)

    /**
     * The fixed pattern and locale keep the positions of the year, month, day and time constant,
     * which the substring offsets in getTime depend on.
     */
    private val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)

    /**
     * Drops leading zeros from the month and day by parsing them to ints, so a month field of 03
     * becomes 3, while the year and the HH:mm part are kept as formatted.
     */
    private fun getTime(): String {
        val now = Date().time
        val format = formatter.format(now)
        val year = format.substring(0, 4)
        val month = format.substring(5, 7).parseIntOrZero()
        val day = format.substring(8, 10).parseIntOrZero()
        val end = format.substring(11)
        return "$year.$month.$day $end"
    }

    private fun getString(@StringRes id: Int): String {
        return mBinding.root.context.getString(id)
    }

    private var isNotMelritec = false

    /**
     * Returns at once unless isNotMelritec is true, and nothing shown ever sets it, so the share
     * bottom margin stays as laid out. When it is true, the margin shrinks as rows are added
     * across both lists: under 2 rows gives 70, exactly 2 gives 30, and more gives 20.
     */
    private fun resetMargin() {
        if (!isNotMelritec) {
            return
        }
        // A missing adapter counts as zero rows, and the two lists are added together before the
        // threshold is chosen.
        val count = (mBinding.positionList.adapter?.itemCount ?: 0) + (mBinding.recyclerViewUt.adapter?.itemCount ?: 0)
        (mBinding.shareBottom.layoutParams as ConstraintLayout.LayoutParams).topMargin = when {
            count < 2 -> DensityUtils.dpToPx(70f)
            count == 2 -> DensityUtils.dpToPx(30f)
            else -> DensityUtils.dpToPx(20f)
        }
    }
}
