/*
 * Keeps one header-click sort choice per watchlist tab as a "key|direction" string, and drives
 * both the header views and the sorted load of the current group from it. The init block loads the
 * saved choice for the group from WatchlistPreferences. If nothing is saved, it falls back to the
 * group's price column with a normal direction. setSortTypes registers the header TextViews (held
 * weakly), and bindSortViews gives them visibility, click handlers and arrow drawables. A click
 * cycles the state, redraws the arrows, saves the state and calls setCurrentGroup, which asks
 * WatchListManager to load the group sorted. The callback from attachCallback supplies the stocks,
 * the group and the fetching/AI flags that canSort, setCurrentGroup and restoreSortState read.
 */
package com.melritec.watchlist.ui.fragment.sort

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.watchlist.WatchListRouter
import app.watchlist.prefs.WatchlistPreferences
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.markStart
import com.melritec.common.kotlin.extends_.printMethodConsume
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.watchlist.R
import com.melritec.watchlist.export.router.WatchListManagerService
import com.melritec.watchlist.ui.fragment.WatchType
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WatchlistEngine
import skin.support.content.res.SkinCompatResources
import uniffi.engine.SortField
import unnamed.rightDrawable
import unnamed.isVisible
import unnamed.setThrottledClickListener
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * 自选列表表头点击排序
 */
abstract class WatchListSortController<T>(val tabType: WatchType) {
    /**
     * Selects the preference slots and header lists used. Reads treat any group other than
     * "general" or "fund" as options, but persistSortSetting writes only for the exact names
     * "general", "fund" and "options".
     */
    val group: String = tabType.group
    /**
     * Replaced as a whole by setSortTypes. Order matters, because setSortHeader retargets the
     * entry at index 1.
     */
    private val sortTypes = ArrayList<SortTypeData>()

    protected val accountService: AccountService =
            RouterTable.openAccountService().provider().get() as AccountService

    private val watchListManagerService: WatchListManagerService =
            WatchListRouter.instance.getManagerService().get() as WatchListManagerService
    private val clickThrottle = IntervalThrottle(1000)
    private val sortHelper = DefaultStockSorter()
    private val sortFlags = ConcurrentHashMap<String, Boolean>()

    /**
     * Null until attachCallback; the methods that read it use safe calls, so they skip work or
     * fall back to defaults while it is unset.
     */
    protected var callback: SortCallback<T>? = null

    /**
     * 是否正在重新排序
     */
    private var resorting: Boolean = false

    /**
     * Holds "<header key>|<direction>", where direction is one of the SortConstants strings; the
     * setter logs each assignment.
     */
    protected var sortState: String = ""
        set(value) {
            logContent("测试修改属性", value)
            field = value
        }

    init {
        sortState = when (group) {
            "general" -> {
                WatchlistPreferences.getFollowMultiSort()
            }

            "fund" -> {
                WatchlistPreferences.getFollowFundMultiSort()
            }

            else -> {
                WatchlistPreferences.getFollowOptionsMultiSort()
            }
        }

        // Example: a "general" tab with nothing saved starts as the HEADER_DATA_LASTDONE key
        // followed by "|normal".
        if (sortState.isEmpty()) {
            sortState = when (group) {
                "general" -> {
                    WatchListHeaderData.HEADER_DATA_LASTDONE.key + "|" + SortConstants.SORT_NORMAL
                }

                "fund" -> {
                    WatchListHeaderData.HEADER_DATA_NAV_VALUE.key + "|" + SortConstants.SORT_NORMAL
                }

                else -> {
                    WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE.key + "|" + SortConstants.SORT_NORMAL
                }
            }
        }
    }

    /**
     * Always saves the whole state for the three known groups. It also saves the first key as the
     * group's header data, but only when that key differs from the group's default price key.
     * Example: fund state "<nav key>|up" saves only the multi-sort, while "X|down" also calls
     * setFundHeaderData("X").
     */
    private fun persistSortSetting() {
        val sorts = sortState.split("|")
        when (group) {
            "general" -> {
                WatchlistPreferences.setFollowMultiSort(sortState)
                if (sorts.isNotEmpty() && sorts[0] != WatchListHeaderData.HEADER_DATA_LASTDONE.key) {
                    WatchlistPreferences.setStockHeaderData(sorts[0])
                }
            }

            "fund" -> {
                WatchlistPreferences.setFollowFundMultiSort(sortState)
                if (sorts.isNotEmpty() && sorts[0] != WatchListHeaderData.HEADER_DATA_NAV_VALUE.key) {
                    WatchlistPreferences.setFundHeaderData(sorts[0])
                }
            }

            "options" -> {
                WatchlistPreferences.setFollowOptionsMultiSort(sortState)
                if (sorts.isNotEmpty() && sorts[0] != WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE.key) {
                    WatchlistPreferences.setOptionsHeaderData(sorts[0])
                }
            }
        }
    }

    private fun trackHeaderClick(key: String, view: View) {
        // Header metadata is keyed by the column key joined to the group with "|"; a missing entry
        // sends a null key to the tracker.
        val data =
                WatchHeaderData.mDataMap[key + "|" + group]
        TrackDataManager.trackViewClick(view, "自选", data?.key, null)
    }

    /**
     * Three exact account signatures switch the header into non-normal mode. Normal accounts,
     * unless the tab forces the scroller, see only entries with scroll false; every other case
     * shows only scroll entries.
     */
    private fun bindSortViews() {
        val signature = accountService.signature
        var isNormal = true
        if (TextUtils.equals(signature, "more|YES") ||
                TextUtils.equals(signature, "zoom|YES") ||
                TextUtils.equals(signature, "columns|YES")
        ) {
            isNormal = false
        }

        // An empty state gives an empty list, so updateSortView leaves every column at level 1.
        val sort = if (sortState.isEmpty()) ArrayList<String>() else sortState.split("|")
        val sortUpColor = SkinCompatResources.getColor(
                AppContextHolder.getAppContext().baseContext,
                R.color.common_color_new_brand
        )

        val noColor = SkinCompatResources.getColor(
                AppContextHolder.getAppContext().baseContext,
                R.color.text_color_2
        )

        for (sortType in sortTypes) {
            val view = sortType.view?.get()
            if (isNormal && !tabType.forceShowScroller) {
                view?.setVisibleOrGone(!sortType.scroll)
            } else {
                view?.setVisibleOrGone(sortType.scroll)
            }

            // A click on a different column starts it at "up". A click on the current column
            // cycles normal→up→down→normal. Example: "A|up" then clicking A gives "A|down", and
            // clicking B gives "B|up".
            view?.setThrottledClickListener {
                if (sortState.isEmpty() || sortState.isNotEmpty() && sortState.split("|")[0] != sortType.type.key) {
                    sortState = sortType.type.key + "|" + SortConstants.SORT_UP
                } else {
                    // This local is the direction string and shadows the loop's sortType.
                    val sortType = sortState.split("|")[1]
                    val sortKey =
                            when (sortType) {
                                SortConstants.SORT_NORMAL -> {
                                    SortConstants.SORT_UP
                                }

                                SortConstants.SORT_UP -> {
                                    SortConstants.SORT_DOWN
                                }

                                else -> {
                                    SortConstants.SORT_NORMAL
                                }
                            }
                    sortState = sortState.split("|")[0] + "|" + sortKey
                }

                refreshSortViews()
                // Must run before setCurrentGroup, which rereads the saved state and overwrites
                // the field whenever that saved state is non-empty.
                persistSortSetting()
                setCurrentGroup(true)
            }

            updateSortView(
                    view,
                    sortType.type,
                    sort,
                    sortUpColor,
                    noColor
            )
        }
    }

    /**
     * Works only on visible views. It reuses the right-hand LevelListDrawable when one is already
     * attached; otherwise it builds one from the shared companion drawables and attaches it once.
     * Levels are 1 for no active sort, 2 for up and 3 for down; any level other than 1 turns the
     * text the brand colour.
     */
    private fun updateSortView(
            view: TextView?,
            type: WatchListHeaderData,
            sort: List<String>,
            sortUpColor: Int,
            noColor: Int
    ) {
        if (view != null && view.isVisible()) {
            val sortViewDrawable = view.rightDrawable
            val mDrawable: Drawable?
            var isCache = false
            if (sortViewDrawable != null && sortViewDrawable is LevelListDrawable) {
                isCache = true
                mDrawable = sortViewDrawable
            } else {
                mDrawable = ShapeDrawables.createLevelListDrawable(
                                normalDrawable,
                                sortFallDrawable,
                                sortRiseDrawable
                )
            }

            var level = 1
            // Example: sort ["A","down"] with type A gives level 3, but a one-element list or a
            // different key keeps level 1.
            if (sort.isNotEmpty() && sort[0] == type.key) {
                if (sort.size != 1) {
                    val sorts = sort[1]
                    if (sorts != SortConstants.SORT_NORMAL) {
                        level = if (sorts == SortConstants.SORT_UP) {
                            2
                        } else {
                            3
                        }
                    }
                }
            }

            if (level != 1) {
                view.setTextColor(sortUpColor)
            } else {
                view.setTextColor(noColor)
            }

            mDrawable?.level = level

            if (!isCache) {
                view.setCompoundDrawableCompat(
                        mDrawable,
                        6.intDpToPx(),
                        10.intDpToPx(),
                        0,
                        3
                )
            }
        }
    }

    /**
     * Unlike bindSortViews, this method only recolours text and sets the level on
     * compoundDrawables[2], the right-hand slot. It never creates drawables, so it relies on
     * bindSortViews having attached them.
     */
    private fun refreshSortViews() {
        val sort = sortState.split("|")
        val sortUpColor = SkinCompatResources.getColor(
                AppContextHolder.getAppContext(),
                R.color.common_color_new_brand
        )

        val noColor = SkinCompatResources.getColor(
                AppContextHolder.getAppContext(),
                R.color.text_color_2
        )

        for (sortType in sortTypes) {
            val view = sortType.view?.get()

            if (view != null && view.isVisible()) {
                var sortTypeInt = 1
                // Any direction outside up or down, including normal, maps back to level 1.
                if (sortType.type.key == sort[0]) {
                    sortTypeInt =
                            when (sort[1]) {
                                SortConstants.SORT_UP -> {
                                    2
                                }

                                SortConstants.SORT_DOWN -> {
                                    3
                                }

                                else -> {
                                    1
                                }
                            }
                }

                if (sortTypeInt != 1) {
                    view.setTextColor(sortUpColor)
                } else {
                    view.setTextColor(noColor)
                }

                val sortViewDrawable = view.compoundDrawables?.get(2)

                sortViewDrawable?.level = sortTypeInt
            }
        }
    }

    /**
     * Swaps the sorted column key but keeps its direction, saves the result, then points the
     * second registered header entry at the new column. This requires that at least two entries
     * are registered.
     */
    fun setSortHeader(headerData: WatchListHeaderData) {
        if (sortState.isNotEmpty()) {
            val sort = sortState.split("|")
            sortState = headerData.key + "|" + sort[1]
        }
        persistSortSetting()
        sortTypes[1].type = headerData
    }

    /**
     * Resets to the fallback column (header index 1) with a normal direction. It then runs the
     * same redraw, save and reload sequence as a header click.
     */
    fun resetSort() {
        sortState = getFallbackSortKey() + "|" + SortConstants.SORT_NORMAL
        refreshSortViews()
        persistSortSetting()
        setCurrentGroup(true)
    }

    /**
     * Timed by printMethodConsume. The saved state wins over the in-memory one unless it is empty.
     * Nothing is loaded until the callback returns a group. When loading finishes,
     * sortSuccess(null, true) is called so the page redraws from the manager's data.
     */
    fun setCurrentGroup(fromUser: Boolean = false) {
        "测试排序耗时_setCurrentGroup".printMethodConsume({}){
            // 重新读取已保存的排序状态
            val sortState = when (group) {
                "general" -> {
                    WatchlistPreferences.getFollowMultiSort()
                }

                "fund" -> {
                    WatchlistPreferences.getFollowFundMultiSort()
                }

                else -> {
                    WatchlistPreferences.getFollowOptionsMultiSort()
                }
            }

            if (sortState.isNotEmpty()) {
                this@WatchListSortController.sortState = sortState
            }
            val stockGroup = callback?.getStockGroup()
            if (stockGroup != null) {
                val aiRequired = callback?.isAiRequired()
                val fetching = callback?.isFetching()
                val sorts = this@WatchListSortController.sortState.split("|")
                markStart("取刷新头")
                // Passes the fetching flag, treated as false with no callback, and whether the
                // user triggered the reload.
                watchListManagerService.setWatchListVisibility(
                        callback?.isFetching() ?: false,
                        fromUser
                )
                WatchListManager.Companion.getInstance().loadSortedGroup(
                        stockGroup.id.toLongOrZero(),
                        WatchHeaderData.getSortMode(fetching, aiRequired),
                        if (sorts[1] == SortConstants.SORT_NORMAL
                        ) {
                            SortField.NONE
                        } else {
                            WatchHeaderData.getSortKey(
                                    sorts[0]
                            )
                        },
                        sorts[1] == SortConstants.SORT_DOWN
                ) {
                    callback?.sortSuccess(null, true)
                }
                markStart("setGroup")
            }
        }
    }

    /**
     * Loads immediately only when the callback's group is the manager's current group; other
     * groups wait for a later setCurrentGroup.
     */
    fun attachCallback(call: SortCallback<T>) {
        callback  = call
        val stockGroup = call.getStockGroup()
        if (stockGroup != null && stockGroup.id == WatchListManager.Companion.getInstance().currentGroupId) {
            setCurrentGroup(false)
        }
    }

    /**
     * Each of three gates reports notifySortUnavailable and returns: canSort with AI allowed, then
     * the one-second interval throttle, then a non-null group. The force parameter is not read.
     */
    fun startSort(force: Boolean = true) {
        "测试排序耗时_startSort".printMethodConsume({}){
            if (!canSort(true)) {
                callback?.notifySortUnavailable()
                return@printMethodConsume
            }

            if (!clickThrottle.tryAcquire()) {
                callback?.notifySortUnavailable()
                return@printMethodConsume
            }

            val stockGroup = callback?.getStockGroup()

            if (stockGroup != null) {
                resorting = true
                WatchlistEngine.resort()
                markStart("resort耗时")
                resorting = false
            }else{
                callback?.notifySortUnavailable()
            }
        }
    }

    /**
     * Empty states, states containing "null" and states with no key before "|" never count. For
     * the two signatures checked here, any direction other than normal counts as active; otherwise
     * isSortChanged decides.
     */
    fun hasActiveSort(): Boolean {
        if (sortState.isEmpty()) {
            return false
        }

        if (sortState.contains("null")) {
            return false
        }

        if (sortState.startsWith("|")) {
            return false
        }

        val signature = accountService.signature
        if (TextUtils.equals(signature, "more|YES") ||
                TextUtils.equals(signature, "zoom|YES")
        ) {
            return !sortState.contains("normal")
        }

        return isSortChanged()
    }

    /**
     * Counts as unchanged only for the first or the fallback header key with a normal direction.
     * Example: with header keys [A, B], "A|normal" and "B|normal" give false, while "A|up" and
     * "C|normal" give true.
     */
    open fun isSortChanged(): Boolean {
        val header = sortState == getHeaderKey(0) + "|" + SortConstants.SORT_NORMAL
        val default = sortState == getFallbackSortKey() + "|" + SortConstants.SORT_NORMAL

        return !header && !default
    }

    /**
     * Returns null only when no entries are registered. Otherwise it returns the still-alive views
     * for that column, which can be an empty list.
     */
    fun getSortViews(type: WatchListHeaderData): List<TextView>? {
        if (sortTypes.isEmpty()) {
            return null
        }

        val views = ArrayList<TextView>()
        sortTypes.forEach { sortTypeData ->
            if (sortTypeData.type == type) {
                sortTypeData.view?.get()?.let { views.add(it) }
            }
        }

        return views
    }

    /**
     * The column keys come from the account service's list for this group; any group other than
     * "general" or "fund" uses the options list.
     */
    fun getHeaderDataList(): List<String> {
        return when (group) {
            "general" -> {
                accountService.generalHeaderKeys
            }

            "fund" -> accountService.fundHeaderKeys
            else -> {
                accountService.optionsHeaderKeys
            }
        }
    }

    /**
     * Defaults to the second header key; subclasses may override it, which changes resetSort and
     * isSortChanged.
     */
    open fun getFallbackSortKey(): String {
        return getHeaderKey(1)
    }

    protected fun getHeaderKey(index: Int): String {
        val idList = getHeaderDataList()
        // An out-of-range index gives "". The fallback state then becomes "|normal", which
        // hasActiveSort treats as inactive because it starts with "|".
        return if (idList.isNotEmpty() && index < idList.size) {
            idList[index]
        } else ""
    }

    /**
     * Registering entries always rebinds views and click listeners straight away, using the
     * current sortState.
     */
    fun setSortTypes(sorts: List<SortTypeData>) {
        sortTypes.clear()
        sortTypes.addAll(sorts)
        bindSortViews()
    }

    object SortConstants {
        /**
         * The dimensions are computed once, when the object is first used. columnWidth is 80dp
         * minus the 6dp and 5dp values, all in pixels.
         */
        val sidePadding: Float = 6.intDpToPx().toFloat()
        val iconMargin: Float = 5.intDpToPx().toFloat()
        val columnWidth: Float = 80.intDpToPx() - sidePadding - iconMargin

        const val SORT_UP = "up"
        const val SORT_DOWN = "down"
        const val SORT_NORMAL = "normal"
    }

    /**
     * The view is held weakly, so get() may return null once the view is collected; every reader
     * null-checks it. type is mutable because setSortHeader reassigns it, and scroll chooses which
     * visibility mode shows the entry.
     */
    data class SortTypeData(
            val view: WeakReference<TextView>?,
            var type: WatchListHeaderData,
            val scroll: Boolean = true
    )

    /**
     * 排序回调
     */
    interface SortCallback<T> {
        /**
         * 获取页面自选股
         */
        fun getStockPair(): Pair<List<BaseStock>?, Boolean>

        /**
         * 获取股票
         */
        fun getStockData(stock: BaseStock?): T?

        /**
         * 排序回调
         */
        fun sortSuccess(stocks: List<BaseStock>?, needRefresh: Boolean = true)

        /**
         * 取消排序
         */
        fun notifySortUnavailable() {}

        /**
         * 是否排序
         */
        fun isSortable(): Boolean

        /**
         * 是否需要 AI 排序
         */
        fun isAiRequired(): Boolean

        /**
         * 获取当前自选组
         */
        fun getStockGroup(): StockGroup?

        /**
         * 当前追加请求是否正在进行
         */
        fun isFetching(): Boolean
    }

    /**
     * Tests the whole state string by substring, so the key part is searched as well as the
     * direction part.
     */
    fun isSorting(): Boolean {
        if (sortState.isEmpty()) {
            return false
        }

        return sortState.contains("down") || sortState.contains("up")
    }

    /**
     * True only when the direction is not normal and the sorted key is the first header key.
     */
    fun isPrimarySortActive(): Boolean {
        if (sortState.isEmpty()) {
            return false
        }

        val sorts = sortState.split("|")
        if (sorts[1] == SortConstants.SORT_NORMAL) {
            return false
        }

        return sorts[0] == getHeaderKey(0)
    }

    /**
     * An in-progress fetch short-circuits to true. The AI flag counts only when needAi is set. An
     * empty state without AI, a missing group, or fewer than two stocks gives false. Example: five
     * stocks, "A|normal" and no AI required gives false, while "A|up" gives true.
     */
    fun canSort(
            needAi: Boolean
    ): Boolean {
        val callbackInstance = callback
        val fetching = if (callbackInstance != null) callbackInstance.isFetching() else false
        if (fetching) return true

        val requiresAi = if (needAi) callback?.isAiRequired() ?: false else false
        if (sortState.isEmpty() && !requiresAi) {
            return false
        }
        val stocks = callback?.getStockPair()?.first
        val stockGroup = callback?.getStockGroup()
        if (stocks.isNullOrEmpty() ||
                stockGroup == null ||
                stocks.size == 1
        ) {
            return false
        }
        if (sortState.split("|")[1] != SortConstants.SORT_NORMAL &&
                !sortState.contains("null")
        ) {
            return true
        }

        return requiresAi
    }

    /**
     * Same visibility rule as bindSortViews, but a column whose type has enable false is also
     * hidden in both modes.
     */
    fun updateSortVisibility() {
        var noSigAccount = true

        val signature = accountService.signature
        if (TextUtils.equals(signature, "more|YES") ||
                TextUtils.equals(signature, "zoom|YES") ||
                TextUtils.equals(signature, "columns|YES")
        ) {
            noSigAccount = false
        }
        for (sortType in sortTypes) {
            val view = sortType.view?.get()
            if (noSigAccount && !tabType.forceShowScroller) {
                view?.setVisibleOrGone(!sortType.scroll && sortType.type.enable)
                continue
            }
            view?.setVisibleOrGone(sortType.scroll && sortType.type.enable)
        }
    }

    /**
     * With no saved state, it hands a new copy of the page's stock list to sortSuccess, but only
     * when the pair's second flag is true. Otherwise it adopts the saved state and runs
     * startSort's gates and resort.
     */
    fun restoreSortState() {
        val sortState = when (group) {
            "general" -> {
                WatchlistPreferences.getFollowMultiSort()
            }

            "fund" -> WatchlistPreferences.getFollowFundMultiSort()
            else -> {
                WatchlistPreferences.getFollowOptionsMultiSort()
            }
        }

        if (sortState.isEmpty()) {
            this.callback?.let { sortCall ->
                val stockPair = sortCall.getStockPair()
                if (stockPair.second) sortCall.sortSuccess(stockPair.first?.let { ArrayList(it) })
            }
            return
        }

        this.sortState = sortState
        startSort()
    }

    /**
     * Reflects the flag set around WatchlistEngine.resort(), so it is true only while that call is
     * running.
     */
    val isResorting: Boolean
        get() = resorting

    /**
     * Loaded once per class load with the app context and shared by every instance; used only when
     * updateSortView builds a new LevelListDrawable.
     */
    companion object {
        private val normalDrawable = SkinCompatResources.getDrawable(
                AppContextHolder.getAppContext(),
                R.mipmap.market_follow_sort_normal
        )
        private val sortFallDrawable = SkinCompatResources.getDrawable(
                AppContextHolder.getAppContext(),
                R.mipmap.market_follow_sort_fall
        )
        private val sortRiseDrawable = SkinCompatResources.getDrawable(
                AppContextHolder.getAppContext(),
                R.mipmap.market_follow_sort_rise
        )
    }
}
