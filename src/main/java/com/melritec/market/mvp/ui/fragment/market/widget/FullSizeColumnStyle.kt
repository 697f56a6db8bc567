/*
 * Singleton column style with gravity value 64 and size MATCH_PARENT. It reads no view, so one
 * instance serves every caller.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import android.widget.FrameLayout
import drawstyle.ColumnScope

internal object FullSizeColumnStyle : (ColumnScope) -> Unit {
    override fun invoke(it: ColumnScope) {
        it.setGravity(64)
        it.setSize(FrameLayout.LayoutParams.MATCH_PARENT.toFloat())
    }
}
