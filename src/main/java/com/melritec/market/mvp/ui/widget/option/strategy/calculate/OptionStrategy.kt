/*
 * Defines the contract the option-chain widgets use to get a field's text, depth volume and colour
 * for one call or put row, plus registration of the data bridges that supply quotes.
 * buildTradeData, getDisplayValue and getSecurity have defaults (an empty list, null and null), so
 * an implementer must provide only the value, volume, colour and bridge methods.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import android.content.Context
import app.option.OptionDetailProvider
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import lb.quote.gateway.OptionFieldsResponseOuterClass

/**
 * 期权策略接口
 * 计算文本颜色和文本两种计算策略
 */
interface OptionStrategy {

    /**
     * The default returns an empty list, so strategies that don't override it produce no trade
     * entries.
     */
    fun buildTradeData(
        item: OptionChainItem,
        isCall: Boolean,
        expireDate: String?,
    ): List<OptionStrikeTradeData> = arrayListOf()

    /**
     * 根据key获取对应的值
     */
    fun getFieldValue(
        context: Context,
        counterId: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,  // 使用行情扩展
        useCustomBridge: String?,
    ): String

    /**
     * 根据key获取对应的值
     */
    fun getDisplayValue(
        context: Context,
        counterId: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useCustomBridge: String?,
    ): String? = null

    /**
     * 根据key获取对应的挂单量
     */
    fun getVolumeText(
        context: Context,
        counterId: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,  // 使用行情扩展
        useCustomBridge: String?,
    ): String

    /**
     * 获得计算后的颜色表示
     */
    fun getTextColor(
        context: Context,
        counterId: String,
        content: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,  // 使用行情扩展
        useCustomBridge: String?,
    ): Int

    /**
     * 获取期权标的行情数据
     */
    fun getSecurity(
        counterId: String,
        item: OptionChainItem?,
        isCall: Boolean,
        useCustomBridge: String?,
    ): OptionFieldsResponseOuterClass.OptionFieldsResponse.Security? = null

    /** 注册bridge */
    fun registerCustomDataBridge(bridge: OptionDetailProvider, tag: String? = null)

    /** 设置bridge */
    fun setCustomDataBridge(bridge: OptionDetailProvider)

    /** 清除bridge */
    fun clearCustomDataBridge(tag: String? = null)

    /**
     * EMPTY_VALUE "--" is the placeholder that getFieldValue returns and that getVolumeText
     * compares against to decide on "0".
     */
    companion object {
        const val OPTION_CHAIN_TAG = "option_chain"  // 期权链集合tag
        const val ONCE_BRIDGE_TAG = "once_bridge"  // 一次DataBridge
        const val EMPTY_VALUE = "--"  // 空
    }
}
