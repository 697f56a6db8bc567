/*
 * Fills a shareable position card from stock holdings and captures it as bitmaps. updatePosition
 * picks a layout by list size: exactly one holding fills a single detail card, and any other
 * count, including zero, fills a list driven by an adapter that reads the container's holdings,
 * showCount and mAllvalue fields. updatePosition also writes analytics values into the caller's
 * extMap. captureSnapshot runs after layout, captures the visible card once, restyles it for the
 * dark-mode state, and captures it again.
 */
package com.melritec.libcomment.ui.container

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toIntOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ItemShareMineStockPositionBinding
import com.melritec.libcomment.databinding.ModuleCommentPositionPageBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable
import binding2.BindingAdapters

class CommentSharePositionContainer(val mBinding: ModuleCommentPositionPageBinding) {
    /**
     * Total value that each row's percentage is computed against; it is assigned only in the
     * multi-holding branch of updatePosition, so it must be set before any list row binds.
     */
    private lateinit var mAllvalue: BigDecimal
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it changes the
     * rows shown.
     */
    private val holdings = arrayListOf<StockHold>()
    private var showCount = true
    private val accountService = RouterTable.openAccountService().route().get() as AccountService
    /**
     * Produces text such as "yyyy.MM.dd HH:mm" with fixed character positions, which
     * formatTimestamp slices by index.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)

    private val resources2: Resources get() = mBinding.root.context.resources
    private fun getStringRes(@StringRes resId: Int): String = mBinding.root.context.getString(resId)
    /**
     * The month and day fields are turned into numbers so their leading zeros are dropped, for
     * example "03" becomes 3 and "05" becomes 5, while the year and the "HH:mm" tail from index 11
     * are kept as text.
     */
    private fun formatTimestamp(): String {
        val text = dateFormat.format(Date().time)
        val year = text.substring(0, 4)
        val month = text.substring(5, 7).toIntOrZero()
        val day = text.substring(8, 10).toIntOrZero()
        val hour = text.substring(11)
        return "$year.$month.$day $hour"
    }

    init {
        mBinding.multiPositionBinding.positionList.adapter = object : BaseBindingAdapter<ItemShareMineStockPositionBinding, StockHold>(holdings) {
            override fun getLayoutResId(viewType: Int): Int = R.layout.item_share_mine_stock_position

            // Binding reads the container's showCount and mAllvalue at bind time rather than
            // values stored per row, so both must be updated before the adapter is notified.
            override fun onBindItem(binding: ItemShareMineStockPositionBinding?, item: StockHold?, position: Int, holder: BaseViewHolder?) {
                binding?.showCount = showCount
                binding?.vm = item
                item?.let {
                    // Options rows use showName; other rows fall back to "--" when the name is
                    // null or empty.
                    if (item.isOptions) {
                        binding?.tvStockName?.text = item.showName
                    } else {
                        binding?.tvStockName?.text = if (item.name.isNullOrEmpty()) "--" else item.name
                    }
                    StockMarketUtils.setTextWithDefaultSize(binding?.marketIvMarketItemType, item?.showMarket)
                    binding?.tvStockTime?.text = "${item.showCode}"
                }
                // A row counts as liquidated when its quantity converts to zero; it then shows a
                // liquidated label in the secondary text colour instead of a percentage.
                val isLiquidated = item?.quantity?.toFloat() == 0.0f
                // The percentage comes from the holding's own getPercentOfValue, given mAllvalue
                // and the currency "USD".
                binding?.tvStockValuePercent?.text = if (isLiquidated) getStringRes(R.string.common_stock_liquidated) else "${item?.getPercentOfValue(mAllvalue, "USD")}"
                binding?.tvStockValuePercent?.setTextColor(SkinCompatResources.getColor(this@CommentSharePositionContainer.mBinding.root.context, if (isLiquidated) R.color.text_color_2 else R.color.text_color_1))
                if (isLiquidated) {
                    binding?.tvIncomeRate?.setTextColor(SkinCompatResources.getColor(this@CommentSharePositionContainer.mBinding.root.context, R.color.text_color_2))
                }
                binding?.tvStockValue?.visibility = if (showCount) View.VISIBLE else View.GONE
                // The count title is INVISIBLE rather than VISIBLE when counts are shown, so it
                // keeps its space without drawing; all three views are GONE when counts are
                // hidden.
                binding?.tvCountTitle?.visibility = if (showCount) View.INVISIBLE else View.GONE
                binding?.tvStockQuantity?.visibility = if (showCount) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Posted so layout has finished before capture. The first bitmap is taken with the current
     * backgrounds and skin, the second after restyling for the dark-mode state. The callback gets
     * both plus the flag that chose the style.
     */
    fun captureSnapshot(callback: (Bitmap, Bitmap, Boolean) -> Unit) {
        // The capture target is the whole container when the single card is visible, otherwise
        // only the multi-holding root, and the second capture repeats the same choice.
        mBinding.container.post {
            // 截图前 需要先设置正确 的背景 再生成图片
            val singleBitmap = BitmapUtils.captureView(if (mBinding.singlePositionBinding.root.isVisible) mBinding.container else mBinding.multiPositionBinding.multiRoot)
            // Dark mode selects light colours and the light skin; otherwise night colours and
            // the night skin. The skin stays applied after capture.
            if (this.accountService.isDarkMode()) {
                // Both branches set the card background and the list background with
                // bottom-rounded corners before reapplying the skin, so the second bitmap reflects
                // the new style.
                mBinding.singlePositionBinding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
                mBinding.multiPositionBinding.positionList.background = ShapeDrawables.createCornerRadiiDrawable(R.color.color_F5F6F6, floatArrayOf(0f, 0f, 0f, 0f, intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8)))
                (mBinding.container as SkinCompatSupportable).applySkin("light")
            } else {
                mBinding.singlePositionBinding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1_night, intDpToPx(8))
                mBinding.multiPositionBinding.positionList.background = ShapeDrawables.createCornerRadiiDrawable(R.color.color_2A343C, floatArrayOf(0f, 0f, 0f, 0f, intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8)))
                (mBinding.container as SkinCompatSupportable).applySkin("night")
            }
            val multipleBitmap = BitmapUtils.captureView(if (mBinding.singlePositionBinding.root.isVisible) mBinding.container else mBinding.multiPositionBinding.multiRoot)
            // The dark-mode flag is read again here, after the skin change, and passed to the
            // callback.
            callback(singleBitmap, multipleBitmap, this.accountService.isDarkMode())
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePosition(list: List<StockHold>, isAll: Boolean, showCount: Boolean, allvalue: BigDecimal, maps: HashMap<String, Int>, isDemo: Boolean, extMap: HashMap<String, Any>) {
        // One holding shows only the single card; zero or several show only the list, so an empty
        // list yields an empty list view.
        mBinding.singlePositionBinding.root.isVisible = list.size == 1
        mBinding.multiPositionBinding.root.isVisible = list.size != 1

        if (list.size == 1) {
            val hold = list[0]

            mBinding.singlePositionBinding.root.background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, intDpToPx(8))
            mBinding.singlePositionBinding.stockNameAndIdText.text = hold.getShareShowName()
            // The value returned by the wealth service's getHoldName decides the yield text: if it
            // is zero, negative or not a number it converts to zero or less, and both the label
            // and extMap show "--".
            val profit = ((RouterTable.openWealthService().route().get() as WealthService).getHoldName(hold))
            if (NumberUtils.toDoubleOrZero(profit) <= 0) {
                BindingAdapters.applyStockText(mBinding.singlePositionBinding.floatingReturnText, "--", "")
                extMap["first_stock_yield"] = "--"
            } else {
                // A "+" is prepended only when income is not negative; the rate is formatted with
                // formatStringNumber(2) and a "%" is appended, while extMap receives the raw rate
                // string.
                BindingAdapters.applyStockText(mBinding.singlePositionBinding.floatingReturnText, String.format("%s%s", if (hold.income.toFloat() < 0f) "" else "+", hold.income_rate.toString().formatStringNumber(2) + "%"), "")
                extMap["first_stock_yield"] = hold.income_rate.toString()
            }
            mBinding.singlePositionBinding.currentPriceText.text = String.format("%s %s",
                    resources2.getString(R.string.common_price), hold.last_done)
            mBinding.singlePositionBinding.stockCostText.text = String.format("%s %s", resources2.getString(R.string.common_cost), HoldUtils.toFormattedDecimal(hold.cost))
            val prefix = getStringRes(if (isDemo) R.string.common_position_income_simulate else R.string.common_position_income)
            mBinding.singlePositionBinding.currentTimeText.text = "${formatTimestamp()} $prefix"

            // The background image depends on whether the account is a new user and on the sign of
            // income_rate, giving four cases; a rate of exactly zero counts as non-negative.
            mBinding.singlePositionBinding.backgroundImage.setBackgroundResource(if (accountService.isNewUser()) {
                if (hold.income_rate.toDouble() < 0) R.mipmap.common_share_green_down1 else R.mipmap.common_share_red_up2
            } else {
                if (hold.income_rate.toDouble() < 0) R.mipmap.common_share_red_down1 else R.mipmap.common_share_green_up2
            })
        } else {
            // Each multi update resets the list background, because captureSnapshot may have
            // replaced it with a night or light variant.
            mBinding.multiPositionBinding.positionList.background = ShapeDrawables.createCornerRadiiDrawable(
                    R.color.tag_bg_color, floatArrayOf(0f, 0f, 0f, 0f, intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8))
            )
            mBinding.multiPositionBinding.run {
                // INVISIBLE keeps the header's space when counts are hidden, so the columns stay
                // aligned.
                countValueTitle.visibility = if (showCount) View.VISIBLE else View.INVISIBLE

                // The title and icon are chosen in one of three ways: all holdings selected, every
                // holding in one market, or holdings across several markets.
                val icon = if (isAll) {
                    val drawable = ContextCompat.getDrawable(mBinding.root.context, R.mipmap.icon_market_all)
                    val yellow = Color.parseColor("#FFF600")
                    drawable?.setTint(yellow)
                    positionTitle.setTextColor(yellow)
                    positionTitle.text = getStringRes(R.string.common_full_stock_hold) + "(100%)"

                    extMap["market_tab"] = "All"
                    extMap["select_all"] = true
                    drawable
                } else {
                    // A set of market codes is collected, with all mainland China markets folded
                    // into "CN", so its size tells whether the holdings span one market.
                    val counters = hashSetOf<String>()
                    list.forEach {
                        val market = StockMarketUtils.getMarketCode(it.counter_id).let { state ->
                            if (StockMarketUtils.isChinaMainland(state)) {
                                "CN"
                            } else {
                                state
                            }
                        }
                        counters.add(market)
                    }
                    if (counters.size == 1) {
                        val state = counters.elementAt(0)
                        val drawable = ContextCompat.getDrawable(mBinding.root.context, StockMarketUtils.getMarketIconResByCounter(state))
                        val size = list.size
                        // maps holds a holding count per market code; the title reads full
                        // holdings only when that count equals the list size, for example
                        // maps["US"] = 3 with three US holdings, and a missing key counts as not
                        // full.
                        val isAllLocal = maps[state]?.let { it == size } ?: false
                        positionTitle.text = getStringRes(StockMarketUtils.getMarketNameRes(state)) + getStringRes(if (isAllLocal) R.string.common_full_stock_hold else R.string.common_designated_stock)

                        extMap["market_tab"] = state
                        extMap["select_all"] = isAllLocal
                        drawable
                    } else {
                        val drawable = ContextCompat.getDrawable(mBinding.root.context, R.mipmap.icon_market_all)
                        drawable?.setTint(ContextCompat.getColor(mBinding.root.context, R.color.white))
                        positionTitle.text = getStringRes(R.string.common_designated_stock)

                        extMap["market_tab"] = "All"
                        extMap["select_all"] = false
                        drawable
                    }
                }
                // setCompoundDrawables draws with the drawable's existing bounds, so the icon is
                // sized to 16dp square first; a null icon leaves the title without a start
                // drawable.
                icon?.setBounds(0, 0, intDpToPx(16).toInt(), intDpToPx(16).toInt())
                positionTitle.setCompoundDrawables(icon, null, null, null)
            }

            // The adapter state is updated before notifyDataSetChanged, so rebinding rows pick up
            // the new showCount, total value and holdings.
            this.showCount = showCount
            mAllvalue = allvalue
            holdings.clear()
            holdings.addAll(list)
            mBinding.multiPositionBinding.positionList.adapter?.notifyDataSetChanged()
            // The demo flag switches the caption to the simulated-income string, and the timestamp
            // is taken at update time, not at capture time.
            val prefix = getStringRes(if (isDemo) R.string.common_position_income_simulate else R.string.common_position_income)
            mBinding.multiPositionBinding.currentTime.text = "${formatTimestamp()} $prefix"
        }
    }
}
