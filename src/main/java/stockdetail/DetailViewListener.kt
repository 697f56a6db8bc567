package stockdetail

/** A view of the stock page that follows the page's tab (the operation bar shows per-tab buttons). */
interface DetailViewListener {
    fun onTabChanged(tab: String)
}
