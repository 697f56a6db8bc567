package action

/**
 * What a market banner does when the user closes it: the banner view hands the closed banner's id
 * to the section that shows it, which hides the banners and asks the server to drop that one.
 */
fun interface MarketBannerAction {
    fun onBannerClose(id: String?)
}
