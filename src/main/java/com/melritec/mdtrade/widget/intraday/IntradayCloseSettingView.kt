/*
 * Renders the clear-position price-tag row of an intraday monitoring setting. bindCounterSetting
 * stores the save callback and fills the row from IntradayClearPositionSetting's tag list for the
 * sub-market, with the saved clearSetting.price_tag as the selection. It also attaches
 * ClearPriceTagCallback, which writes taps back into the setting and calls invokeSaveCallback.
 */
package com.melritec.mdtrade.widget.intraday

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melritec.mdtrade.data.entity.IntradayClearPositionSetting
import com.melritec.mdtrade.data.entity.IntradayCounterSetting
import com.melritec.trade.databinding.LayoutIntradayCloseSettingBinding

class IntradayCloseSettingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutIntradayCloseSettingBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    /**
     * Null until bindCounterSetting sets it, so earlier save requests do nothing.
     */
    private var onSaveData: (() -> Unit)? = null

    fun invokeSaveCallback() {
        onSaveData?.invoke()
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
        saveData: (() -> Unit)?
    ) {
        this.onSaveData = saveData
        // The same list goes to the callback, so a tap index maps back to the tag shown at that
        // position.
        val priceTagList = IntradayClearPositionSetting.getPriceTagList(mSubMarket)
        binding.flexboxPriceTag.setTexts(
            IntradayClearPositionSetting.getPriceTabList(priceTagList),
            IntradayClearPositionSetting.getIndex(
                priceTagList,
                mIntradayCounterSetting?.clearSetting?.price_tag
            )
        )
        binding.flexboxPriceTag.clickCallBack =
            ClearPriceTagCallback(
                mIntradayCounterSetting,
                priceTagList,
                this
            )
    }
}
