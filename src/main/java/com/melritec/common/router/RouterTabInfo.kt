package com.melritec.common.router

/**
 * The tab path a route asks the main screen to open: its first, second and third level tab
 * names. HomeTabRouterManager clears each level once the screen has taken it.
 */
data class RouterTabInfo(
    var firstTab: String?,
    var secondTab: String?,
    var thirdTab: String?,
)
