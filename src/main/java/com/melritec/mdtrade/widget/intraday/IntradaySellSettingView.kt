/*
 * Edits the short/sell side of an intraday counter setting in place. bindSetting builds price
 * options for the sub-market, wires flexbox listeners that write price_tag and qty_index into the
 * passed setting's sellSetting, and builds a segment of quantity modes. Each user change ends in
 * notifyChanged, which runs the save callback given to bindSetting. updateSellSettingUi uses the
 * selected mode to decide whether the quantity row shows fixed fractions or the saved custom
 * quantities. The saved mode is re-selected via post and marked as initial data, so restoring it
 * does not save.
 */
package com.melritec.mdtrade.widget.intraday

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.mdtrade.data.entity.IntradayCounterSetting
import com.melritec.mdtrade.data.entity.IntradayDirectionSetting
import com.melritec.mdtrade.utils.isCustomQtyValid
import com.melritec.trade.R
import com.melritec.trade.databinding.LayoutIntradaySellSettingBinding
import global.longbridge.libpierui.segment.PieSegmentItem
import global.longbridge.libpierui.segment.SegmentedControlView
import appcontext.AppContextHolder

/**
 * 说明: 日内交易做空(卖出) 配置
 */
class IntradaySellSettingView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding = LayoutIntradaySellSettingBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by bindSetting. Before that it is null, and notifyChanged does nothing.
     */
    private var saveCallback: (()->Unit)? = null


    /**
     * The segment index last passed to updateSellSettingUi.
     */
    var sellSegmentPos = 0
        private set

    /**
     * 沽空数量比例 – 1=全部,2=1/2 , 3=1/3, 4=1/4
     */
    fun formatQtyLabel(percent: String): String {
        // "1" gives the all-position label. Any other string is prefixed with "1/", so "3" becomes
        // "1/3". The input is not validated.
        return if ("1" == percent) {
            val all = AppContextHolder.get().getString(R.string.all_warehose)
            all
        } else {
            "1/$percent"
        }
    }

    /**
     * 数据设置改变-回调保存
     */
    fun notifyChanged() {
        saveCallback ?.invoke()
    }

    /**
     * A null item changes nothing. isInitData true applies the UI and qty_tag but skips the save
     * callback.
     */
    fun updateSellSettingUi(pos: Int, item: PieSegmentItem?, mIntradayCounterSetting: IntradayCounterSetting?, isInitData:Boolean = false) {
        if (item != null) {
             sellSegmentPos = pos
            val isCustom = item.tag == IntradayDirectionSetting.CUSTOM_TAG.toString()
            if (isCustom) {//自定义设置
                binding.tvSellQtyCustomSetting.visibility = View.VISIBLE
                // In custom mode with no saved quantities, the row is hidden and a tip is shown
                // instead. Otherwise the saved custom quantities are listed with the saved index
                // selected.
                if (mIntradayCounterSetting?.sellSetting?.custom_qty.isNullOrEmpty()) {
                    binding.sellQtyFlexbox.visibility = View.GONE
                    binding.tvSellQtyTip.visibility = View.VISIBLE
                } else {
                    binding.sellQtyFlexbox.visibility = View.VISIBLE
                    binding.tvSellQtyTip.visibility = View.GONE

                    binding.sellQtyFlexbox.setTexts(
                        mIntradayCounterSetting?.sellSetting?.custom_qty,
                        mIntradayCounterSetting?.sellSetting?.qty_index
                    )
                }
            } else {
                // Non-custom modes always list the four fixed fractions: all, 1/2, 1/3 and 1/4.
                binding.sellQtyFlexbox.visibility = View.VISIBLE
                binding.tvSellQtyTip.visibility = View.GONE
                binding.tvSellQtyCustomSetting.visibility = View.GONE
                binding.sellQtyFlexbox.setTexts(
                    arrayListOf(
                        formatQtyLabel("1"),
                        formatQtyLabel("2"),
                        formatQtyLabel("3"),
                        formatQtyLabel("4")
                    ), mIntradayCounterSetting?.sellSetting?.qty_index
                )
            }
            // The chosen mode's tag is written back into the setting via parseIntOrZero, so the
            // mode becomes part of what gets saved.
            mIntradayCounterSetting?.sellSetting?.qty_tag = item.tag.parseIntOrZero()

            if (!isInitData) {
                notifyChanged()
            }
        }

    }

    /**
     * 监听沽空报价选中设置
     * @property mIntradayCounterSetting IntradayCounterSetting?
     * @property priceTagList ArrayList<Int>
     * @property view IntradaySellSettingView
     * @constructor
     */
    class PriceTagSelectListener(private val mIntradayCounterSetting: IntradayCounterSetting?, private val priceTagList: ArrayList<Int>, private val view: IntradaySellSettingView) :
        (Int) -> Unit {
        /**
         * Position i indexes the same priceTagList whose labels were set in bindSetting, so both
         * must stay in the same order.
         */
        override fun invoke(i: Int) {
            selectPriceTag(i)
        }

        private fun selectPriceTag(i: Int) {
            mIntradayCounterSetting?.sellSetting?.price_tag = priceTagList[i]
            view.notifyChanged()
        }

    }

    /**
     * 监听沽空数量选中设置
     * @property mIntradayCounterSetting IntradayCounterSetting?
     * @property view IntradaySellSettingView
     * @constructor
     */
    class QtyIndexSelectListener(private val mIntradayCounterSetting: IntradayCounterSetting?, private val view: IntradaySellSettingView) :
        (Int) -> Unit {
        override fun invoke(i: Int) {
            selectQtyIndex(i)
        }

        private fun selectQtyIndex(i: Int) {
            // Stores the clicked position, not a quantity. Its meaning depends on the current
            // mode's list.
            mIntradayCounterSetting?.sellSetting?.qty_index = i
            view.notifyChanged()
        }

    }

    /**
     * 监听自定义卖出数量超过手数
     * @property mIntradayCounterSetting IntradayCounterSetting?
     * @property lotSize Int?
     * @constructor
     */
    class LotSizeCheckListener(private val mIntradayCounterSetting: IntradayCounterSetting?, private val lotSize: Int?) :
        (Int) -> Boolean {
        override fun invoke(i: Int): Boolean {
            return validateLotSize(i)
        }

        /**
         * Returns false, and shows a warning toast, when the setting or sellSetting is null or
         * isCustomQtyValid fails for the lot size at position i.
         */
        private fun validateLotSize(i: Int): Boolean {
            val isLess = mIntradayCounterSetting?.sellSetting?.isCustomQtyValid(lotSize, index = i) ?: false
            if (!isLess) {
                ToastUtils.showWarnToastRes(R.string.trade_day_is_not_lotsize)
            }
            return isLess
        }

    }

    /**
     * 加载UI
     * @param mCounterId String?
     * @param mSubMarket String?
     * @param mIntradayCounterSetting IntradayCounterSetting?
     */
    fun bindSetting(
        mCounterId: String?,
        mSubMarket: String?,
        mLotSize: Int?,
        mIntradayCounterSetting: IntradayCounterSetting?,
        saveData:(()->Unit)?
    ) {
        // Replaces any callback from an earlier bind.
        saveCallback = saveData

        //沾空报价
        val priceTagList = IntradayDirectionSetting.getPriceTagList(mSubMarket)
        // Option labels come from the sub-market's tag list. The selection comes from the saved
        // price_tag's index in that list.
        binding.sellPriceFlexbox.setTexts(
            IntradayDirectionSetting.getPriceTabList(priceTagList),
            IntradayDirectionSetting.getIndex(priceTagList, mIntradayCounterSetting?.sellSetting?.price_tag)
        )
        binding.sellPriceFlexbox.clickCallBack = PriceTagSelectListener(
            mIntradayCounterSetting,
            priceTagList,
            this
        )

        //沽空数量
        binding.sellQtyFlexbox.clickCallBack = QtyIndexSelectListener(
            mIntradayCounterSetting,
            this
        )
        // 检查自定义沽空数量是否小于一手
        binding.sellQtyFlexbox.clickPreCheckCall =
            LotSizeCheckListener(
                mIntradayCounterSetting,
                mLotSize
            )

        // 切换卖出数量类型时清空已选数量并刷新UI
        binding.segmentTabSellNum.setOnSegItemClickListener { item, i ->
            mIntradayCounterSetting?.sellSetting?.qty_index = null
            // qty_index is cleared first so a position from the old mode does not carry over. The
            // refresh then saves, because isInitData defaults to false.
            updateSellSettingUi(i, item, mIntradayCounterSetting)
        }
        // The list always starts with cash and ends with custom, so it holds two or three items.
        val list = arrayListOf<PieSegmentItem>()
        list.add(PieSegmentItem(AppContextHolder.get().getString(R.string.market_currecy_can_sell),
          IntradayDirectionSetting.CASH_TAG.toString()))
        // The buyback option appears only for a non-empty counter id that DealUtils.canShortSell
        // accepts.
        if (!mCounterId.isNullOrEmpty() && DealUtils.canShortSell(mCounterId)) {
            list.add(PieSegmentItem(AppContextHolder.get().getString(R.string.market_can_sell_empty),
               IntradayDirectionSetting.BUYBACK_TAG.toString()))
        }
        list.add(PieSegmentItem(AppContextHolder.get().getString(R.string.common_custom),
          IntradayDirectionSetting.CUSTOM_TAG.toString()))
        binding.segmentTabSellNum.setItems(list)
        if (list.size >= 4) {
            val spSize = 12f
            binding.segmentTabSellNum.setTextSize(DimenUtils.spToPx(spSize))
        } else {
            val spSize = 14f
            binding.segmentTabSellNum.setTextSize(DimenUtils.spToPx(spSize))
        }


        // Finds the first mode whose tag string equals the saved qty_tag. With no match, nothing
        // is selected and the quantity row keeps its current state.
        var i = 0
        for (item in list) {
            if (item.tag == mIntradayCounterSetting?.sellSetting?.qty_tag?.toString()) {

                val selectI = i
                val selectItem = item

                // Deferred with post onto the control's queue. The selection is applied manually
                // and passed as initial data, so restoring the mode does not save.
                binding.segmentTabSellNum.post {
                    // 手动调用 选中点击回调
                    binding.segmentTabSellNum.setSelectedItem(selectI)
                    updateSellSettingUi(selectI, selectItem, mIntradayCounterSetting, true)
                }
                break
            }


            i++
        }
    }

    /**
     * Exposes the segment control and the custom-quantity text so callers can attach their own
     * behaviour.
     */
    fun getSegmentTabSellNum(): SegmentedControlView = binding.segmentTabSellNum
    fun getTvSellQtyCustomSetting(): TextView = binding.tvSellQtyCustomSetting

}
