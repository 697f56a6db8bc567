/*
 * Loads a counter's company activities, notice categories and paged notices into CompanyNewsState.
 * selectCounter stores the counter, clears the category and calls loadAll, which starts the
 * activity and category requests. When categories arrive, the first one is passed to
 * selectCategory, which clears the notice list and calls loadNews for the first page. Every
 * request goes through executeCallback, whose reducer copies the Async result into state; Loading
 * and Fail keep the previous lists.
 */
package com.melritec.market.mvvm.viewmodel

import android.text.TextUtils
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.android.mdnews.export.entity.NoticeCategory
import com.melritec.common.global.entity.BaseTailResult
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.entity.CompanyActItem
import com.melritec.market.mvp.model.entity.CompanyActItemList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CounterNewsViewModel(
    initialState: CompanyNewsState
) : RequestViewModel<CompanyNewsState>(initialState) {

    companion object {
        /**
         * Sent as the notice page size; a page that comes back with exactly this many items is
         * treated as a sign that more may follow.
         */
        const val PAGE_SIZE = 20
    }

    private fun takeTopActs(
        actItems: List<CompanyActItem>?,
        counterId: String
    ): List<CompanyActItem>? {
        // Keeps at most the first three activities, so five items become items 0 to 2; a null list
        // passes through, and decorateActs then returns null.
        return if (actItems != null && actItems.size > 3) {
            decorateActs(actItems.subList(0, 3), counterId)
        } else {
            decorateActs(actItems, counterId)
        }
    }

    // Today's date in the counter's market time zone, as a yyyyMMdd number
    private fun todayMillisKey(counterId: String): Long {
        // The calendar uses the time zone that MarketDateUtils gives for this counter, so "today"
        // is the market's day, not the device's.
        val calendar: Calendar = Calendar
            .getInstance(TimeZone.getTimeZone(MarketDateUtils.getTimeZoneId(counterId)))
        val year: Int = calendar.get(Calendar.YEAR)
        val Month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.set(year, Month, day, 0, 0, 0)
        val currentYear: Int = calendar.get(Calendar.YEAR)
        val targetYear: Long
        val targetMonth: String
        val targetDay: String
        // Calendar months are zero-based, hence the +1; month index 2 and day 5 become "03" and
        // "05", so the key is the year's digits followed by 0305.
        targetMonth = String.format(
            Locale.CHINA,
            "%02d",
            calendar.get(Calendar.MONTH) + 1
        )
        targetDay = String.format(
            Locale.CHINA,
            "%02d",
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        targetYear = NumberUtils.parseLong("$currentYear$targetMonth$targetDay")
        return targetYear
    }

    private fun loadActs() {
        withState { currentState: CompanyNewsState ->
            {
                // On success the activity items are trimmed and decorated, and a missing list
                // becomes empty.
                MarketApi3.instance
                    .getCompanyActivities(currentState.counterId, 1, "3")
            }.executeCallback { result: Async<CompanyActItemList> ->
                copy(
                    actItems = when (result) {
                        is Loading, is Fail -> actItems
                        else -> takeTopActs(
                            result()?.items,
                            currentState.counterId
                        ).orEmpty()
                    }
                )
            }
        }
    }

    private fun loadNoticeCategories() {
        withState { currentState: CompanyNewsState ->
            {
                // Categories are requested by the market code derived from the counter id.
                LiveApi.api.getNoticeCategories(
                    StockMarketUtils.getMarketCode(currentState.counterId)
                )
            }.executeCallback { result: Async<FPageResult<NoticeCategory>> ->
                copy(
                    categoryList = when (result) {
                        is Loading, is Fail -> categoryList
                        else -> result()?.list.orEmpty().apply {
                            // This runs inside the reducer, so loading the first category's
                            // notices starts as soon as categories arrive, but only if it differs
                            // from the current category.
                            if (isNotEmpty()) {
                                selectCategory(get(0).category)
                            }
                        }
                    },
                    categoryDataRequest = result,
                    loadMore = !result()?.list.isNullOrEmpty()
                )
            }
        }
    }

    /**
     * Sets display flags on the given items in place and returns the same list.
     */
    private fun decorateActs(
        actItemList: List<CompanyActItem>?,
        counterId: String
    ): List<CompanyActItem>? {
        if (actItemList != null) {
            // isHistory compares each parsed item.date against this yyyyMMdd key, so dates must be
            // in the same numeric form.
            val todayKey = todayMillisKey(counterId)
            var lastDateItem: CompanyActItem? = null
            var lastYear = 0
            for (item in actItemList) {
                if (item.date != null) {
                    val year = item.dateYear
                    // lastYear starts at 0, so the first dated item, and then the first item of
                    // each new year, is marked isItemTop.
                    if (lastYear != year) {
                        item.isItemTop = true
                        lastYear = year
                    } else {
                        item.isItemTop = false
                    }
                    val lastDateString = lastDateItem?.dateString
                    // isRepeat is set when the date string matches the previous dated item's; it
                    // is never reset to false here.
                    if (!TextUtils.isEmpty(lastDateString) &&
                        lastDateString.equals(item.dateString)
                    ) {
                        item.isRepeat = true
                    }
                    // isExpandType is true when the item date is at least one day away from now,
                    // in either direction, according to getDayDiff.
                    item.isExpandType = Math.abs(DateUtils.getDayDiff(item.date, Date())) > 0
                    lastDateItem = item
                }
                item.isHistory = NumberUtils.parseLong(item.date) < todayKey
            }
            // The last item is flagged only when the list holds two or more items.
            if (actItemList.isNotEmpty() && actItemList.size > 1) {
                actItemList[actItemList.size - 1].isItemLast = true
            }
        }
        return actItemList
    }

    fun loadNews(isLoadMore: Boolean = false) {
        withState { currentState: CompanyNewsState ->
            {
                // A fresh load sends an empty tail mark; load-more continues from the mark stored
                // with the previous page.
                val tailMark = if (isLoadMore) currentState.tailMark else ""
                LiveApi.api.getNotices(
                    currentState.counterId,
                    currentState.currentCategoryId,
                    PAGE_SIZE,
                    tailMark,
                    StockMarketUtils.getMarketCode(currentState.counterId)
                )
            }.executeCallback { result: Async<BaseTailResult<NewsNotice>> ->
                val list = when (result) {
                    is Loading, is Fail -> notices
                    else -> {
                        val body = result()?.data.orEmpty()
                        val targetNotices = when {
                            // On load-more the new page is appended, and distinctBy then keeps the
                            // first notice seen for each id.
                            isLoadMore -> notices + body
                            else -> body
                        }
                        targetNotices.distinctBy(NewsNotice::getId)
                    }
                }
                val tailData = when (result) {
                    is Loading, is Fail -> tailMark
                    else -> result()?.tail_mark
                }
                // A page of 12 items sets loadMore to false; only a full page of 20 leaves it
                // true.
                val isLoadMoreFlag = when (result) {
                    is Loading, is Fail -> loadMore
                    else -> result()?.data?.size == PAGE_SIZE
                }
                copy(
                    notices = list,
                    loadMore = isLoadMoreFlag,
                    dataRequest = result,
                    tailMark = tailData
                )
            }
        }
    }

    fun loadAll() {
        // The two requests are independent, and their results may arrive in either order.
        loadActs()
        loadNoticeCategories()
    }

    fun selectCategory(category: String?) {
        withState { currentState: CompanyNewsState ->
            if (category != currentState.currentCategoryId) {
                // The list, tail mark and load-more flag are reset, and dataRequest is set to
                // Loading before the fetch, so stale notices from the old category are never
                // shown.
                setState {
                    copy(
                        currentCategoryId = category.orEmpty(),
                        notices = emptyList(),
                        tailMark = "",
                        loadMore = true,
                        dataRequest = Loading(null)
                    )
                }
                loadNews()
            }
        }
    }

    fun selectCounter(counterId: String?) {
        withState { currentState: CompanyNewsState ->
            setState {
                // Clearing the category means the first category that loads counts as a change
                // unless its id is empty; notices stay in place until selectCategory clears them.
                copy(
                    counterId = counterId.orEmpty(),
                    currentCategoryId = ""
                )
            }
            loadAll()
        }
    }

}
