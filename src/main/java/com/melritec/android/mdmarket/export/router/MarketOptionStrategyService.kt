package com.melritec.android.mdmarket.export.router

import android.content.Context
import androidx.annotation.StringRes
import app.option.OptionDetailProvider
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport

/**
 * 期权策略服务接口
 * 提供期权策略相关的功能接口
 */
interface MarketOptionStrategyService : IProvider {
    
    /**
     * 注册 Bridge
     * @param bridge Bridge 实现
     */
    fun registerBridge(bridge: OptionDetailProvider)
    
    /**
     * 获取策略名称
     * @param strategyType 策略类型
     * @return 策略名称资源ID
     */
    @StringRes
    fun getStrategyNameRes(strategyType: OptionStrategyTypeExport): Int
    
    /**
     * 获取策略描述
     * @param strategyType 策略类型
     * @return 策略描述资源ID
     */
    @StringRes
    fun getStrategyDescriptionRes(strategyType: OptionStrategyTypeExport): Int
    
    /**
     * 计算字段数据
     * @param context Context
     * @param strategyType 策略类型
     * @param counterId 标的 ID
     * @param strikePriceList 行权价列表
     * @param fieldType 字段类型
     * @param useQuoteExtend 是否是扩展市场
     * @param bridge Bridge 实现（可选）
     * @return 计算结果字符串
     */
    fun calculateFieldData(
        context: Context,
        strategyType: OptionStrategyTypeExport,
        counterId: String,
        strikePriceList: List<com.melritec.common.global.entity.StrikePriceInfo>,
        fieldType: Int,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        bridge: OptionDetailProvider? = null
    ): String
    
    /**
     * 计算深度标题
     * @param context Context
     * @param strategyType 策略类型
     * @param counterId 标的 ID
     * @param strikePriceList 行权价列表
     * @param fieldType 字段类型
     * @param useQuoteExtend 是否是扩展市场
     * @param bridge Bridge 实现（可选）
     * @return 深度标题字符串
     */
    fun calculateFieldDepthCount(
        context: Context,
        strategyType: OptionStrategyTypeExport,
        counterId: String,
        strikePriceList: List<com.melritec.common.global.entity.StrikePriceInfo>,
        fieldType: Int,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        bridge: OptionDetailProvider? = null
    ): String
    
    /**
     * 清除缓存
     */
    fun clearCache()
}
