package com.melritec.watchlist.export.widget

import android.content.Context
import android.util.AttributeSet
import com.melritec.android.libui.scroll.SyncHorizontalScrollView

/**
 * A list row's horizontal scroller that moves in step with the other rows: the list calls
 * syncScrollTo with the group's position (not reported back to the group), while a drag on the row
 * itself goes out through the sync listener.
 */
open class TouchSyncHorizontalScrollView(context: Context, attrs: AttributeSet?) :
    SyncHorizontalScrollView(context, attrs) {

    @JvmOverloads
    fun syncScrollTo(x: Int, force: Boolean = true) {
        syncScroll(x, force)
    }
}
