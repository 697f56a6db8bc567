package com.melritec.android.libui.hometab

/**
 * 1、watchlist: 自选首页
 * 2、market:    行情
 * 3、feed:      资讯
 * 4、portfolio: 投资组合（持仓）
 * 5、me: 个人中心
 */
enum class HomeTabScene(val key: String) {
    Watchlist("watchlist"),
    Market("market"),
    Feed("feed"),
    Portfolio("portfolio"),
    Me("me")
}
