/*
 * Renders the buy side of an intraday monitoring setting as three parts: a price-tag row, a
 * segmented choice of quantity basis, and a row of quantity options. bindCounterSetting must run
 * first. It stores the save callback, wires the click handlers that write into buySetting, builds
 * the segment items and schedules preselection of the saved segment. A segment tap clears
 * qty_index and redraws the options through updateQtyOptions, which also records qty_tag. User
 * edits end in invokeSaveCallback, but the initial preselection passes isIntData so restoring
 * state does not save.
 */
package com.melritec.mdtrade.widget.intraday

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.mdtrade.data.entity.IntradayCounterSetting
import com.melritec.mdtrade.data.entity.IntradayDirectionSetting
import com.melritec.trade.R
import com.melritec.trade.databinding.LayoutIntradayBuySettingBinding
import global.longbridge.libpierui.segment.PieSegmentItem
import global.longbridge.libpierui.segment.SegmentedControlView

class IntradayBuySettingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutIntradayBuySettingBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )
    val segmentTabBuyNum: SegmentedControlView get() = binding.segmentTabBuyNum
    val tvBuyQtyCustomSetting: TextView get() = binding.tvBuyQtyCustomSetting
    /**
     * Position of the segment last handled by updateQtyOptions; it can be read from outside but is
     * only set inside this view.
     */
    var buySegmentPos = 0
        private set
    /**
     * Fetched through the router once per view; it is used only to decide whether the margin
     * segment is offered.
     */
    private val accountService = RouterTable.openAccountService().build().getService()
        .let { it as AccountService }
    /**
     * Null until bindCounterSetting sets it, so save requests made before binding do nothing.
     */
    private var onSaveData: (() -> Unit)? = null;

    fun invokeSaveCallback() {
        onSaveData?.invoke()
    }

    /**
     * Segment-tap path: it clears the stored quantity choice before redrawing, so no index from
     * the previous option list stays selected, and this redraw does save.
     */
    private fun resetQtyAndRefresh(
        setting: IntradayCounterSetting?,
        view: IntradayBuySettingView,
        item: PieSegmentItem?,
        pos: Int
    ) {
        setting?.buySetting?.qty_index = null
        view.updateQtyOptions(pos, item, setting)
    }

    /**
     * Initial-selection path: it marks the segment selected and redraws with isIntData true, so
     * restoring saved state triggers no save.
     */
    private fun selectItemAndRefresh(
        view: IntradayBuySettingView,
        pos: Int,
        item: PieSegmentItem,
        setting: IntradayCounterSetting?
    ) {
        view.binding.segmentTabBuyNum.setSelectedItem(pos)
        view.updateQtyOptions(pos, item, setting, true)
    }

    fun updateQtyOptions(
        pos: Int,
        item: PieSegmentItem?,
        mIntradayCounterSetting: IntradayCounterSetting?,
        isIntData: Boolean = false
    ) {
        // A null item leaves everything unchanged, including buySegmentPos.
        item?.let {
            buySegmentPos = pos
            // Segment tags are strings, so CUSTOM_TAG is converted before comparing.
            val isCustom = it.tag == IntradayDirectionSetting.CUSTOM_TAG.toString()
            if (isCustom) {
                // 自定义
                binding.tvBuyQtyCustomSetting.visibility = View.VISIBLE
                // When custom is selected but no quantities are saved, the placeholder replaces
                // the option row.
                if (mIntradayCounterSetting?.buySetting?.custom_qty.isNullOrEmpty()) {
                    binding.flexboxBuyQty.visibility = View.GONE
                    binding.layoutCustomQtyEmpty.visibility = View.VISIBLE
                } else {
                    binding.flexboxBuyQty.visibility = View.VISIBLE
                    binding.layoutCustomQtyEmpty.visibility = View.GONE
                    binding.flexboxBuyQty.setTexts(
                        mIntradayCounterSetting?.buySetting?.custom_qty,
                        mIntradayCounterSetting?.buySetting?.qty_index
                    )
                }
            } else {
                binding.flexboxBuyQty.visibility = View.VISIBLE
                binding.layoutCustomQtyEmpty.visibility = View.GONE
                binding.tvBuyQtyCustomSetting.visibility = View.GONE
                // Fixed options for non-custom segments: qtyLabel yields the all_warehose label
                // for 1, then 1/2, 1/3 and 1/4.
                binding.flexboxBuyQty.setTexts(
                    arrayListOf(
                        qtyLabel("1"),
                        qtyLabel("2"),
                        qtyLabel("3"),
                        qtyLabel("4")
                    ),
                    mIntradayCounterSetting?.buySetting?.qty_index
                )
            }
            // The chosen segment's tag is stored as an Int; bindCounterSetting matches it against
            // segment tags to reselect it later.
            mIntradayCounterSetting?.buySetting?.qty_tag = it.tag.parseIntOrZero()
            if (!isIntData) {
                invokeSaveCallback()
            }
        }
    }

    /**
     * 绑定盯盘配置
     * @param mSubMarket 股票类型
     * @param mCounterId 标的id
     * @param mIntradayCounterSetting 盯盘配置
     */
    fun bindCounterSetting(
        mCounterId: String?,
        mSubMarket: String?,
        mLotSize: Int?,
        mIntradayCounterSetting: IntradayCounterSetting?,
        saveData:(()-> Unit)?
    ) {
        this.onSaveData = saveData

        val priceTagList = IntradayDirectionSetting.getPriceTagList(mSubMarket)
        // The getIndex result for the saved price_tag is passed as the row's selected position.
        binding.flexboxPriceTag.setTexts(
            IntradayDirectionSetting.getPriceTabList(priceTagList),
            IntradayDirectionSetting.getIndex(priceTagList, mIntradayCounterSetting?.buySetting?.price_tag)
        )
        binding.flexboxPriceTag.clickCallBack =
            PriceTagCallback(
                mIntradayCounterSetting,
                priceTagList,
                this
            )
        // The pre-check is PreCheckCallback, which shows a toast and returns false when the custom
        // quantity at that index fails the lot-size check.
        binding.flexboxBuyQty.clickCallBack = QtyIndexCallback(mIntradayCounterSetting, this)
        binding.flexboxBuyQty.clickPreCheckCall =
            PreCheckCallback(
                mIntradayCounterSetting,
                mLotSize
            )

        binding.segmentTabBuyNum.setOnSegItemClickListener { item, pos ->
            resetQtyAndRefresh(mIntradayCounterSetting, this, item, pos)
        }
        val buyTypes = arrayListOf<PieSegmentItem>()
        buyTypes.add(
            PieSegmentItem(
                AppContextHolder.getContext().getString(R.string.market_currecy_can_buy),
                IntradayDirectionSetting.CASH_TAG.toString()
            )
        )
        // The margin segment is offered only when the account service reports it is not expanded.
        if (!accountService.isExpanded()) {
            buyTypes.add(
                PieSegmentItem(
                    AppContextHolder.getContext().getString(R.string.trade_margin_can_buy),
                    IntradayDirectionSetting.MARGIN_TAG.toString()
                )
            )
        }
        // Buyback needs a non-empty counter id that DealUtils allows to short sell.
        if (!TextUtils.isEmpty(mCounterId) && DealUtils.canShortSell(mCounterId)) {
            //可以回购时，才展示该tab
            buyTypes.add(
                PieSegmentItem(
                    AppContextHolder.getContext().getString(R.string.trade_buy_back),
                    IntradayDirectionSetting.BUYBACK_TAG.toString()
                )
            )
        }
        buyTypes.add(
            PieSegmentItem(
                AppContextHolder.getContext().getString(R.string.common_custom),
                IntradayDirectionSetting.CUSTOM_TAG.toString()
            )
        )
        binding.segmentTabBuyNum.setItems(buyTypes)
        // Four or more segments get 12dp text and fewer get 14dp. For example, cash, margin,
        // buyback and custom gives four segments and 12dp, while cash and custom alone get 14dp.
        binding.segmentTabBuyNum.setTextSize(DensityUtils.dpToPx(if (buyTypes.size >= 4) 12f else 14f))
        // Only the first segment whose tag equals the saved qty_tag is preselected. If none match
        // or no tag is saved, no option row is drawn here.
        buyTypes.forEachIndexed { index, item ->
            if (item.tag == mIntradayCounterSetting?.buySetting?.qty_tag?.toString()) {
                // Posted, so the selection runs later on the view's message queue, after setItems
                // and this binding pass.
                binding.segmentTabBuyNum.post {
                    selectItemAndRefresh(this, index, buyTypes[index], mIntradayCounterSetting)
                }
                // This return leaves bindCounterSetting itself, because forEachIndexed is inline.
                return
            }
        }
    }

    /**
     * For example, qtyLabel("3") gives "1/3", while "1" gives the all_warehose string.
     */
    fun qtyLabel(percent: String): String =
        if ("1" == percent) AppContextHolder.getContext().getString(R.string.all_warehose) else "1/$percent"
}
