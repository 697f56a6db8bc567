/*
 * Singleton that picks which holding columns are shown, builds their titles and header flags,
 * remembers number visibility per page and sort choice per module, sorts holdings, and folds
 * holdings that share an underlying into summary rows. On first use it registers itself on the
 * default EventBus and reads the account status code into mode. Every ModelBase event re-reads
 * that code. Visibility reads check memory first, then AppPreferences, and cache the result, while
 * writes go to both. Sort choices live only in memory. mergeHoldsByUnderlying depends on the
 * account sync state, a merge preference and the expanded-counter set of HoldingColumnLayout.
 */
package com.melritec.wealth.service

import android.text.TextUtils
import app.account.AppPreferences
import appcontext.AppContextHolder
import app.event.ModelBase
import com.melritec.common.dataCenter.DataConstants
import com.melritec.common.dataCenter.entity.ColumnHeader
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.StockHoldSort
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.HoldingColumnLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WealthColumnManager {

    var simplified: Boolean = false

    const val HOLD_RATIO_LIMIT_A = 0.3
    const val WIDTH_RATIO_A = 0.2333333333333333

    const val HOLD_RATIO_LIMIT_B = 0.3
    const val WIDTH_RATIO_B = 0.2333333333333333

    /**
     * 排序功能
     */
    var sortEnabled: Boolean = false

    /**
     * 模式id，来自AccountService
     */
    @Volatile
    var mode: Int = 1
        private set

    /**
     * A missing key means AppPreferences has not yet been read for that page.
     */
    private val wealthVisibilityByPage: HashMap<String, Boolean> = HashMap()

    /**
     * Kept in memory only. A null module is stored under the empty-string key.
     */
    private val columnSortByModule: HashMap<String, SortPair> = HashMap()

    /**
     * Resolved once, when the object is first used. refreshMode and mergeHoldsByUnderlying look
     * the service up again on every call instead.
     */
    private val accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService

    /**
     * Built on first access and reused after that, so later changes to
     * DataConstants.SUMMARY_FIELDS are not seen. The value leaves out name_code.
     */
    private val defaultStockFieldsLazy = lazy { getStockFieldsString(false) }
    private val defaultStockFields: String
        get() = defaultStockFieldsLazy.value

    /**
     * Default option fields, built once and without a leading name_code column.
     */
    private val defaultOptionFieldsLazy = lazy { getDefaultOptionFieldsString(false) }
    private val defaultOptionFields: String
        get() = defaultOptionFieldsLazy.value

    init {
        // From first use of the object onward, each ModelBase posted to the default bus reaches
        // onMessageReadEvent on the main thread.
        EventBus.getDefault().register(this)
        refreshMode()
    }

    /**
     * A statusCode of 2 makes isSpecialMode true.
     */
    private fun refreshMode() {
        mode = (RouterTable.openAccountService().provider().get() as AccountService).statusCode
    }

    /**
     * 按页面设置是否显示数字
     *
     * @param pageKey 页面key
     * @param visible 是否显示
     */
    fun setWealthVisible(pageKey: String?, visible: Boolean) {
        // A null or empty key returns without caching or saving anything.
        if (TextUtils.isEmpty(pageKey)) {
            return
        }
        // Memory is updated before preferences, so the next getWealthVisible for this page returns
        // the new value without reading storage.
        wealthVisibilityByPage[pageKey!!] = visible
        AppPreferences.setWealthVisible(pageKey, visible)
    }

    @Deprecated(
        message = "隐藏数字的眼睛的作用范围只局限当前页面，请使用setWealthVisible(pageKey: String, visible: Boolean)"
    )
    fun setGlobalWealthVisible(visible: Boolean) {
        setWealthVisible("", visible)
    }

    fun getWealthVisible(pageKey: String?): Boolean {
        // A page with no key always shows numbers.
        if (TextUtils.isEmpty(pageKey)) {
            return true
        }

        // A cached value answers directly. On a miss the stored preference is read once and
        // cached, so later calls skip AppPreferences.
        if (wealthVisibilityByPage.containsKey(pageKey!!)) {
            val result = wealthVisibilityByPage[pageKey]
            if (result != null) {
                return result
            }
        }
        val pref = AppPreferences.isWealthVisible(pageKey)
        wealthVisibilityByPage[pageKey] = pref
        return pref
    }

    @Deprecated(
        message = "隐藏数字的眼睛的作用范围只局限当前页面，请使用getWealthVisible(pageKey: String): Boolean"
    )
    fun isGlobalWealthVisible(): Boolean {
        return getWealthVisible("")
    }

    /**
     * 是否为特殊模式
     */
    val isSpecialMode: Boolean
        get() = mode == 2

    /**
     * 持仓列表
     */
    /**
     * The rows of the option holdings page: the option holdings and the strategy groups of their
     * legs, in the given order.
     */
    fun filterHolds(holds: List<StockHold>?): MutableList<StockHold> {
        // Input order is kept. A null input gives an empty list, and the result is always a new
        // mutable list, so callers can change it without touching holds.
        return holds.orEmpty().filter { it.isOptions() || it.isLegGroup }.toMutableList()
    }

    /**
     * Sorts holds in place through HoldUtils, using the column and order saved for the module. A
     * null or empty market, an empty list, or a single item leaves the list as it is.
     */
    fun sortHolds(holds: List<StockHold>?, market: String?, module: String) {
        if (TextUtils.isEmpty(market) || CollectionUtils.isEmpty(holds)) {
            return
        }

        if (holds!!.size > 1) {
            // For a module seen for the first time, this also stores an empty SortPair.
            val sortPair = getOrCreateColumnSort(module)
            var column = sortPair?.getColumnName()
            if(sortPair == null || column == null) {
                column = "market_quantity"
            }
            // When no order is saved, 0 is passed, and HoldUtils decides what that order means.
            val sort = sortPair?.getOrderValue() ?: 0
            try {
                HoldUtils.sortHolds(holds, market!!, sort, column)
            } catch (ex: Throwable) {
                // 排序失败时保持原顺序
            }
        }
    }

    /**
     * With isAll false this gives
     * market_quantity,delta,gamma,theta,remaining_days,implied_volatility. With isAll true,
     * name_code is put in front.
     */
    fun getDefaultOptionFieldsString(isAll: Boolean): String {
        val optionlist = mutableListOf(
            "market_quantity", "delta", "gamma", "theta",
            "remaining_days", "implied_volatility"
        )
        if (isAll) {
            optionlist.add(0, "name_code")
        }
        return optionlist.joinToString(",")
    }

    /**
     * 持仓的字段
     */
    fun getStockFieldsString(isAll: Boolean): String {
        // A copy, so inserting name_code never changes DataConstants.SUMMARY_FIELDS.
        val fieldList = ArrayList<String>()
        fieldList.addAll(DataConstants.SUMMARY_FIELDS)
        // For example, SUMMARY_FIELDS of [a, b] with isAll true gives name_code,a,b.
        if (isAll) {
            fieldList.add(0, "name_code")
        }
        return fieldList.joinToString(",")
    }

    /**
     * Always uses stock titles. The last argument comes from isHiddenColumn, while
     * buildOptionColumnHeader passes isSortableColumn in that same position.
     */
    fun buildColumnHeader(columnKey: String): ColumnHeader {
        return ColumnHeader(
            columnKey,
            getColumnTitle(columnKey, false),
            isScrollableColumn(columnKey),
            isHiddenColumn(columnKey)
        )
    }

    /**
     * 是否是被隐藏的列
     * @param columnKey columnKey
     * @return 是否隐藏
     */
    private fun isHiddenColumn(columnKey: String): Boolean {
        return false
    }

    /**
     * 是否可以滚动的列
     * @param columnKey columnKey
     * @return 是是否可以滚动
     */
    private fun isScrollableColumn(columnKey: String): Boolean {
        // Only name_code stays fixed. Every other key, unknown keys included, scrolls.
        return columnKey != "name_code"
    }

    /**
     * Stock keys other than the six listed get an empty title.
     */
    fun getColumnTitle(columnKey: String, isOption: Boolean): String {
        if (isOption) {
            return getOptionColumnTitle(columnKey)
        }
        // Strings are read from the application context each time, so they follow the app locale
        // at the moment of the call.
        val context = AppContextHolder.getContext()
        return when (columnKey) {
            // 手数
            "market_quantity" -> context.getString(R.string.wealth_stock_header_quantity2)
            // 成本价/当前价
            "price_cost" -> context.getString(R.string.wealth_stock_header_price)
            // 名称/代码
            "name_code" -> context.getString(R.string.wealth_stock_header_name)
            // 浮动盈亏
            "float_income" -> context.getString(R.string.wealth_stock_header_income_line_feed)
            // 今日盈亏
            "today_income" -> context.getString(R.string.wealth_income_today_title_init_line_feed)
            // 仓位比例
            "hold_ratio" -> context.getString(R.string.wealth_share_position_ratio)
            else -> ""
        }
    }

    fun buildOptionColumnHeader(columnKey: String): ColumnHeader {
        return ColumnHeader(
            columnKey,
            getOptionColumnTitle(columnKey),
            isScrollableColumn(columnKey),
            isSortableColumn(columnKey)
        )
    }

    /**
     * 是否可支持的列
     * @param columnKey columnKey
     * @return 是否可支持的列
     */
    private fun isSortableColumn(columnKey: String): Boolean {
        // Keys in OPTION_GREEK_FIELDS give false. Any other key, unknown ones included, gives
        // true.
        return !DataConstants.OPTION_GREEK_FIELDS.contains(columnKey)
    }

    /**
     * Covers keys specific to options plus the shared stock keys, so name_code or float_income get
     * the same text as in the stock list. Unknown keys give an empty string.
     */
    private fun getOptionColumnTitle(columnKey: String): String {
        val context = AppContextHolder.getContext()
        return when (columnKey) {

            "remaining_days" -> context.getString(R.string.option_exercise_date_to_now)

            "price_cost" -> context.getString(R.string.wealth_stock_header_price)

            "implied_volatility" -> context.getString(R.string.option_implied_volatility)

            "intrinsic_value" -> context.getString(R.string.option_intrinsic_value)

            "time_value" -> context.getString(R.string.option_time_value)

            "delta" -> context.getString(R.string.option_delta)
            "gamma" -> context.getString(R.string.option_gamma)
            "theta" -> context.getString(R.string.option_theta)
            "vega" -> context.getString(R.string.option_vega)
            "rho" -> context.getString(R.string.option_rho)
            "market_quantity" -> context.getString(R.string.wealth_stock_header_quantity2)
            "premium" -> context.getString(R.string.option_premium)
            "open_interest" -> context.getString(R.string.option_open_interest)
            "float_income" -> context.getString(R.string.wealth_stock_header_income_line_feed)
            "today_income" -> context.getString(R.string.wealth_income_today_title_init_line_feed)
            "hold_ratio" -> context.getString(R.string.wealth_share_position_ratio)
            "name_code" -> context.getString(R.string.wealth_stock_header_name)
            else -> ""
        }
    }

    fun getUserColumns(isOption: Boolean): String {
        // Stock columns come from accountName and option columns from userName. A null or blank
        // value falls back to the cached defaults, which leave out name_code.
        val userColumn = if (!isOption) accountService.accountName else accountService.userName
        var columnList = if (userColumn == null || userColumn.isBlank()) {
            if (!isOption) defaultStockFields else defaultOptionFields
        } else {
            userColumn
        }
        return columnList
    }

    /**
     * 是否启用某个字段
     *
     * @param field 字段名
     * @param isOption 是否期权字段
     */
    fun isFieldVisible(field: String, isOption: Boolean): Boolean {
        // float_income and today_income pass only while RemoteFeatureConfig.isCostPl is true. Any
        // other field only needs to be in the stock or option field list. For example, delta with
        // isOption false passes only if SUMMARY_FIELDS contains it.
        val columns = if (isOption) DataConstants.OPTION_FIELDS else DataConstants.SUMMARY_FIELDS
        return (RemoteFeatureConfig.isCostPl || (field != "float_income" && field != "today_income"))
                && columns.contains(field)
    }

    /**
     * 保存某个页面的排序
     */
    fun saveColumnSort(module: String?, columnKey: String, sortOrder: Int?) {
        // A null module becomes the empty string and a null order becomes 0. A later save for the
        // same module replaces the earlier one.
        columnSortByModule[module ?: ""] = SortPair(columnKey, sortOrder ?: 0)
    }

    fun getOrCreateColumnSort(module: String?): SortPair? {
        val finalModule = module ?: ""
        // Never actually returns null. A missing module gets SortPair("", 0) stored and returned,
        // so later calls get that same object back.
        return columnSortByModule[finalModule] ?: let {
            SortPair("", 0).also { sortPair -> columnSortByModule[finalModule] = sortPair }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReadEvent(event: ModelBase?) {
        refreshMode()
    }

    /**
     * 持仓合并展示
     */
    fun mergeHoldsByUnderlying(holds: List<StockHold>?, moduleName: String?): List<StockHold> {
        // Returns a new list and leaves holds itself unchanged. However, the uiSortData of its
        // items is reset, and items may be marked as merged.
        val result = mutableListOf<StockHold>()
        if (holds == null) return result
        result.addAll(holds)
        // Merging is skipped while the account is pending sync, when there are fewer than two
        // items, or when the merge preference is off. In each of these cases a plain copy is
        // returned.
        if (!(RouterTable.openAccountService().provider().get() as AccountService).isPendingSync) {
            if (result.size >= 2) {
                if (!AppPreferences.isHoldingMergeShow()) return result
                // The loop counts how many holdings point to each underlying id and collects the
                // counter ids of holdings that have no underlying. A group exists when an
                // underlying appears twice or matches a held counter. For example, options A and B
                // on X give X a count of 2, and option A on X together with stock X also forms a
                // group.
                var hasMultiUnderlyingCounterId = false
                val cids = hashSetOf<String>()
                val underlyingCounterIdMap = mutableMapOf<String, Int>()
                for (item in result) {
                    if (!item.underlying_counter_id.isNullOrBlank()) {
                        val count = underlyingCounterIdMap[item.underlying_counter_id] ?: 0
                        underlyingCounterIdMap[item.underlying_counter_id!!] = count + 1
                        // Catches the case where the underlying's own holding came earlier in the
                        // list than this one.
                        if (!hasMultiUnderlyingCounterId && cids.contains(item.underlying_counter_id)) {
                            hasMultiUnderlyingCounterId = true
                        }
                        if (count > 0) {
                            hasMultiUnderlyingCounterId = true
                        }
                    } else {
                        cids.add(item.counter_id)
                        // Catches the case where a holding on this counter came earlier in the
                        // list.
                        if (!hasMultiUnderlyingCounterId && underlyingCounterIdMap.containsKey(item.counter_id)) {
                            hasMultiUnderlyingCounterId = true
                        }
                    }
                    // Each item's merge state is cleared before groups are built, so flags from an
                    // earlier call do not carry over.
                    item.uiSortData?.reset()
                }

                if (hasMultiUnderlyingCounterId) {
                    val collapseCids = HoldingColumnLayout.getMergedCounters(moduleName)
                    // Drops underlyings that have one holding on them and no holding of their own.
                    // An underlying that is itself held stays even with a count of 1.
                    underlyingCounterIdMap.entries.removeAll {
                        !cids.contains(it.key) && it.value <= 1
                    }
                    for (countId in underlyingCounterIdMap.keys) {
                        // A synthetic header row keyed by the underlying counter id, marked as
                        // dummy and merged, and expanded when collapseCids contains that id.
                        val dummyHold = StockHold()
                        dummyHold.counter_id = countId
                        val sortData = StockHoldSort().reset()
                        sortData.isDummy = true
                        sortData.isUiMerge = true
                        sortData.isUiExpand = collapseCids.contains(countId)
                        dummyHold.uiSortData = sortData

                        val subData = mutableListOf<StockHold>()
                        // Members come from the original holds: each holding on this underlying,
                        // plus the underlying's own holding.
                        holds.forEach {
                            if (countId == it.underlying_counter_id || countId == it.counter_id) {
                                subData.add(it)
                            }
                        }

                        // Counts rows that are not legs, plus the leg groups, so a strategy counts
                        // once rather than once per leg. For example, stock X and a two-leg group
                        // (one group row and two legs) give 2. A group with one such row is not
                        // merged.
                        val legInfo = if (subData.isNotEmpty()) {
                            subData.count {
                                it.legKey.isNullOrEmpty() || it.isLegGroup
                            }
                        } else {
                            0
                        }
                        if (legInfo <= 1) continue

                        subData.forEach {
                            if (countId == it.underlying_counter_id) {
                                // Name, market, account and currency come from a member whose
                                // underlying is countId. If there are several such members, the
                                // last one wins. Quantity shows the member count, for example (2).
                                dummyHold.name = it.underlying_counter_id_name
                                dummyHold.market = it.market
                                dummyHold.owner_aaid = it.owner_aaid
                                dummyHold.quantity = "($legInfo)"
                                dummyHold.currency = it.currency
                            }

                            // Single legs are left out of the totals, so a strategy's value is
                            // added only once, through its group row.
                            if (!it.isLegGroup && !it.legKey.isNullOrEmpty()) {
                                return@forEach
                            }

                            sortData.uiMarketValue = sortData.uiMarketValue.add(it.value)

                            // The third entry of each display array is parsed and added to the
                            // running totals.
                            val incomeValues = WealthDataManager.getInstance()
                                .getHoldIncomeDisplay(it)
                            sortData.uiFloatIncome = sortData.uiFloatIncome.add(
                                NumberUtils.parseBigDecimal(incomeValues[2])
                            )

                            val todayValues = WealthDataManager.getInstance()
                                .getHoldValueDisplay(it)
                            sortData.uiTodayIncome = sortData.uiTodayIncome.add(
                                NumberUtils.parseBigDecimal(
                                    todayValues[2]
                                )
                            )


                            // The percent sign is removed before summing, so 12.5% and 7.5% add up
                            // to 20.
                            sortData.uiRatio = sortData.uiRatio.add(
                                NumberUtils.parseBigDecimal(
                                    it.hold_ratio?.replace("%", "")
                                )
                            )
                        }

                        // A collapsed group removes its members, so only the header shows. An
                        // expanded group keeps its members and flags each as merged, creating a
                        // new sort record where one is missing.
                        if (!sortData.isUiExpand) {
                            result.removeAll(subData)
                        } else {
                            subData.forEach { it.uiSortData = it.uiSortData?.also { it.isUiMerge = true } ?: StockHoldSort().reset().also { it.isUiMerge = true } }
                        }
                        // Each header is put at the front, so among several groups the last one
                        // processed ends up first.
                        result.add(0, dummyHold)
                    }
                }
            }
        }
        return result
    }
}
