/*
 * Resizes a root view as a comment dialog's keyboard opens or closes: on open it gives the view a
 * bottom margin equal to the event's view height, then scrolls the RecyclerView to the given
 * position 100 ms later; on close it restores the default params.
 */
package com.melritec.libcomment.util

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.melritec.common.utils.RecyclerViewLocationUtil
import com.melritec.libcomment.entity.event.CommentDialogStatusChangeEvent

/**
 *Describe:　键盘弹起动态调整listview布局管理类
 */
class KeyboardLayoutHelper(private val defaultLayoutParams: FrameLayout.LayoutParams) {

    private val locationUtil: RecyclerViewLocationUtil by lazy { RecyclerViewLocationUtil(false) }

    private var lastEvent: CommentDialogStatusChangeEvent? = null

    private fun scrollAfterLayout(position: Int, recyclerView: RecyclerView) {
        locationUtil.scrollToItem(position, recyclerView)
    }

    /**
     * 调整键盘布局
     */
    fun updateKeyboardLayout(event: CommentDialogStatusChangeEvent, rootLayout: View, recyclerView: RecyclerView, position: Int) {
        // An event equal to the last one handled is ignored, so the margin and scroll are not
        // applied twice.
        if (event == lastEvent) {
            return
        }
        lastEvent = event
        if (event.isKeyboardOpened) {
            // Copy the params so the default ones stay unchanged for the close branch.
            val lp = FrameLayout.LayoutParams(defaultLayoutParams)
            lp.bottomMargin = event.viewHeight
            rootLayout.layoutParams = lp
            rootLayout.postDelayed({
                scrollAfterLayout(position, recyclerView)
            }, 100)
        } else {
            rootLayout.layoutParams = defaultLayoutParams
        }
        rootLayout.requestLayout()
    }
}
