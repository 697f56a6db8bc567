package com.melritec.android.libui.scroll

/**
 * Keeps a group of horizontal scroll views at the same scroll position: a scroll of one that was
 * not itself made by the group is copied to the others.
 */
class ScrollViewSynchronizer {

    private val views = mutableListOf<SyncHorizontalScrollView>()

    fun addScrollView(view: SyncHorizontalScrollView) {
        if (views.contains(view)) return
        views.add(view)
        view.setOnSyncScrollListener { l, _, _, _, source ->
            views.forEach { if (it !== source && it.scrollX != l) it.scrollToSynced(l) }
        }
        views.firstOrNull { it !== view }?.let { view.scrollToSynced(it.scrollX) }
    }
}
