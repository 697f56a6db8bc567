/*
 * Records which feed sub-tab should show by writing slug strings into prefixed preferences, then
 * announces the switch. Every open* method stores the main slug, plus a second-level news, college
 * or research slug where one is needed. It then calls postDynamicTabOpenEvent, which sets a stored
 * open flag and posts a FeedTabEvent for the feed tab. selectRecommendTab and
 * selectNewsResearchTab also post, while selectMainTab, selectNewsTab, selectCollegeTab,
 * selectLiveCategory and selectRecommendTabOnly only write a value. The indexOf* readers turn
 * stored values back into positions in lists the UI passes in; pending indexes and a one-shot news
 * id live only in memory.
 */
package com.melritec.common.router

import android.text.TextUtils
import app.account.AppPreferences
import app.event2.FeedTabEvent
import org.greenrobot.eventbus.EventBus

/**
 * 动态 Tab 路由。
 */
object DynamicTabRouter {
    /**
     * Tab ids that the news and research readers match against the Int in each (title, id) pair,
     * not against list positions.
     */
    const val TAB_POSITION_0 = 0
    const val TAB_POSITION_1 = 1
    const val TAB_POSITION_2 = 2
    const val TAB_POSITION_3 = 3
    const val TAB_POSITION_4 = 4
    const val TAB_POSITION_5 = 5
    const val TAB_POSITION_6 = 6
    const val TAB_POSITION_7 = 7

    /**
     * Returned directly, without searching the list, when no news or research slug is stored.
     */
    const val TAB_POSITION_DEFAULT = TAB_POSITION_0
    const val TAB_POSITION_1_ALT = TAB_POSITION_1
    const val TAB_POSITION_2_ALT = TAB_POSITION_2

    private const val COLLEGE_TAB_ALL = 0
    private const val COLLEGE_TAB_SUBSCRIBE = 1
    private const val COLLEGE_TAB_IPO = 2
    private const val COLLEGE_TAB_FUND = 3

    /**
     * Written true by postDynamicTabOpenEvent before the feed event is posted.
     */
    const val DYNAMIC_TAB_ROUTER_OPEN_KEY = "key_main_dynamic_tab_router_open"

    /**
     * Main-level slugs stored under MAIN_SECOND_TAB_KEY and read back by getSelectedMainSlug.
     */
    const val SLUG_FOLLOW = "slug_follow"
    const val SLUG_RECOMMEND = "slug_recommend"
    const val SLUG_NEWS = "slug_news"
    const val SLUG_FINANCIAL = "slug_financial"
    const val SLUG_DOLPHIN = "slug_dolphin"
    const val SLUG_LIVE = "slug_live"
    const val SLUG_COLLEGE = "slug_college"
    /**
     * Second-level slugs written under the news, research or college keys and mapped back to
     * positions by the indexOf* readers.
     */
    private const val SLUG_NEWS_IMPORTANT = "slug_news_important"
    private const val SLUG_NEWS_7X24 = "slug_news_7x24"
    private const val SLUG_NEWS_HOT = "slug_news_hot"
    private const val SLUG_RESEARCH = "slug_research"
    private const val SLUG_RESEARCH_COLLECTION = "slug_research_collection"
    private const val SLUG_NEWS_IPO = "slug_news_ipo"
    private const val SLUG_NEWS_DEEP = "slug_news_deep"
    private const val SLUG_NEWS_FOLLOW = "slug_news_follow"
    private const val SLUG_COLLEGE_ALL = "slug_college_all"
    private const val SLUG_COLLEGE_SUBSCRIBE = "slug_college_subscribe"
    private const val SLUG_COLLEGE_IPO = "slug_college_ipo"
    private const val SLUG_COLLEGE_FUND = "slug_college_fund"

    /**
     * Keys for each tab level, written and read through AppPreferences' prefixed setters and
     * getters, unlike the in-memory pending fields below.
     */
    private const val MAIN_SECOND_TAB_KEY = "key_main_second_tab_select"
    private const val NEWS_SECOND_TAB_KEY = "key_news_second_tab_select"
    private const val LIVE_SECOND_TAB_KEY = "key_live_second_tab_select"
    private const val COLLEGE_SECOND_TAB_KEY = "key_college_second_tab_select"
    private const val RESEARCH_SECOND_TAB_KEY = "key_research_second_tab_select"

    /**
     * In-memory hand-off values between a caller and the screen that builds the tabs; they are not
     * written to preferences.
     */
    private var pendingSubTabIndex = 0
    private var pendingTabIndex = 0
    private var pendingScrollNewsId: String? = null

    fun openFollow() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_FOLLOW)
        postDynamicTabOpenEvent()
    }

    /**
     * Stores the recommend slug without posting, so it only takes effect when the main slug is
     * next read.
     */
    fun selectRecommendTabOnly() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_RECOMMEND)
    }

    fun openNews() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        postDynamicTabOpenEvent()
    }

    fun openDolphin() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_DOLPHIN)
        postDynamicTabOpenEvent()
    }

    /**
     * Writes both the dolphin main slug and the research collection slug before posting, so
     * indexOfResearchTab resolves to id 1 when the feed reacts.
     */
    fun openDolphinCollection() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_DOLPHIN)
        AppPreferences.setStringValuePrefixed(RESEARCH_SECOND_TAB_KEY, SLUG_RESEARCH_COLLECTION)
        postDynamicTabOpenEvent()
    }

    /**
     * Stores the research slug under the news key, which indexOfNewsTab maps to id 3.
     */
    fun selectNewsResearchTab() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_RESEARCH)
        postDynamicTabOpenEvent()
    }

    fun openLive() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_LIVE)
        postDynamicTabOpenEvent()
    }

    fun selectRecommendTab() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_RECOMMEND)
        postDynamicTabOpenEvent()
    }

    fun openNews7x24() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_NEWS_7X24)
        postDynamicTabOpenEvent()
    }

    /**
     * 打开快讯7x24 tab并指定滚动到某条新闻
     * @param scrollTo7x24NewsId 需要滚动到的快讯ID
     */
    fun openNews7x24At(scrollTo7x24NewsId: String) {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_NEWS_7X24)
        // Set before posting so the 7x24 list can call consumePendingScrollNewsId when it reacts;
        // a second call before consumption overwrites the earlier id.
        pendingScrollNewsId = scrollTo7x24NewsId
        postDynamicTabOpenEvent()
    }

    fun openCollege() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_COLLEGE)
        postDynamicTabOpenEvent()
    }

    /**
     * Maps positions 0..3 to college slugs; any other position stores an empty slug, which
     * indexOfCollegeTab treats like no selection and answers 0.
     */
    fun selectCollegeTab(position: Int) {
        val slug = when (position) {
            TAB_POSITION_0 -> SLUG_COLLEGE_ALL
            TAB_POSITION_1 -> SLUG_COLLEGE_SUBSCRIBE
            TAB_POSITION_2 -> SLUG_COLLEGE_IPO
            TAB_POSITION_3 -> SLUG_COLLEGE_FUND
            else -> ""
        }
        AppPreferences.setStringValuePrefixed(COLLEGE_SECOND_TAB_KEY, slug)
    }

    /**
     * 打开大学 tab，可选指定子标签 slug
     */
    fun openCollegeSlug(collegeSlug: String?) {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_COLLEGE)
        // A null or empty collegeSlug keeps whatever college sub-tab was stored before.
        if (!collegeSlug.isNullOrEmpty()) {
            AppPreferences.setStringValuePrefixed(COLLEGE_SECOND_TAB_KEY, collegeSlug)
        }
        postDynamicTabOpenEvent()
    }

    fun openCollegeAll() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_COLLEGE)
        AppPreferences.setStringValuePrefixed(COLLEGE_SECOND_TAB_KEY, SLUG_COLLEGE_ALL)
        postDynamicTabOpenEvent()
    }

    fun openCollegeIpo() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_COLLEGE)
        AppPreferences.setStringValuePrefixed(COLLEGE_SECOND_TAB_KEY, SLUG_COLLEGE_IPO)
        postDynamicTabOpenEvent()
    }

    fun openCollegeFund() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_COLLEGE)
        AppPreferences.setStringValuePrefixed(COLLEGE_SECOND_TAB_KEY, SLUG_COLLEGE_FUND)
        postDynamicTabOpenEvent()
    }

    fun openNewsIpo() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_NEWS_IPO)
        postDynamicTabOpenEvent()
    }

    fun openNewsHot() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_NEWS_HOT)
        postDynamicTabOpenEvent()
    }

    fun openNewsDeep() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_NEWS_DEEP)
        postDynamicTabOpenEvent()
    }

    fun openNewsFollow() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_NEWS_FOLLOW)
        postDynamicTabOpenEvent()
    }

    fun openNewsImportant() {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, SLUG_NEWS)
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, SLUG_NEWS_IMPORTANT)
        postDynamicTabOpenEvent()
    }

    /**
     * Accepts any slug, including ones not declared here, and posts nothing.
     */
    fun selectMainTab(selectedSlug: String) {
        AppPreferences.setStringValuePrefixed(MAIN_SECOND_TAB_KEY, selectedSlug)
    }

    /**
     * Inverse of indexOfNewsTab for ids 0..7, except that id 6 stores SLUG_NEWS, so the follow
     * slug is never produced here.
     */
    fun selectNewsTab(position: Int) {
        val slug = when (position) {
            TAB_POSITION_0 -> SLUG_NEWS_IMPORTANT
            TAB_POSITION_1 -> SLUG_NEWS_7X24
            TAB_POSITION_2 -> SLUG_NEWS_HOT
            TAB_POSITION_3 -> SLUG_RESEARCH
            TAB_POSITION_4 -> SLUG_NEWS_IPO
            TAB_POSITION_5 -> SLUG_NEWS_DEEP
            TAB_POSITION_6 -> SLUG_NEWS
            // This literal must match the one in indexOfNewsTab, which maps it back to id 7.
            TAB_POSITION_7 -> "virtual_assets" // 虚拟资产
            else -> ""
        }
        AppPreferences.setStringValuePrefixed(NEWS_SECOND_TAB_KEY, slug)
    }

    /**
     * Reads the stored news slug, maps it to a tab id and returns the index of the first pair
     * carrying that id. An empty slug returns 0 without searching. Example: stored slug_news_hot
     * gives id 2; with tabs [(A,6),(B,2)] the result is 1.
     */
    fun indexOfNewsTab(tabs: List<Pair<String, Int>>): Int {
        val slug = AppPreferences.getStringPrefixed(NEWS_SECOND_TAB_KEY)
        if (TextUtils.isEmpty(slug)) {
            return TAB_POSITION_DEFAULT
        }
        val position = when (slug) {
            SLUG_NEWS_IMPORTANT -> TAB_POSITION_0
            SLUG_NEWS_7X24 -> TAB_POSITION_1
            SLUG_NEWS_HOT -> TAB_POSITION_2
            SLUG_RESEARCH -> TAB_POSITION_3
            SLUG_NEWS_IPO -> TAB_POSITION_4
            SLUG_NEWS_DEEP -> TAB_POSITION_5
            SLUG_NEWS_FOLLOW -> {
                // The follow slug resolves to id 0 when the watchlist entrance preference is on,
                // otherwise to id 6, the same id as SLUG_NEWS.
                if (AppPreferences.isNewsWatchlistEntrance()) TAB_POSITION_0 else TAB_POSITION_6
            }
            SLUG_NEWS -> TAB_POSITION_6
            "virtual_assets" -> TAB_POSITION_7
            else -> TAB_POSITION_DEFAULT
        }
        tabs.forEachIndexed { index, pair ->
            if (pair.second == position) return index
        }
        // Unlike the empty-slug case, a slug whose id is absent from tabs yields -1, which callers
        // must handle.
        return -1
    }

    /**
     * Same lookup as indexOfNewsTab with two ids: the collection slug gives 1, every other
     * non-empty slug gives 0, and -1 comes back if that id is not in tabs.
     */
    fun indexOfResearchTab(tabs: List<Pair<String, Int>>): Int {
        val slug = AppPreferences.getStringPrefixed(RESEARCH_SECOND_TAB_KEY)
        if (TextUtils.isEmpty(slug)) {
            return TAB_POSITION_DEFAULT
        }
        val position = if (slug == SLUG_RESEARCH_COLLECTION) TAB_POSITION_1_ALT else TAB_POSITION_0
        tabs.forEachIndexed { index, pair ->
            if (pair.second == position) return index
        }
        return -1
    }

    /**
     * Returns 0 for a null list or an empty stored slug. The four known college slugs are
     * translated to the names "all", "subscribe", "ipo" and "fund"; any other slug, such as one
     * given to openCollegeSlug, is looked up as stored. A missing name yields -1, which is not
     * clamped here.
     */
    fun indexOfCollegeTab(slugs: ArrayList<String>?): Int {
        if (slugs == null) {
            return 0
        }
        val slug = AppPreferences.getStringPrefixed(COLLEGE_SECOND_TAB_KEY)
        if (TextUtils.isEmpty(slug)) {
            return 0
        }
        return when (slug) {
            SLUG_COLLEGE_ALL -> slugs.indexOf("all")
            SLUG_COLLEGE_SUBSCRIBE -> slugs.indexOf("subscribe")
            SLUG_COLLEGE_IPO -> slugs.indexOf("ipo")
            SLUG_COLLEGE_FUND -> slugs.indexOf("fund")
            else -> slugs.indexOf(slug)
        }
    }

    fun selectLiveCategory(selectedCategory: String) {
        AppPreferences.setStringValuePrefixed(LIVE_SECOND_TAB_KEY, selectedCategory)
    }

    /**
     * Same flow as indexOfCollegeTab, but a stored category missing from the list falls back to 0
     * instead of -1.
     */
    fun indexOfLiveCategory(categories: ArrayList<String>?): Int {
        if (categories == null) {
            return 0
        }
        val category = AppPreferences.getStringPrefixed(LIVE_SECOND_TAB_KEY)
        if (TextUtils.isEmpty(category)) {
            return 0
        }
        return categories.indexOf(category).let { if (it < 0) 0 else it }
    }

    fun getSelectedMainSlug(): String {
        return AppPreferences.getStringPrefixed(MAIN_SECOND_TAB_KEY)
    }

    /**
     * The pending indexes stay set until overwritten; reading them does not reset them, unlike
     * consumePendingScrollNewsId.
     */
    fun setPendingSubTabIndex(pendingSubTabIndex: Int) {
        this.pendingSubTabIndex = pendingSubTabIndex
    }

    fun setPendingTabIndex(pendingTabIndex: Int) {
        this.pendingTabIndex = pendingTabIndex
    }

    fun getPendingSubTabIndex(): Int {
        return pendingSubTabIndex
    }

    /**
     * 消费待滚动的快讯ID（一次性，消费后自动清空）
     */
    fun consumePendingScrollNewsId(): String? {
        val id = pendingScrollNewsId
        pendingScrollNewsId = null
        return id
    }

    /**
     * Sets the open flag before posting, so a subscriber handling the event can already read it.
     * The event always names the feed tab, whichever sub-tab slug was stored.
     */
    fun postDynamicTabOpenEvent() {
        AppPreferences.setPrefixedBoolean(DYNAMIC_TAB_ROUTER_OPEN_KEY, true)
        EventBus.getDefault().post(FeedTabEvent("feed"))
    }

    fun getPendingTabIndex(): Int {
        return pendingTabIndex
    }
}
