/*
 * List callbacks for refresh, cleared data, and sort changes by index.
 */
package app.ui.callback

interface ListActionCallback {

    fun onRefresh()
    fun onDataCleared()
    fun onSortChanged(index: Int, sortType: Int)
}
