/*
 * Maps X offsets to their mirrored positions for mirror-enabled scroll views, and uses the base
 * mapping for any other view.
 */
package com.melritec.market.mvp.ui.widget.scroller

import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView

/**
 * Maps the scroll X offset of mirrored scroll views.
 */
class MirrorScrollOffsetAdjuster : ScrollSyncManager(true) {
    override fun transformScrollX(scroll: SyncHorizontalScrollView, x: Int): Int {
        // Other view types have no mirrorOffset to call.
        if (scroll is MirrorSyncHorizontalScrollerView && scroll.isMirrorHoriEnable) {
            return scroll.mirrorOffset(x)
        }
        return super.transformScrollX(scroll, x)
    }
}
