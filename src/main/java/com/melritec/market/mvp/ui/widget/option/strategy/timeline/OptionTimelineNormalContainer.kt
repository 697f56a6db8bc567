/*
 * Drives an option-chain expiry-date tab strip and keeps it in step with the strategy host. Chain
 * data arrives first: it restores a saved date and standard attribute from preferences keyed by
 * counter id, picks the date to select and builds three title rows. When the bridge has no date
 * yet, it rebuilds the tabs with dates only. Financial data merges eight-digit report dates into
 * the tabs and records per-tab flags in realIndexes, so that financial data depends on expireDates
 * being set by earlier chain data. Tab clicks either open a report dialog or map the tab back to
 * an expiry date and push it to the bridge.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.timeline

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.entity.FinancialReport
import com.melritec.core.preferences.PlainPreferenceStore
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.ReportInfoDialog
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import profile.PageEventChain

class OptionTimelineNormalContainer(group: ViewGroup, bridge: StrategyHost) : BaseTimeline(group, bridge) {
    /**
     * Lazy, so it is looked up only after the content view exists; it stays null if the view or id
     * is absent, and every use is null-guarded.
     */
    private val tabIndicator by lazy {
        getContentView()?.findViewById<TabPageIndicator>(R.id.date_indicator_view)
    }

    var expireDates: List<OptionChainDataListV4.ExpireDate>? = null
    private var savedDate = ""
    private var savedStandardAttr = ""
    var assignDate = ""
    private var financialEnabled = false
    var financialReport: FinancialReport? = null

    var chainData: OptionChainDataListV4? = null
    var primaryTitles: List<CharSequence>? = null
    var secondaryTitles: List<CharSequence>? = null
    var tertiaryTitles: List<CharSequence>? = null

    /**
     * itemFlags 与tab item 一一对应，
     *  0 期权日期
     *  1 财报
     * **/
    var realIndexes: List<Int> = emptyList()
    /**
     * Keys are the bridge counter id plus "_date" or "_standard_attr", so each counter keeps its
     * own saved selection.
     */
    private val preferences = PlainPreferenceStore("option_chain_strategy")

    override fun getLayoutRes() = R.layout.module_option_chain_timeline_normal_container

    override fun onCreate() {
        super.onCreate()
        // Read once; when false, a click on a report tab falls through to the date branch instead
        // of opening the dialog.
        financialEnabled = AppConfigManager.getInstance().isFeatureEnabled("option.financial")
    }

    override fun onResume() {
        val dates = expireDates ?: return
        if (getBridge().getStrategyType().supportOld) return
        val tabIndicator = this.tabIndicator ?: return
        val selected = tabIndicator.getSelectedTabIndex()
        // With realIndexes [0,1,0,0] and tab 2 selected, lastIndexOfType counts the date flags in
        // [0,1,0], which gives 2, minus 1, so dates[1].
        val curr = dates.getOrNull(if (realIndexes.isNotEmpty()) realIndexes.lastIndexOfType(selected, 0) else selected)
        // A date marked "N" is rejected by the change interceptor, so it is moved to the first
        // date with the same expiry and that date is pushed to the bridge again.
        if (curr?.standard_attr == "N") {
            val index = dates.indexOfFirst {
                it.expire_date == curr?.expire_date
            }
            if (index != -1) {
                tabIndicator.setCurrentItem(if (realIndexes.isNotEmpty()) realIndexes.indexOfNthMatch(index, 0) else index)
                getBridge().setExpireDate(dates[index])
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadSavedDate(): String? {
        return preferences.getString("${getBridge().getCounterId()}_date")
    }

    private fun loadSavedStandardAttr(): String? {
        return preferences.getString("${getBridge().getCounterId()}_standard_attr")
    }

    override fun onChainData(result: OptionChainDataListV4?) {
        result ?: return
        applyChainData(result)
        bindTabListeners()
        // If the bridge already holds a date, the existing tabs and selection are left as they
        // are.
        if (getBridge().getExpireDate().isNotEmpty()) return
        PageEventChain.addEvent(PageEventChain.chainListKey, "开启处理期权日期数据")
        updateTabIndicator()
        PageEventChain.addEvent(PageEventChain.chainListKey, "期权日期数据处理完成")
    }


    override fun onFinancialData(data: FinancialReport?) {
        super.onFinancialData(data)
        applyFinancialReport(data)
    }

    private fun applyFinancialReport(result: FinancialReport?) {
        result ?: return
        PageEventChain.addEvent(PageEventChain.chainListKey, "OptionTimelineNormalContainer_setTimelineData_start")
        // Only report items whose date is exactly eight digits are kept, and countFlagsBefore
        // later indexes into this filtered list. The alignment below uses the same filtered
        // list, so the two lists line up.
        val reportItems = result.list.filter { it.date.length == 8 && it.date.all(Char::isDigit) }
        // A fresh list is stored so that countFlagsBefore indexes the same filtered items that
        // alignReportItems merged.
        financialReport = FinancialReport(ArrayList(reportItems), result.total)
        expireDates?.let { dates ->
            val orderedList = dates.mapNotNull { it.expire_date }.let { expireDates ->
                alignReportItems(expireDates, ArrayList(reportItems))
            }
            // The flags describe the merged list, so every later tab-to-date mapping goes through
            // lastIndexOfType on them.
            realIndexes = orderedList.itemFlags
            val formated = formatShortDates(orderedList.newMainTitleList)
            val sub2 = insertBlankItems((secondaryTitles ?: arrayListOf()), realIndexes).toTypedArray()
            val sub3 = insertBlankItems((tertiaryTitles ?: arrayListOf()), realIndexes).toTypedArray()
            tabIndicator?.setTabsWithSubtitles(formated.toTypedArray(), sub2, sub3, realIndexes.toIntArray())
            // assignDate is located in the date list and then converted through the flags to a tab
            // position in the merged strip.
            val position = indexOfExpireDate(expireDates, assignDate)
            val selectedIndex = realIndexes.indexOfNthMatch(position, 0)
            tabIndicator?.setCurrentItem(selectedIndex)
        }
        PageEventChain.addEvent(PageEventChain.chainListKey, "OptionTimelineNormalContainer_setTimelineData_finish")
    }


    private fun applyChainData(result: OptionChainDataListV4) {
        chainData = result

        savedDate = loadSavedDate().orEmpty()
        savedStandardAttr = loadSavedStandardAttr().orEmpty()
        val savedItem = if (savedDate.isNotEmpty()) {
            chainData?.expire_date_list?.firstOrNull {
                it.expire_date == savedDate && it.standard_attr == savedStandardAttr
            }
        } else null
        // The saved date wins only if some item matches both the saved date and the saved
        // attribute; otherwise the chain default is used, or empty when none exists.
        assignDate = savedItem?.let { savedDate } ?: chainData?.default_expire_date?.expire_date.orEmpty()

        val dates = chainData?.expire_date_list
        expireDates = dates
        primaryTitles = formatShortDates((dates?.mapNotNull { it.expire_date } ?: emptyList()))
        secondaryTitles = formatExpireLabels(chainData?.expire_date_list)
        tertiaryTitles = buildTypeTags(chainData?.expire_date_list)
    }

    private fun bindTabListeners() {
        tabIndicator?.setOnTagChangeInterceptor {
            // Strategies with supportOld allow every change; the check for "N" dates applies only
            // to the others.
            if (getBridge().getStrategyType().supportOld) return@setOnTagChangeInterceptor true

            val curr = expireDates.getOrNull(if (realIndexes.isNotEmpty()) realIndexes.lastIndexOfType(it, 0) else it)
            val canChange = curr?.standard_attr != "N"
            logContent("测试期权链日期选择", "position:$it,realIndex:${realIndexes.lastIndexOfType(it, 0)},canChange:$canChange")
            canChange
        }
        tabIndicator?.setOnTabChangeListener {
            // 点击item我们针对于真实数据处理，
            //1.点击财报历史dialog

            if (financialEnabled && realIndexes.size > it) {
                val curr = realIndexes.getOrNull(it)
                if (curr != null && curr == 1) {
                    // 获取相同的 flagIndex 之前出现的index个数；
                    val flagIndex = realIndexes.countFlagsBefore(it)
                    financialReport?.let { fr ->
                        // 需要从实际数据去取数据
                        if (flagIndex >= 0 && flagIndex < fr.list.size) {
                            val actTitle = fr.list[flagIndex].act_title
                            val actDesc = fr.list[flagIndex].act_desc
                            val dateStr = fr.list[flagIndex].date_str
                            val dateType = fr.list[flagIndex].date_type
                            val currency = fr.list[flagIndex].currency
                            val estimateEps = fr.list[flagIndex].getDataValue("estimate_eps")
                            val estimateRevenue = fr.list[flagIndex].getDataValue("estimate_revenue")
                            //显示dialog
                            ReportInfoDialog.create(
                                actTitle.orEmpty(), actDesc.orEmpty(), dateStr.orEmpty(), dateType.orEmpty(), estimateEps, estimateRevenue
                            ).show(getContentView()?.context)
                        }
                    }
                    // Returning here keeps a report tab from changing the expiry date on the
                    // bridge.
                    return@setOnTabChangeListener
                }
            }

            // 2. 默认处理期权日期
            val expireDateIndex = if (realIndexes.isNotEmpty()) {
                // 根据索引出当前index；
                realIndexes.lastIndexOfType(it, 0)
            } else {
                it
            }
            expireDates.getOrNull(expireDateIndex)?.let { item ->
                savedDate = item.expire_date.orEmpty()
                savedStandardAttr = item.standard_attr.orEmpty()
                getBridge().setExpireDate(item)
            }
        }
    }
    private fun updateTabIndicator() {
        //重新设置indicator
        realIndexes = emptyList()
        tabIndicator?.setTabsWithSubtitles(
            primaryTitles?.toTypedArray(), secondaryTitles?.toTypedArray(), tertiaryTitles?.toTypedArray(), IntArray(primaryTitles?.size ?: 0))
        // With no chain data the first tab is selected.
        tabIndicator?.setCurrentItem(chainData?.getAssignDatePosition(assignDate) ?: 0)
    }

    /**
     * 统计前 n+1 项中类型为 posType 的个数并减一，越界时返回 -1
     */
    fun List<Int>.lastIndexOfType(n: Int, posType: Int): Int {
        // An n outside the list returns -1; for example n = 4 on a list of four gives -1. A report
        // tab maps to the date before it: with [0,1] and n = 1 the count is 1, so the result is 0.
        if (n >= 0 && n < size) {
            return subList(0, n + 1).count { it == posType } - 1
        }
        return -1
    }
}
