/*
 * Defines the tabs of the search result screen as pairs of a type key and a display name. The
 * companion object builds the tab list and looks up a tab by position. buildTabs decides which
 * tabs exist: all, stock and help are always present, while news, community, share list, user and
 * institution each depend on a feature flag from ConfigManager, so positions shift with the flags.
 * The lookup helpers take a list and a position and fall back to an empty string when no tab comes
 * back for that position, so callers must pass the same list the tabs were built from.
 */
package com.melritec.search.ui.result

import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.manager.ConfigManager
import com.melritec.search.R

data class SearchTab(
    val tabType: String,
    val tabName: String
) {

    override fun toString(): String =
        "SearchResultTab(tabType=$tabType, tabName=$tabName)"

    companion object SearchTabHelper {
        const val TAB_ALL = "all"
        const val TAB_STOCK = "stock"
        const val TAB_NEWS = "news"
        const val TAB_CONTENT = "content"
        const val TAB_HELP = "help"
        const val TAB_SHARELIST = "sharelist"
        const val TAB_USER = "user"
        const val TAB_INSTITUTION = "institution"

        fun getLabelAt(tabs: List<SearchTab>, position: Int): String {
            return tabs.getOrNull(position)?.tabName ?: ""
        }

        /**
         * Unlike getLabelAt, which returns the resource-based name stored in the tab, this maps
         * the type key to a fixed Chinese title. An unknown type, or a position with no tab, gives
         * an empty string.
         */
        fun getLocalizedTitle(tabs: List<SearchTab>, position: Int): String = when (tabs.getOrNull(position)?.tabType ?: "") {

            TAB_ALL -> {
                "全部"
            }

            TAB_STOCK -> {
                "股票"
            }

            TAB_NEWS -> {
                "资讯"
            }

            TAB_CONTENT -> {
                "社区"
            }

            TAB_HELP -> {
                "帮助"
            }

            TAB_SHARELIST -> {
                "股单"
            }
            TAB_USER -> {
                "用户"
            }
            TAB_INSTITUTION -> {
                "机构追踪"
            }

            else -> ""
        }

        fun getTabTypeAt(tabs: List<SearchTab>, position: Int): String {
            return tabs.getOrNull(position)?.tabType ?: ""
        }

        /**
         * Order matters because callers index tabs by position: with every flag off the list is
         * all, stock, help, so position 2 is help; with only the news flag on, help moves to
         * position 3.
         */
        fun buildTabs(): List<SearchTab> {
            val list = mutableListOf<SearchTab>()
            // Titles come from string resources through the application context, so each tab name
            // follows the app's locale at the moment the list is built.
            var title = AppContextHolder.getAppContext().getString(R.string.common_all)
            list.add(SearchTab(TAB_ALL, title))
            title = AppContextHolder.getAppContext().getString(R.string.common_stock_quote)
            list.add(SearchTab(TAB_STOCK, title))
            //资讯
            if (ConfigManager.getInstance().isFeatureEnabled("mainsearch_news")) {
                title = AppContextHolder.getAppContext().getString(R.string.search_information)
                list.add(SearchTab(TAB_NEWS, title))
            }
            // 社区
            if (ConfigManager.getInstance().isFeatureEnabled("mainsearch_community")) {
                title = AppContextHolder.getAppContext().getString(R.string.common_community)
                list.add(SearchTab(TAB_CONTENT, title))
            }
            //帮助
            title = AppContextHolder.getAppContext().getString(R.string.search_params_help)
            list.add(SearchTab(TAB_HELP, title))
            //股单
            if (ConfigManager.getInstance().isFeatureEnabled("search_main_stocklist")) {
                title = AppContextHolder.getAppContext().getString(R.string.search_follow_tab_title)
                list.add(SearchTab(TAB_SHARELIST, title))
            }
            // 用户
            if (ConfigManager.getInstance().isFeatureEnabled("mainsearch_users")) {
                title = AppContextHolder.getAppContext().getString(R.string.common_user)
                list.add(SearchTab(TAB_USER, title))
            }
            // 机构追踪
            if (ConfigManager.getInstance().isFeatureEnabled("mainsearch_institution")) {
                title = AppContextHolder.getAppContext().getString(R.string.common_insititution)
                list.add(SearchTab(TAB_INSTITUTION, title))
            }
            return list
        }
    }
}
