/*
 * Vertical linear layout manager whose vertical scrolling can be switched off at runtime; while
 * off, canScrollVertically reports false.
 */
package com.melritec.account.mvp.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class CustomScrollerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    private var scrollEnabled = true
    fun setScrollEnabled(enable: Boolean) {
        scrollEnabled = enable
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
