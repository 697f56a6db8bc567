/*
 * Keeps two edge-fade views in step with the list's remaining horizontal scroll room, checked
 * after layout and on each scroll.
 */
@file:JvmName("RecyclerViewExtensionsKt")

package com.melritec.account.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 扩展：根据 canScrollHorizontally 自动控制左右边缘渐隐遮罩的显隐。
 */
fun RecyclerView.attachEdgeFadeMask(fadeLeft: View, fadeRight: View) {
    fun updateEdgeFadeVisibility() {
        // Direction -1 tests leftward room and 1 tests rightward, so when scrolled fully left only
        // the right fade shows, and only if the content overflows.
        fadeLeft.isVisible = canScrollHorizontally(-1)
        fadeRight.isVisible = canScrollHorizontally(1)
    }

    // 初始化状态在布局完成后再判断
    post { updateEdgeFadeVisibility() }

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            updateEdgeFadeVisibility()
        }
    })
}
