/*
 * Shared base for strategy timelines: it inflates the subclass layout into the host group and
 * turns chain expiry dates and report dates into styled CharSequence lists. alignReportItems
 * merges report dates into the expiry dates and returns a parallel flag list (1 for a report date,
 * 0 for an expiry). insertBlankItems, indexOfNthMatch and countFlagsBefore use those flags to map
 * positions between the merged list and the expiry-only list. Subclasses get data through
 * onChainData and onFinancialData, and getContentView stays null until onCreate has run.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.timeline

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.kotlin.extends_.firstOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.quoteCenter.entity.FinancialReport
import com.melritec.common.quoteCenter.entity.ReportItem
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.OptionListFragment
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView2
import java.util.TimeZone

abstract class BaseTimeline(private val group: ViewGroup, private val bridge: StrategyHost) : StrategyView2 {
    /**
     * Set only by onCreate, so getContentView returns null before then.
     */
    private var rootView: View? = null
    override fun getBridge(): StrategyHost = bridge

    override fun getContentView() = rootView

    /**
     * Every year and day-count check below is made against this zone.
     */
    private val timeZone: TimeZone = DateUtils.usaTimeZone
    /**
     * A 14dp text-size span for date text; labelSpan below is 10dp. Each instance is shared by
     * every string built here.
     */
    val dateSpan = TextAppearanceSpan(null, Typeface.NORMAL, intDpToPx(14).toInt(), null, null)

    private val labelSpan = TextAppearanceSpan(null, Typeface.NORMAL, intDpToPx(10).toInt(), null, null)

    private val monthNames =
        mapOf("1" to "Jan", "2" to "Feb", "3" to "Mar", "4" to "Apr", "5" to "May", "6" to "Jun", "7" to "Jul", "8" to "Aug", "9" to "Sep", "10" to "Oct", "11" to "Nov", "12" to "Dec")

    protected fun toMonthName(month: String): String {
        // Example: "03" trims to "3" and maps to "Mar"; "00" trims to empty, finds no key and is
        // returned unchanged.
        val standardized = month.trimStart('0')
        return monthNames[standardized] ?: month
    }

    /**
     * Index of the (n + 1)-th element equal to [findData], or 0 if there is none.
     */
    protected fun List<Int>.indexOfNthMatch(n: Int, findData: Int): Int {
        if (isEmpty() || !contains(findData)) return 0
        var count = 0
        var nIndex = 0
        // If findData occurs n times or fewer, there is no (n + 1)-th match and 0 is returned.
        if (n + 1 > this.count { it == findData }) return nIndex
        // Example: [0, 1, 0, 1] with n = 1 and findData = 1 counts two 1s and stops at index 3.
        for (i in indices) {
            if (this[i] == findData) {
                count++
                if (count == n + 1) {
                    nIndex = i
                    break
                }
            }
        }
        return nIndex
    }

    /**
     * Number of flags equal to 1 up to and including position [n], minus one; -1 if [n] is out of range.
     */
    protected fun List<Int>.countFlagsBefore(n: Int): Int {
        if (n < 0 || n >= size) return -1
        // Example: flags [1, 0, 1, 1] with n = 2 count two 1s in [1, 0, 1], giving 1, the
        // zero-based rank of position 2 among flagged items; if nothing up to n is flagged, the
        // result is also -1.
        return subList(0, n + 1).count { it == 1 } - 1
    }

    protected fun formatShortDates(expireDateList: List<String>?): List<CharSequence> {
        if (expireDateList.isNullOrEmpty()) return emptyList()
        val dateSpanList = mutableListOf<CharSequence>()
        expireDateList.forEach {
            // Short entries are dropped, so the result can be shorter than the input and lose
            // index alignment with it.
            if (it.length < 8) return@forEach
            val dateSpanBuilder = SpannableStringBuilder()
            val year = it.substring(0, 4)
            val week = it.substring(2, 4)
            val month = it.substring(4, 6)
            val day = it.substring(6, 8)
            val shouldIncludeWeek = DateUtils.isNotCurrentYear(year, timeZone)
            // Example "20240315": English gives "Mar 15, 24" when isNotCurrentYear is true, else
            // "Mar 15"; other languages give "24/03/15" or "03/15".
            val dateText = when (LanguageUtils.isEnglish()) {
                true -> {
                    val monthName = toMonthName(month)
                    if (shouldIncludeWeek) "$monthName $day, $week" else "$monthName $day"
                }

                false -> {
                    if (shouldIncludeWeek) "$week/$month/$day" else "$month/$day"
                }
            }
            dateSpanBuilder.append(dateText)
            dateSpanBuilder.setSpan(dateSpan, 0, dateSpanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dateSpanList += dateSpanBuilder

        }
        return dateSpanList
    }

    protected fun formatExpireLabels(expireDateList: List<OptionChainDataListV4.ExpireDate>?): List<CharSequence> {
        if (expireDateList.isNullOrEmpty()) return emptyList()
        val dateSpanList = mutableListOf<CharSequence>()
        expireDateList.forEach {
            // As in formatShortDates, skipped entries can leave the output shorter than the input.
            val original = it.expire_date ?: return@forEach
            if (original.length < 8) return@forEach
            val dateSpanBuilder = SpannableStringBuilder()
            val dayDiff = DateUtils.daysUntil(original, timeZone)
            // Example: daysUntil = 5 gives "5" followed by the market_option_day string; a
            // negative count gives the market_option_expire string.
            var expireLabel = if (dayDiff >= 0) "$dayDiff${R.string.market_option_day.stringFromRes()}" else R.string.market_option_expire.stringFromRes()
            if (it.standard_attr == "N") expireLabel += " Old"
            dateSpanBuilder.append(expireLabel)
            dateSpanBuilder.setSpan(labelSpan, 0, expireLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dateSpanList += dateSpanBuilder
        }
        return dateSpanList
    }

    /**
     * Puts an empty item at every position flagged 1 and the next original item elsewhere.
     */
    protected fun insertBlankItems(originalList: List<CharSequence>, itemFlags: List<Int>): List<CharSequence> {
        // Example: originalList [A, B] with flags [0, 1, 0] gives [A, "", B]. originalList needs
        // at least as many items as there are non-1 flags, or originalList[spanIndex] throws.
        val result = mutableListOf<CharSequence>()
        var spanIndex = 0
        itemFlags.forEach {
            if (it == 1) {
                result += ""
            } else {
                result += originalList[spanIndex]
                spanIndex++
            }
        }
        return result
    }

    /**
     * Matching ignores case and the first match wins. A null list, an empty list or no match all
     * return 0, the same value as a match at the first position.
     */
    protected fun indexOfExpireDate(expire_date_list: List<OptionChainDataListV4.ExpireDate>?, assignDate: String): Int {
        expire_date_list ?: return 0
        if (expire_date_list.isEmpty()) return 0
        expire_date_list.forEachIndexed { index, expireDate ->
            if (expireDate.expire_date.equals(assignDate, true)) return index
        }
        return 0
    }

    protected fun buildTypeTags(expireDateList: List<OptionChainDataListV4.ExpireDate>?): List<CharSequence> {
        if (expireDateList.isNullOrEmpty()) return emptyList()
        // No entry is skipped, so the tags stay index-aligned with expireDateList.
        return expireDateList.map {
            return@map when {
                it.type.equals("w", true) -> "W"
                it.type.equals("q", true) -> "Q"
                else -> ""
            }
        }
    }

    /**
     * Inserts report dates (flag 1) between the first date and each date of [mSingleDateList] (flag 0).
     */
    protected fun alignReportItems(mSingleDateList: List<String>?, reportItems: List<ReportItem>): OptionListFragment.UpdatedTitleResult {
        // Example: dates [20250301, 20250315] and report dates [20250310, 20250301] give titles
        // [20250301, 20250301, 20250310, 20250315] with flags [1, 0, 1, 0].
        if (mSingleDateList.isNullOrEmpty()) return OptionListFragment.UpdatedTitleResult(emptyList(), emptyList())
        val newTitleList = mutableListOf<String>()
        val hitDate = mutableSetOf<Int>()
        val titleFlagList = mutableListOf<Int>()
        // Every range starts at the first date, so a report date lands before the first date that
        // is not earlier than it. hitDate stops that report date from being added again.
        val start = mSingleDateList.firstOrNull() ?: ""
        var end: String
        mSingleDateList.forEach {
            end = it
            reportItems.forEachIndexed { index, item ->
                val date = item.date
                // The comparison is on strings, so it orders dates only when they share one
                // fixed-width format. Report dates outside first..last are never added, and within
                // one range they follow reportItems order.
                if (date in start..end && !hitDate.contains(index)) {
                    titleFlagList += 1
                    newTitleList += date
                    //当前位置有匹配的财报日期，取出后设置成已匹配
                    hitDate += index
                }
            }
            titleFlagList += 0
            newTitleList += end
        }
        return OptionListFragment.UpdatedTitleResult(newTitleList, titleFlagList)
    }

    protected fun ReportItem.getDataValue(type: String): String {
        // Returns "--" when no entry has that type or when its value is null.
        return data_kv.firstOrNull { it.type == type }?.value ?: "--"
    }

    /**
     * These hooks do nothing by default; TimelineController passes view-model data to the current
     * timeline through them.
     */
    open fun onFinancialData(financialReport: FinancialReport?) {}

    open fun onChainData(optionChainData: OptionChainDataListV4?) {}


    override fun onCreate() {
        // With attachToRoot false, the inflated view itself is returned, then stored and added to
        // group explicitly.
        val binding = LayoutInflater.from(group.context).inflate(getLayoutRes(), group, false)
        rootView = binding
        group.addView(binding)
    }


}
