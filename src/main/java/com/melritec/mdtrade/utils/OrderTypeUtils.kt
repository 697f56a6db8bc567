/*
 * Works out which order type keys a trading screen may offer for a counter, and which key to
 * preselect. buildPopupItems and getAvailableOrderTypes walk the same ordered chain of market
 * predicates and seed a list from the OrderTypeSets arrays. Condition, MOC and GT entries are
 * added behind config flags and the target-channel check, and the result goes through
 * OrderTypeFilter.filter with the channel's supported types. Warrant lists are also intersected
 * with the list built for a fixed stock counter id. getCurrentDealType and getDefaultDealType pick
 * one key by preference and fall back to the first key from getAvailableOrderTypes. The remaining
 * methods sort popup items into normal, conditional and strategic sections and map a condition
 * type and side to its trigger rule options; config flags are read again on every call.
 */
package com.melritec.mdtrade.utils

import android.content.Context
import android.text.TextUtils
import app.ordertype.OrderTypeFilter
import app.ordertype.OrderTypeRegistry
import app.trade.trigger.TriggerAboveInputRuleA
import app.trade.trigger.TriggerAboveInputRuleB
import app.trade.trigger.TriggerAboveMarketRuleA
import app.trade.trigger.TriggerAboveMarketRuleB
import app.trade.trigger.TriggerAboveParentRuleA
import app.trade.trigger.TriggerAboveParentRuleB
import app.trade.trigger.TriggerBelowInputRuleA
import app.trade.trigger.TriggerBelowInputRuleB
import app.trade.trigger.TriggerBelowMarketRuleA
import app.trade.trigger.TriggerBelowMarketRuleB
import app.trade.trigger.TriggerBelowParentRuleA
import app.trade.trigger.TriggerBelowParentRuleB
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.StringHelper2
import com.melritec.mdtrade.data.entity.AdditionOrderType
import com.melritec.mdtrade.data.entity.OrderWrapperType
import com.melritec.trade.R
import global.longbridge.libpierui.segment.PieSegmentItem
import kotlin.jvm.JvmStatic
import appcontext.AppContextHolder

object OrderTypeUtils {

    /**
     * The two orderAction values. addConditionItems emits one item for each value and each
     * condition type, storing the value as a string, so directionParam must be "1" or "2" for any
     * of those items to come out checked.
     */
    val orderActions = arrayOf(1, 2)

    // ========== 订单类型集合定义 ==========
    /**
     * 订单类型集合定义 - 按市场分组
     *
     * - [defaultTypes]: 默认订单类型
     * - [marketTypes]: isOslMarketCounter 分支使用的订单类型
     * - [gtTypes]: GT 订单类型
     */
    object OrderTypeSets {
        /** 默认订单类型：LO + MO */
        val defaultTypes = arrayOf("LO", "MO")

        /** 市场类订单 */
        val marketTypes = arrayOf("LO", "MO")


        /** GT 订单类型 */
        val gtTypes = arrayOf("GT")

        /** isIndonesiaCounter 分支使用的订单类型 */
        object SingleLimitSets {
            // Array order is the order in which entries are appended to the lists built below, so
            // it sets the order of the popup and of the available-key lists.
            val loTypes = arrayOf("LO")
        }

        /** 仅限价订单 + 可选条件单（用于期权分支） */
        object LimitOnlySets {
            val loTypes = arrayOf("LO")
            val litTslTypes = arrayOf("LIT", "TSL")
        }

        /** 美股分支使用的订单类型 */
        object MarketLimitSets {
            val loMoTypes = arrayOf("LO", "MO")
            /**
             * loMoSloTypes is used only for target-channel accounts on US counters; every other US
             * account takes loMoTypes.
             */
            val loMoSloTypes = arrayOf("LO", "MO", "SLO")
            val litTslTypes = arrayOf("LIT", "TSL")
        }

        /** 权证分支使用的订单类型 */
        object EnhancedLimitSets {
            val eloTypes = arrayOf("ELO")
            /**
             * eloMoTypes replaces eloTypes when the trade.warrant.MO_LIT flag (cushtz) is on, and
             * the LIT/TSL condition types are added only in that case.
             */
            val eloMoTypes = arrayOf("ELO", "MO")
            val litTslTypes = arrayOf("LIT", "TSL")
        }

        /** isSingaporeCounter 分支使用的订单类型 */
        object OddLotSets {
            val loMoTypes = arrayOf("LO", "MO")
            val litTslTypes = arrayOf("LIT", "TSL")
            val oddTypes = arrayOf("ODD")
            /**
             * loSloTypes is the whole Singapore list for target-channel accounts; no condition,
             * ODD or GT entries are added on that path.
             */
            val loSloTypes = arrayOf("LO", "SLO")
        }

        /** isChinaStock 分支使用的订单类型 */
        object OutsideHoursSets {
            val loMoTypes = arrayOf("LO", "MO")
            val litTslTypes = arrayOf("LIT", "TSL")
            /**
             * loTypes serves target-channel accounts on China-stock counters, while every other
             * account there gets loMoTypes plus optional LIT/TSL.
             */
            val loTypes = arrayOf("LO")
        }

        /** 港股分支使用的订单类型（区分暗盘） */
        object DarkPoolSets {
            /**
             * loOnlyTypes is used for target-channel accounts and loTypes for dark trading on
             * other accounts; both yield a single LO entry.
             */
            val loOnlyTypes = arrayOf("LO")
            val loTypes = arrayOf("LO")
            // 非暗盘时使用的全量订单
            val allTypes = arrayOf(
                "ALO",
                "AO",
                "ELO",
                "MO",
                "LO",
                "SpecialLO"
            )
            val oddTypes = arrayOf("ODD")
            val litTslTypes = arrayOf("LIT", "TSL")
        }

    }

    /**
     * 根据条件类型获取对应的弹窗列表项（每个类型按买卖方向各生成一项）
     * @param conditionType 条件类型数组
     * @param directionParam 买卖方向参数
     * @param dealTypeList 订单类型集合
     */
    private fun addConditionItems(
        conditionType: Array<String>,
        dealType: String?,
        directionParam: String?,
        dealTypeList: MutableList<PopupListItemBean2>
    ) {
        // Produces two items per condition type, one for each orderActions value, grouped by type.
        // Example: types [LIT, TSL], dealType MIT and directionParam "2" give LIT/1, LIT/2, TSL/1,
        // TSL/2, with only LIT/2 checked. The label is looked up per type and side, and the side
        // is stored on the item, so the same key appears twice.
        conditionType.forEach { type ->
            orderActions.forEach { direction ->
                val text =
                    AppContextHolder.getContext().getString(OrderTypeRegistry.getDirectionLabelRes(type, direction.toString()))
                // 当前为 MIT 时 LIT 条目也算选中，且买卖方向需一致
                val isChecked =
                    ((dealType == "MIT" && type == "LIT") || type == dealType) && direction.toString() == directionParam
                dealTypeList.add(PopupListItemBean2(text, type, isChecked, direction.toString()))
            }
        }
    }

    /**
     * 创建 PopupListItemBean2 对象
     * @param orderType 订单类型
     * @param dealType 当前选中的订单类型
     * @param directionParam 买卖方向参数
     */
    private fun createPopupItem(
        orderType: String,
        dealType: String?,
        directionParam: String?
    ): PopupListItemBean2 {
        // Looks up the label by type alone. The item is checked only on an exact key match, with
        // no MIT-to-LIT rule as in addConditionItems, and the caller's directionParam is stored
        // unchanged.
        val text = AppContextHolder.getContext().getString(OrderTypeRegistry.getTypeLabelRes(orderType))
        return PopupListItemBean2(text, orderType, dealType == orderType, directionParam)
    }

    /**
     * 将订单类型列表中的类型批量添加到结果列表
     * @param conditionType 订单类型数组
     */

    private fun addPopupItems(
        conditionType: Array<String>,
        dealTypeList: MutableList<PopupListItemBean2>,
        dealType: String?,
        directionParam: String?,
        clearBefore: Boolean = true
    ) {
        // An empty source array returns before clearing, so the list keeps its current entries
        // even when clearBefore is true.
        if (CollectionUtils.isEmpty(conditionType)) {
            return
        }
        // The branches pass true for their first set so they start fresh, and false for sets
        // appended after condition items, such as ODD and GT, so earlier entries are kept.
        if (clearBefore) {
            dealTypeList.clear()
        }
        conditionType.forEach {
            dealTypeList.add(
                createPopupItem(it, dealType, directionParam)
            )
        }
    }

    // ========== 静态工具方法 ==========

    /**
     * 公共的下单类型弹窗数据获取方法
     *
     * @param stockDealViewModel 交易下单ViewModel，内部提取所有参数
     * @return 弹窗列表数据
     */
    fun getPopupItems(stockDealViewModel: StockDealViewModel?, isDark: Boolean): List<PopupListItemBean2> {
        // A missing view model or dealInfo yields an empty popup rather than a partial list.
        stockDealViewModel?:return arrayListOf()
        val dealInfo=stockDealViewModel.dealInfo?:return arrayListOf()

        val counterId = dealInfo.counterId
        val dealType= dealInfo.dealType
        // The side is passed as the string form of orderAction so that it compares equal to the
        // "1"/"2" strings produced in addConditionItems.
        val directionParam=dealInfo.orderAction.toString()
        // Both values come from observed holders and may be null. A null quote turns off GT on
        // Singapore and US counters, and null stock info leaves supportOrderTypes null for
        // OrderTypeFilter.
        val quoteDetail = stockDealViewModel.quoteDetail.value
        val stockInfo = stockDealViewModel.orderStockInfo.value
        // 根据counterId区分市场，不同市场的交易类型不同
        return buildPopupItems(
            counterId, dealType, isDark, directionParam, quoteDetail, stockInfo?.channel_infos?.getSupportOrderTypes(),
            stockDealViewModel.hasOptionLeg()
        )
    }

    /**
     * 构建 popup 条目（核心入口）
     *
     * 执行流程：
     * 1. 从配置读取各类开关（GT、条件单、期权/权证 MO_LIT、MOC）
     * 2. 按 counterId 所属市场特征，确定基础可用订单类型集合
     * 3. 通过 [OrderTypeFilter.filter] 按渠道支持的订单类型过滤
     */
    @JvmStatic
    private fun buildPopupItems(
        counterId: String?,
        dealType: String?,
        isDark: Boolean,
        directionParam: String?,
        quote: BaseQuoteDetail?,
        supportOrderTypes: Set<String>?,
        isStrategyLeg: Boolean
    ): List<PopupListItemBean2> {
        val dealTypeList = arrayListOf<PopupListItemBean2>()

        // ========== 步骤1：读取开关 ==========
        val gtEnable = DealUtils.isGridTrade()
        // isConditionOpen matters only on the target-channel US and HK paths. The other paths gate
        // condition items on DealUtils.isConditionOrder instead. cushtt gates MO and condition
        // items for options, and orderTypeMocEnabled gates MOC for options and non-target US.
        val isConditionOpen = ConfigManager.getInstance().isFeatureEnabled("trade_stock_condition_order")
        val cushtt = AppConfigManager.getInstance().isFlagEnabled("trade.option.MO_LIT")
        val cushtz = AppConfigManager.getInstance().isFlagEnabled("trade.warrant.MO_LIT")
        val orderTypeMocEnabled = AppConfigManager.getInstance().isFlagEnabled("order_type_moc")

        // ========== 步骤2：按 counterId 确定基础可用订单类型 ==========

        if (isStrategyLeg) {
            // 期权策略腿：仅使用默认订单类型
            addPopupItems(OrderTypeSets.defaultTypes, dealTypeList, dealType, directionParam, true)
        } else if (StockMarketUtils.isIndonesiaCounter(counterId)) {
            // The predicates are tested in order and the first match wins, with a strategy leg
            // taking precedence over any market. On Indonesia counters a target-channel account
            // gets no entries at all.
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addPopupItems(OrderTypeSets.SingleLimitSets.loTypes, dealTypeList, dealType, directionParam, true)
            }
        }

        else if (StockMarketUtils.isOslMarketCounter(counterId)) {
            // OSL counters get LO and MO whatever the channel; no condition, MOC or GT entries are
            // added.
            addPopupItems(OrderTypeSets.marketTypes, dealTypeList, dealType, directionParam, true)
        } else if (StockMarketUtils.isOp(counterId)) {
            // 期权分支
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                // For non-target option accounts the order is LO, then MO when cushtt is on, then
                // MOC when its flag is on, then LIT/TSL pairs only when both cushtt and
                // isConditionOrder hold. With everything on, the list is LO, MO, MOC, LIT/1,
                // LIT/2, TSL/1, TSL/2.
                addPopupItems(OrderTypeSets.LimitOnlySets.loTypes, dealTypeList, dealType, directionParam, true)
                if (cushtt) {
                    dealTypeList.add(createPopupItem("MO", dealType, directionParam))
                }
                if (orderTypeMocEnabled) {
                    dealTypeList.add(createPopupItem("MOC", dealType, directionParam))
                }
                // 条件单
                if (cushtt && DealUtils.isConditionOrder(counterId)) {
                    addConditionItems(OrderTypeSets.LimitOnlySets.litTslTypes, dealType, directionParam, dealTypeList)
                }
            }

        } else if (StockMarketUtils.isWarrant(counterId)) {
            // 权证分支
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                // With cushtz on, warrants get ELO and MO, then LIT/TSL pairs if condition orders
                // apply. With it off they get only ELO and never condition items. GT is appended
                // afterwards in either case when gtEnable is true.
                if (cushtz) {
                    addPopupItems(
                        OrderTypeSets.EnhancedLimitSets.eloMoTypes,
                        dealTypeList,
                        dealType,
                        directionParam,
                        true
                    )
                    if (DealUtils.isConditionOrder(counterId)) {
                        addConditionItems(
                            OrderTypeSets.EnhancedLimitSets.litTslTypes,
                            dealType,
                            directionParam,
                            dealTypeList
                        )
                    }
                } else {
                    addPopupItems(
                        OrderTypeSets.EnhancedLimitSets.eloTypes,
                        dealTypeList,
                        dealType,
                        directionParam,
                        true
                    )
                }
                // GT 订单
                if (gtEnable) {
                    addPopupItems(
                        OrderTypeSets.gtTypes,
                        dealTypeList,
                        dealType,
                        directionParam,
                        false
                    )
                }
            }
            // 权证按渠道支持的订单类型过滤
            val filtered = OrderTypeFilter.filter(counterId, dealTypeList, supportOrderTypes)
            // 权证叠加正股的对齐逻辑
            val counterStock = buildPopupItems(
                "ST/HK/700",
                dealType,
                false,
                directionParam,
                quote,
                supportOrderTypes,
                false
            )
            // The warrant list is filtered for its own counter. The same builder then runs for the
            // fixed counter id "ST/HK/700" with isDark false and no strategy leg, and only warrant
            // items whose value also appears there survive, in warrant order. Example: if that
            // stock list lacks MO, the warrant's MO entry is dropped. This early return bypasses
            // the final filter, which the warrant list has already gone through.
            return retainCommonPopupItems(filtered, counterStock)
        } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
            // Non-target Singapore accounts get LO, MO, optional LIT/TSL pairs and ODD, then GT
            // only if gtEnable is true and a quote is loaded.
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addPopupItems(OrderTypeSets.OddLotSets.loMoTypes, dealTypeList, dealType, directionParam, true)
                if (DealUtils.isConditionOrder(counterId)) {
                    addConditionItems(OrderTypeSets.OddLotSets.litTslTypes, dealType, directionParam, dealTypeList)
                }
                addPopupItems(OrderTypeSets.OddLotSets.oddTypes, dealTypeList, dealType, directionParam, false)
                if (gtEnable && quote != null) {
                    addPopupItems(OrderTypeSets.gtTypes, dealTypeList, dealType, directionParam, false)
                }
            } else {
                addPopupItems(OrderTypeSets.OddLotSets.loSloTypes, dealTypeList, dealType, directionParam, true)
            }

        } else if (StockMarketUtils.isUsCounter(counterId)) {
            // 美股分支
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                // Non-target US accounts get LO, MO, MOC when enabled and LIT/TSL pairs when
                // condition orders apply. GT is added unless the quote is missing or marked OTC.
                addPopupItems(OrderTypeSets.MarketLimitSets.loMoTypes, dealTypeList, dealType, directionParam, true)
                if (orderTypeMocEnabled) {
                    dealTypeList.add(createPopupItem("MOC", dealType, directionParam))
                }
                if (DealUtils.isConditionOrder(counterId)) {
                    addConditionItems(
                        OrderTypeSets.MarketLimitSets.litTslTypes,
                        dealType,
                        directionParam,
                        dealTypeList
                    )
                }
                // GT 订单：OTC 股票不支持 GT
                if (gtEnable && quote != null && !quote.isOTC) {
                    addPopupItems(OrderTypeSets.gtTypes, dealTypeList, dealType, directionParam, false)
                }
            } else {
                // Target-channel US accounts get LO, MO and SLO. When the condition feature is on
                // they also get a single arrowed LIT entry, which is never checked and carries
                // directionParam instead of one entry per side.
                addPopupItems(OrderTypeSets.MarketLimitSets.loMoSloTypes, dealTypeList, dealType, directionParam, true)
                // 条件单
                if (isConditionOpen) {
                    val text = AppContextHolder.getContext().getString(OrderTypeRegistry.getTypeLabelRes("LIT"))
                    dealTypeList.add(PopupListItemBean2(text, "LIT", false, directionParam).apply {
                        isShowArrow = true
                    })
                }
            }

        } else if (StockMarketUtils.isHkCounter(counterId)) {
            // 港股分支
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                // A non-target account trading dark gets LO only. Otherwise it gets ALO, AO, ELO,
                // MO, LO and SpecialLO, then optional LIT/TSL pairs, ODD and GT.
                if (isDark) {
                    addPopupItems(OrderTypeSets.DarkPoolSets.loTypes, dealTypeList, dealType, directionParam, true)
                } else {
                    addPopupItems(OrderTypeSets.DarkPoolSets.allTypes, dealTypeList, dealType, directionParam, true)

                    if (DealUtils.isConditionOrder(counterId)) {
                        addConditionItems(
                            OrderTypeSets.DarkPoolSets.litTslTypes,
                            dealType,
                            directionParam,
                            dealTypeList
                        )
                    }
                    addPopupItems(OrderTypeSets.DarkPoolSets.oddTypes, dealTypeList, dealType, directionParam, false)
                    // GT 订单
                    if (gtEnable) {
                        addPopupItems(
                            OrderTypeSets.gtTypes,
                            dealTypeList,
                            dealType,
                            directionParam,
                            false
                        )
                    }
                }
            } else {
                // Target-channel HK accounts get LO, plus the arrowed LIT entry when the condition
                // feature is on and the session is not dark.
                addPopupItems(OrderTypeSets.DarkPoolSets.loOnlyTypes, dealTypeList, dealType, directionParam, true)
                // 条件单（非暗盘）
                if (isConditionOpen && !isDark) {
                    val text = AppContextHolder.getContext().getString(OrderTypeRegistry.getTypeLabelRes("LIT"))
                    dealTypeList.add(PopupListItemBean2(text, "LIT", false, directionParam).apply {
                        isShowArrow = true
                    })
                }
            }

        } else if (StockMarketUtils.isChinaStock(counterId)) {
            // China-stock counters give non-target accounts LO, MO and optional LIT/TSL pairs, and
            // give target-channel accounts LO alone; no GT or MOC is added. A counter id that
            // matches none of the predicates reaches the final filter with an empty list.
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addPopupItems(OrderTypeSets.OutsideHoursSets.loMoTypes, dealTypeList, dealType, directionParam, true)
                if (DealUtils.isConditionOrder(counterId)) {
                    addConditionItems(
                        OrderTypeSets.OutsideHoursSets.litTslTypes,
                        dealType,
                        directionParam,
                        dealTypeList
                    )
                }

            } else {
                addPopupItems(OrderTypeSets.OutsideHoursSets.loTypes, dealTypeList, dealType, directionParam, true)
            }
        }

        // counterId 归属判断结束

        // ========== 步骤3：按渠道支持的订单类型过滤（对所有分支统一执行） ==========
        return OrderTypeFilter.filter(counterId, dealTypeList, supportOrderTypes)
    }

    /**
     * 取两个订单类型集合的交集（公共元素）
     */

    @JvmStatic
    fun intersectStrings(list1: List<String>, list2: List<String>): List<String> {
        // Keeps list1's order and any duplicates it holds, and checks each item against all of
        // list2. Example: [ELO, MO, LIT] and [LO, MO, LIT] give [MO, LIT].
        return list1.filter { item ->
            list2.any { it == item }
        }
    }

    @JvmStatic
    fun retainCommonPopupItems(
        list1: List<PopupListItemBean2>,
        list2: List<PopupListItemBean2>
    ): List<PopupListItemBean2> {
        // Matches on the string form of value, so equal keys match even if they are stored as
        // different objects. An item whose value is null on either side never matches and is
        // dropped. Side and checked state are ignored, so LIT/1 and LIT/2 both survive if list2
        // has any LIT entry.
        return list1.filter { item ->
            list2.any {
                item.value != null && it.value != null && item.value.toString() == it.value.toString()
            }
        }
    }

    private fun addStrings(conditionType: Array<String>, dealTypeList: MutableList<String>) {
        // Appends with no clearing and no emptiness check; it adds condition types after a base
        // set is already in place.
        conditionType.forEach {
            dealTypeList.add(it)
        }
    }

    private fun addStringTypes(
        conditionType: Array<String>,
        dealTypeList: MutableList<String>,
        clearBefore: Boolean = true
    ) {
        // Works like addPopupItems for strings: an empty array returns before clearing, and
        // otherwise clearBefore decides whether earlier keys are dropped.
        if (CollectionUtils.isEmpty(conditionType)) {
            return
        }
        if (clearBefore) {
            dealTypeList.clear()
        }
        conditionType.forEach {
            dealTypeList.add(it)
        }
    }

    /**
     * 返回当前可用的订单类型 key 集合（字符串形式）
     */
    fun getAvailableOrderTypes(
        counterId: String?,
        isDark: Boolean,
        orderInfoSupport: Set<String>?
    ): List<String> {
        // Follows the same market order as buildPopupItems but yields bare keys. It has no
        // strategy-leg branch and adds no GT entries. Condition types appear once rather than once
        // per side, and the target-channel US/HK paths add plain LIT. Its result feeds
        // getAvailableDealTypes, getCurrentDealType and getDefaultDealType.
        val dealTypeList = arrayListOf<String>()
        val isConditionOpen = ConfigManager.getInstance().isFeatureEnabled("trade_stock_condition_order")
        val cushtt = AppConfigManager.getInstance().isFlagEnabled("trade.option.MO_LIT")
        val cushtz = AppConfigManager.getInstance().isFlagEnabled("trade.warrant.MO_LIT")
        val orderTypeMocEnabled = AppConfigManager.getInstance().isFlagEnabled("order_type_moc")

        if (StockMarketUtils.isIndonesiaCounter(counterId)) {
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addStringTypes(OrderTypeSets.SingleLimitSets.loTypes, dealTypeList, true)
            }
        }

        else if (StockMarketUtils.isOslMarketCounter(counterId)) {
            addStringTypes(OrderTypeSets.marketTypes, dealTypeList, true)
        } else if (StockMarketUtils.isOp(counterId)) {
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addStringTypes(OrderTypeSets.LimitOnlySets.loTypes, dealTypeList, true)
                if (cushtt) {
                    dealTypeList.add("MO")
                }
                if (orderTypeMocEnabled) {
                    dealTypeList.add("MOC")
                }
                if (cushtt && DealUtils.isConditionOrder(counterId)) {
                    addStrings(OrderTypeSets.LimitOnlySets.litTslTypes, dealTypeList)
                }
            }

        } else if (StockMarketUtils.isWarrant(counterId)) {
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                if (cushtz) {
                    addStringTypes(OrderTypeSets.EnhancedLimitSets.eloMoTypes, dealTypeList, true)
                    if (DealUtils.isConditionOrder(counterId)) {
                        addStrings(OrderTypeSets.EnhancedLimitSets.litTslTypes, dealTypeList)
                    }
                } else {
                    addStringTypes(OrderTypeSets.EnhancedLimitSets.eloTypes, dealTypeList, true)
                }
            }
            // 权证还需与正股求交集
            val filtered = OrderTypeFilter.filter(counterId, dealTypeList, orderInfoSupport)
            // Warrant keys are intersected with the keys for the fixed counter id "ST/HK/700",
            // computed with isDark false, in the same way as the popup builder; this return
            // bypasses the final filter, which was already applied above.
            val counterStock = getAvailableOrderTypes("ST/HK/700", false, orderInfoSupport)
            return intersectStrings(filtered, counterStock)
        } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addStringTypes(OrderTypeSets.OddLotSets.loMoTypes, dealTypeList, true)
                if (DealUtils.isConditionOrder(counterId)) {
                    addStrings(OrderTypeSets.OddLotSets.litTslTypes, dealTypeList)
                }
                addStringTypes(OrderTypeSets.OddLotSets.oddTypes, dealTypeList, false)
            } else {
                addStringTypes(OrderTypeSets.OddLotSets.loSloTypes, dealTypeList, true)
            }
        } else if (StockMarketUtils.isUsCounter(counterId)) {
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addStringTypes(OrderTypeSets.MarketLimitSets.loMoTypes, dealTypeList, true)
                if (DealUtils.isConditionOrder(counterId)) {
                    addStrings(OrderTypeSets.MarketLimitSets.litTslTypes, dealTypeList)
                }
                if (orderTypeMocEnabled) {
                    dealTypeList.add("MOC")
                }
            } else {
                addStringTypes(OrderTypeSets.MarketLimitSets.loMoSloTypes, dealTypeList, true)
                if (isConditionOpen) {
                    dealTypeList.add("LIT")
                }
            }
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                if (isDark) {
                    addStringTypes(OrderTypeSets.DarkPoolSets.loTypes, dealTypeList, true)
                } else {
                    addStringTypes(OrderTypeSets.DarkPoolSets.allTypes, dealTypeList, true)
                    if (DealUtils.isConditionOrder(counterId)) {
                        addStrings(OrderTypeSets.DarkPoolSets.litTslTypes, dealTypeList)
                    }
                    addStringTypes(OrderTypeSets.DarkPoolSets.oddTypes, dealTypeList, false)
                }
            } else {
                addStringTypes(OrderTypeSets.DarkPoolSets.loOnlyTypes, dealTypeList, true)
                if (isConditionOpen && !isDark) {
                    dealTypeList.add("LIT")
                }
            }
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            if (!CapitalAccountHelper.getInstance().isTargetChannel()) {
                addStringTypes(OrderTypeSets.OutsideHoursSets.loMoTypes, dealTypeList, true)
                if (DealUtils.isConditionOrder(counterId)) {
                    addStrings(OrderTypeSets.OutsideHoursSets.litTslTypes, dealTypeList)
                }
            } else {
                addStringTypes(OrderTypeSets.OutsideHoursSets.loTypes, dealTypeList, true)
            }
        }

        return OrderTypeFilter.filter(counterId, dealTypeList, orderInfoSupport)
    }

    /**
     * 返回可用的条件单类型：LIT，可用订单类型含 MO 时追加 MIT
     * @param counterId 标的代码
     * @param isDark 是否暗盘
     * @param orderInfoSupport 渠道支持的订单类型集合
     */
    fun getAvailableDealTypes(counterId: String?, isDark: Boolean, orderInfoSupport: Set<String>?): List<String> {
      // LIT is always returned first, and MIT follows only when the filtered available list
      // contains MO. Example: a non-target US counter whose channel keeps LO and MO yields [LIT,
      // MIT], and one that drops MO yields [LIT].
      var hasMo:Boolean=false;
        getAvailableOrderTypes(counterId, isDark, orderInfoSupport).forEach { type->
           if("MO"==type){
               hasMo=true
           }
        }
            val dealTypeList = arrayListOf<String>()
            dealTypeList.add("LIT")
            if(hasMo){
                dealTypeList.add("MIT")
            }
            return dealTypeList
    }

    /**
     * 返回 Pie 分段控件的数据列表（按当前可用订单类型动态生成）
     */
    fun getSegmentItems(
        counterId: String?,
        isDark: Boolean,
        orderInfoSupport: Set<String>?
    ): List<PieSegmentItem> {
        // Each key becomes a segment that carries the key as its value: LIT uses the common_lo
        // label, MIT uses the common_mo label, and any other key is skipped. Since LIT is always
        // available from getAvailableDealTypes, there are one or two segments.
        val availableTypes = getAvailableDealTypes(counterId, isDark, orderInfoSupport)
        val items = arrayListOf<PieSegmentItem>()
        availableTypes.forEach { type ->
            when (type) {
                "LIT" -> items.add(PieSegmentItem(AppContextHolder.getContext().getString(R.string.common_lo), "LIT"))
                "MIT" -> items.add(PieSegmentItem(AppContextHolder.getContext().getString(R.string.common_mo), "MIT"))
            }
        }
        return items
    }

    /**
     * 统一计算当前标的的默认交易类型。
     */
    fun getDefaultDealTypeOf(stockDealViewModel: StockDealViewModel?,): String {
        // A null view model or an option leg returns the first default type, LO, without reading
        // quotes or config.
        if(stockDealViewModel==null || stockDealViewModel.hasOptionLeg()){
            return OrderTypeSets.defaultTypes[0]
        }
        val quoteDetail = stockDealViewModel.quoteDetail.value
        // Missing quote data turns both statuses into 0, which matches none of the status values
        // tested in getDefaultDealType.
        val tradeStatus = quoteDetail?.getTradeStatusInner() ?: 0
        val isDark = stockDealViewModel.isDarkMode
        val counterId = stockDealViewModel.dealInfo.counterId
        val tradeSubStatus = quoteDetail?.trade_sub_status ?: 0
        val supportOrderTypes = stockDealViewModel.orderStockInfo.value?.channel_infos?.getSupportOrderTypes()
        return getDefaultDealType(tradeStatus, isDark, counterId, tradeSubStatus, supportOrderTypes)
    }


    /**
     * Chooses a preference list by market and trade status, then returns the first entry found in
     * getAvailableOrderTypes. Example: an HK counter with status 105 and available keys [LO, ELO]
     * returns ELO, since MO is absent. If no preferred key is available it defers to
     * getDefaultDealType.
     */
    fun getCurrentDealType(
        counterId: String, isDark: Boolean, tradeStatus: Int?, trade_sub_status: Int?,
        orderInfoSupport: Set<String>?
    ): String {
        val isUs = StockMarketUtils.isUsCounter(counterId)
        val isHK = StockMarketUtils.isHkCounter(counterId)
        val isStock = StockMarketUtils.isChinaStock(counterId)
        val preferList = arrayListOf<String>()
        // Because && binds tighter than ||, status 106 selects MO, ELO, LO on any market, while
        // 202 applies only to US counters and 105 only to HK ones.
        when {
            (isUs && tradeStatus != null && 202 == tradeStatus) || (isHK && tradeStatus != null && 105 == tradeStatus) || tradeStatus != null && 106 == tradeStatus -> {
                preferList.addAll(
                    listOf(
                        "MO",
                        "ELO",
                        "LO"
                    )
                )
            }

            // Other US and HK cases prefer AO, then ALO, then LO. China stocks and OSL counters
            // prefer MO, and every other counter prefers LO.
            isUs || isHK -> {
                preferList.addAll(
                    listOf(
                        "AO",
                        "ALO",
                        "LO",
                    )
                )
            }

            isStock -> {
                preferList.add("MO")
            }

            else -> {
                if (StockMarketUtils.isOslMarketCounter(counterId)) {
                    preferList.add("MO")
                } else {
                    preferList.add("LO")
                }
            }
        }

        val availableTypes = getAvailableOrderTypes(counterId, isDark, orderInfoSupport)
        for (type in preferList) {
            if (availableTypes.any { it == type }) {
                return type
            }
        }
        return getDefaultDealType(tradeStatus, isDark, counterId, trade_sub_status,
            orderInfoSupport)
    }

    @JvmStatic
    fun getDefaultDealType(
        tradeStatus: Int?, isDark: Boolean, counterId: String?, trade_sub_status: Int?,
        orderInfoSupport: Set<String>?
    ): String {
        // Starts from LO and, for a non-empty counter id, reads the stored per-market preference
        // from the account service. For dark trading on HK that preference is cleared. On
        // non-target, non-dark HK accounts a stored LO or MO is translated and any other stored
        // value is cleared.
        LogUtils2.d(
            "QuickDealView",
            "getDefaultDealType: " + counterId + " tradeStatus:" + tradeStatus + " trade_sub_status:" + trade_sub_status + " isDark:" + isDark
        )
        var defaultType = "LO"
        if (!StringHelper2.isEmpty(counterId)) {
            val configService: AccountService =
                RouterTable.openAccountService().getProvider().getService()!!
            var type: String? = configService.getDefaultOrderType(StockMarketUtils.getMarketCode(counterId))

            LogUtils2.d("QuickDealView", "getDefaultDealType preferenceSettingType: $type")
            if (!TextUtils.isEmpty(type)) {
                if (StockMarketUtils.isHkCounter(counterId) && isDark) {
                    type = ""
                } else {
                    // Target-channel accounts and non-HK counters keep the stored preference
                    // unchanged.
                    if (CapitalAccountHelper.getInstance().isTargetChannel() || !StockMarketUtils.isHkCounter(
                            counterId
                        )
                    ) {
                        type = type!!
                    } else {
                        if ("LO" == type) {
                            // Under status 105 or 106, on a warrant or under sub status 10205, LO
                            // becomes ELO and MO stays MO; otherwise they become ALO and AO.
                            // Example: an HK stock with stored LO and both statuses 0 gives ALO,
                            // and the same stock with tradeStatus 105 gives ELO.
                            type = if (tradeStatus != null && 105 == tradeStatus || tradeStatus != null && 106 == tradeStatus || StockMarketUtils.isWarrant(counterId) || trade_sub_status != null && 10205 == trade_sub_status) {
                                "ELO"
                            } else {
                                "ALO"
                            }
                        } else if ("MO" == type) {
                            type = if (tradeStatus != null && 105 == tradeStatus || tradeStatus != null && 106 == tradeStatus || StockMarketUtils.isWarrant(counterId) || trade_sub_status != null && 10205 == trade_sub_status) {
                                "MO"
                            } else {
                                "AO"
                            }
                        } else {
                            type = ""
                        }
                    }
                }
            }
            // With no usable preference, non-target, non-dark HK accounts fall back to ELO for
            // status 105/106 or warrants and to ALO otherwise; this fallback does not look at sub
            // status 10205. All other cases keep LO.
            if (type.isNullOrEmpty()) {
                if (StockMarketUtils.isHkCounter(counterId) && !CapitalAccountHelper.getInstance()
                        .isTargetChannel() && !isDark
                ) {
                    defaultType =
                        if (tradeStatus != null && 105 == tradeStatus || tradeStatus != null && 106 == tradeStatus || StockMarketUtils.isWarrant(
                                counterId
                            )
                        ) {
                            "ELO"
                        } else {
                            "ALO"
                        }
                }
            } else {
                defaultType = type
            }
        }

        // 兜底：如果推荐的类型不在可用类型中，则取可用类型的第一项
        val availableTypes = getAvailableOrderTypes(counterId, isDark, orderInfoSupport)
        // The computed key is returned only if it is in the available list. Otherwise the first
        // available key is returned, and the computed key comes back unchecked only when the list
        // is empty. Example: a computed ALO with available keys [LO, MO] gives LO.
        if (!TextUtils.isEmpty(defaultType) && availableTypes.contains(defaultType)) {
            return defaultType
        }
        return if (availableTypes.isNotEmpty()) availableTypes[0] else defaultType
    }

    /**
     * 判断订单类型是否为普通订单（非条件单、非策略单且不是 SLO）
     *
     * @param orderType 订单类型标识
     * @return 是普通订单返回 true，否则返回 false
     */
    fun isLimitOrderType(orderType: String?): Boolean {
        // Rejects types that OrderUtils judges conditional, then GT deals, then SLO; any key
        // passing all three checks returns true.
        if (OrderUtils.isConditionalDealType(orderType)) return false

        if (DealUtils.isGtDeal(orderType)) return false

        return orderType != "SLO"
    }

    // ========== 订单类型分组 ==========

    /**
     * 将订单类型列表按「普通订单 / 条件单 / 策略单」分组返回。
     */
    fun groupOrderTypes(context: Context, mDealTypeList: List<PopupListItemBean2>): ArrayList<OrderWrapperType> {
        val mWrapperTypes = arrayListOf<OrderWrapperType>()
        val normalTypeList = arrayListOf<PopupListItemBean2>()
        val conditionalOrderList = arrayListOf<PopupListItemBean2>()
        val strategicOrderList = arrayListOf<PopupListItemBean2>()

        // An item goes to the conditional section only when OrderUtils marks its key as
        // conditional and the account is not on the target channel. For target-channel accounts
        // such items fall through to the GT check and then to the normal section. The key is read
        // as value.toString().
        mDealTypeList.forEach { bean ->
            val orderType = bean?.value.toString()
            when {
                OrderUtils.isConditionalDealType(orderType) && !CapitalAccountHelper.getInstance().isTargetChannel() -> {
                    conditionalOrderList.add(bean)
                }

                DealUtils.isGtDeal(orderType) -> {
                    strategicOrderList.add(bean)
                }

                else -> {
                    normalTypeList.add(bean)
                }
            }
        }

        // The normal section is always added first, even when empty. The conditional and strategic
        // sections follow only when they hold items, so the result has one to three sections.
        mWrapperTypes.add(
            OrderWrapperType(
                context.getString(R.string.trade_normal_order),
                normalTypeList
            )
        )
        if (!CollectionUtils.isEmpty(conditionalOrderList)) {
            mWrapperTypes.add(
                OrderWrapperType(
                    context.getString(R.string.trade_condition_order),
                    conditionalOrderList
                )
            )
        }
        if (!CollectionUtils.isEmpty(strategicOrderList)) {
            mWrapperTypes.add(
                OrderWrapperType(
                    context.getString(R.string.trade_strategic_order),
                    strategicOrderList
                )
            )
        }
        return mWrapperTypes
    }

    /**
     * 返回当前条件单类型 + 买卖方向对应的附加选项列表。
     */
    fun getAdditionOrderTypes(dealType: String?, orderAction: Int): List<AdditionOrderType> {
        // The registry's cancellable check runs before any key comparison, so a cancellable key
        // gets the input rules whatever key it is, and keys matching nothing get an empty list. In
        // every branch, orderAction 1 yields entries whose second argument is 2, and any other
        // action yields 1, the other orderActions value.
        return when {
            OrderTypeRegistry.isCancellable(dealType) -> {
                if (orderAction == 1) {
                    arrayListOf(
                        AdditionOrderType(1, 2, TriggerAboveInputRuleB()),
                        AdditionOrderType(2, 2, TriggerBelowInputRuleA())
                    )
                } else {
                    arrayListOf(
                        AdditionOrderType(1, 1, TriggerBelowInputRuleB()),
                        AdditionOrderType(2, 1, TriggerAboveInputRuleA())
                    )
                }
            }

            // 市价单（AO/MO）
            dealType == "MO" || dealType == "AO" -> {
                // MO and AO use the Market rule classes, LIT uses the same Input rules as
                // cancellable types, and MIT uses the Parent rules. In each pair, first argument 1
                // goes with a RuleB and 2 with a RuleA, with the Above/Below order flipped between
                // the two sides.
                if (orderAction == 1) {
                    arrayListOf(
                        AdditionOrderType(1, 2, TriggerAboveMarketRuleB()),
                        AdditionOrderType(2, 2, TriggerBelowMarketRuleA())
                    )
                } else {
                    arrayListOf(
                        AdditionOrderType(1, 1, TriggerBelowMarketRuleB()),
                        AdditionOrderType(2, 1, TriggerAboveMarketRuleA())
                    )
                }
            }

            // 限价条件单（LIT）
            dealType == "LIT" -> {
                if (orderAction == 1) {
                    arrayListOf(
                        AdditionOrderType(1, 2, TriggerAboveInputRuleB()),
                        AdditionOrderType(2, 2, TriggerBelowInputRuleA())
                    )
                } else {
                    arrayListOf(
                        AdditionOrderType(1, 1, TriggerBelowInputRuleB()),
                        AdditionOrderType(2, 1, TriggerAboveInputRuleA())
                    )
                }
            }

            // 市价条件单（MIT）
            dealType == "MIT" -> {
                if (orderAction == 1) {
                    arrayListOf(
                        AdditionOrderType(1, 2, TriggerAboveParentRuleB()),
                        AdditionOrderType(2, 2, TriggerBelowParentRuleA())
                    )
                } else {
                    arrayListOf(
                        AdditionOrderType(1, 1, TriggerBelowParentRuleB()),
                        AdditionOrderType(2, 1, TriggerAboveParentRuleA())
                    )
                }
            }

            else -> arrayListOf()
        }
    }
}
