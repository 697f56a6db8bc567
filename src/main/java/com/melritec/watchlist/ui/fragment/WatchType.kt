/*
 * Lists the kinds of watch list. For each kind, group holds its data category and the flags hold
 * the features the list screens may offer. Every flag has a default, so each constant names only
 * what differs. The horizontal kinds turn off the bottom menu and sharing and force the scroller.
 * Sharing is read through supportShare(), which also needs the stock-list switch in ConfigManager.
 */
package com.melritec.watchlist.ui.fragment

import com.melritec.common.manager.ConfigManager

enum class WatchType(val cnName: String,
                     val group: String,
                     val supportBottomMenu: Boolean = true,
                     val supportEdit: Boolean = false,
                     val supportAdd: Boolean = false,
                     val supportAiSort: Boolean = false,
                     val supportScrollRequest: Boolean = true,
                     private val supportShare: Boolean = true,
                     val forceShowScroller: Boolean = false,
                     val showAllData: Boolean = false,
                     val isHori: Boolean = false) {
    TYPE_ALL("全部分组", "general", supportEdit = true, supportAdd = true, supportAiSort = true), //全部分组
    TYPE_SYSTEM("系统分组，如美股、港股", "general", supportEdit = true), //系统分组，如美股、港股
    TYPE_HOLDING("持仓分组", "general", supportAiSort = true), //持仓分组
    TYPE_FUND("基金分组", "fund", supportEdit = true, supportScrollRequest = false), //基金分组
    TYPE_CUSTOM("自定义分组", "general", supportEdit = true, supportAdd = true, supportAiSort = true, supportShare = true), //自定义分组
    TYPE_COLLECT("收藏的股单", "general", supportEdit = true, supportAdd = true, supportAiSort = true), //收藏的股单
    TYPE_OPTION("期权", "options", supportEdit = true), //期权

    /**
     * The positional false here is supportBottomMenu.
     */
    TYPE_HORI_STOCK("横屏股票", "general", false, supportAiSort = true, supportShare = false, forceShowScroller = true, showAllData = true, isHori = true),

    TYPE_HORI_OPTIONS("横屏期权", "options", false, supportShare = false, forceShowScroller = true, showAllData = true, isHori = true),

    /**
     * Unlike the other horizontal kinds, this one keeps showAllData false, and unlike TYPE_FUND it
     * keeps supportScrollRequest true.
     */
    TYPE_HORI_FUND("横屏基金", "fund", false, supportShare = false, forceShowScroller = true, isHori = true)

    ;

    /**
     * Returns the stored flag only while ConfigManager's isStockListEnabled is true. Otherwise
     * every kind reports false.
     */
    fun supportShare(): Boolean {
        return if (ConfigManager.getInstance().isStockListEnabled) supportShare else false
    }
}
