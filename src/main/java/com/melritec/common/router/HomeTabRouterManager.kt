/*
 * Keeps pending deep-link targets for the home screen's top-level tabs, keyed by first tab name,
 * and hands them out one level at a time. Each open* method stores a RouterTabInfo with up to
 * three tab names and posts a FeedTabEvent naming the first tab. The tab screens then call
 * takeFirstTabIndex, takeSecondTabIndex and takeThirdTabIndex; each returns the position of its
 * stored name and clears that name. Once all three names are cleared the entry is removed, so each
 * target is delivered once, and a later open for the same first tab replaces an earlier entry.
 */
package com.melritec.common.router

import app.event2.FeedTabEvent
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import org.greenrobot.eventbus.EventBus

/**
 * 首页 tab 路由管理
 * 主要处理
 * 自选股分享、首页、看盘 tab 深层跳转问题
 *
 */
class HomeTabRouterManager private constructor() {
    /**
     * Keyed by the same first tab name that the open methods pass in their event.
     */
    private val routerMap = mutableMapOf<String, RouterTabInfo>()

    companion object {
        val instance: HomeTabRouterManager
            get() = Holder.router
    }

    /**
     * Returns -1 when no entry exists or when its stored name is null or not in tabs. Example:
     * after openWatchList("US"), takeFirstTabIndex(["feed","home"], "home") returns 1 and clears
     * "home"; the second and third takes then look up "watch_list" and "US", and the last one
     * removes the entry.
     */
    fun takeFirstTabIndex(tabs: List<String>, firstTabName: String): Int {
        var result = -1
        val tabInfo = routerMap[firstTabName]
        if (tabInfo != null) {
            result = tabs.indexOf(tabInfo.firstTabName)
            tabInfo.firstTabName = null
            removeIfEmpty(firstTabName)
        }
        return result
    }

    fun takeSecondTabIndex(tabs: List<String>, firstTabName: String): Int {
        var result = -1
        val tabInfo = routerMap[firstTabName]
        if (tabInfo != null) {
            result = tabs.indexOf(tabInfo.secondTabName)
            tabInfo.secondTabName = null
            removeIfEmpty(firstTabName)
        }
        return result
    }

    fun takeThirdTabIndex(tabs: List<String>, firstTabName: String): Int {
        var result = -1
        val tabInfo = routerMap[firstTabName]
        if (tabInfo != null) {
            result = tabs.indexOf(tabInfo.thirdTabName)
            tabInfo.thirdTabName = null
            removeIfEmpty(firstTabName)
        }
        return result
    }

    /**
     * Drops the entry only when all three names are null or empty, and logs the whole map as JSON
     * on every call.
     */
    private fun removeIfEmpty(firstTabName: String) {
        val tabInfo = routerMap[firstTabName] ?: return
        if (tabInfo.firstTabName.isNullOrEmpty()
            && tabInfo.secondTabName.isNullOrEmpty()
            && tabInfo.thirdTabName.isNullOrEmpty()
        ) {
            routerMap.remove(firstTabName)
            LogUtils2.log("HomeTabRouterManager", "remove: $firstTabName")
        }
        LogUtils2.log("HomeTabRouterManager", "routerMap: ${JsonUtils.objectToJson(routerMap)}")
    }

    private fun putTabInfo(
        firstTabName: String,
        tabInfo: RouterTabInfo
    ) {
        routerMap[firstTabName] = tabInfo
    }

    /**
     * 打开分享列表
     */
    fun openShareList() {
        val tabInfo = RouterTabInfo(
            "home",
            "share_list",
            null
        )
        putTabInfo("home", tabInfo)
        EventBus.getDefault().post(FeedTabEvent(tabInfo.firstTabName))
    }

    /**
     * 打开自选股
     */
    fun openWatchList(market: String?) {
        val tabInfo = RouterTabInfo(
            "home",
            "watch_list",
            market
        )
        putTabInfo("home", tabInfo)
        EventBus.getDefault().post(FeedTabEvent(tabInfo.firstTabName))
    }

    /**
     * 打开看盘
     * @param secondTab "discovery" 发现, "market" 市场, "fund" 基金
     */
    fun openMarketTab(secondTab: String?) {
        // Maps the incoming "discovery" to the tab name "discover"; "market" and "fund" pass
        // through, and any other value leaves the second level null.
        var secondTabName: String? = null
        if ("discovery" == secondTab) {
            secondTabName = "discover"
        } else if ("market" == secondTab) {
            secondTabName = "market"
        } else if ("fund" == secondTab) {
            secondTabName = "fund"
        }
        val tabInfo = RouterTabInfo(
            "market",
            secondTabName,
            null
        )
        putTabInfo("market", tabInfo)
        EventBus.getDefault().post(FeedTabEvent(tabInfo.firstTabName))
    }

    /**
     * 打开我的 tab
     */
    fun openMineTab() {
        val tabInfo = RouterTabInfo(
            "mine",
            null,
            null
        )
        putTabInfo("mine", tabInfo)
        EventBus.getDefault().post(FeedTabEvent("mine"))
    }

    /**
     * 通过路由 path url 跳转 tab
     * 目前只处理部分 path
     */
    fun navigateByPath(path: String) {
        // Always stores a feed entry with only the first tab name, even for an unmatched path,
        // because DynamicTabRouter keeps the sub-tab choice in preferences. Only matched paths
        // post the feed event, through DynamicTabRouter.
        val tabInfo = RouterTabInfo("feed", null, null)
        putTabInfo("feed", tabInfo)
        when (path) {
            "/dynamics/recommend" -> DynamicTabRouter.selectRecommendTab()
            "/dynamics/concern" -> DynamicTabRouter.openFollow()
            "/news_live" -> DynamicTabRouter.openLive()
            "/news/research" -> DynamicTabRouter.selectNewsResearchTab()

            "/news/tab_ipo", "/news_single/news_ipo" -> DynamicTabRouter.openNewsIpo()
            "/news/tab_hot" -> DynamicTabRouter.openNewsHot()
            "/news/7x24" -> DynamicTabRouter.openNews7x24()
            "/news/deep_list" -> DynamicTabRouter.openNewsDeep()
            "/news/follow_stocks" -> DynamicTabRouter.openNewsFollow()
            "/news/tab_important" -> DynamicTabRouter.openNewsImportant()

            "/college/index" -> DynamicTabRouter.openCollege()
            "/dolphin_research" -> DynamicTabRouter.openDolphin()
            "/dolphin_research/collection" -> DynamicTabRouter.openDolphinCollection()
        }
    }

    /**
     * Its initializer runs on first access to instance, giving one shared manager.
     */
    private object Holder {
        val router = HomeTabRouterManager()
    }
}
