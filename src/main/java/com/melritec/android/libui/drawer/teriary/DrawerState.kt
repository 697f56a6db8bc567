/*
 * Lists the drawer positions; each maps to the top offset the given layout should use, and falls
 * back to 0 when no layout is passed.
 */
package com.melritec.android.libui.drawer.teriary

enum class DrawerState {
    FILL {
        override fun getTop(hoverView: TertiaryDrawerLayout?): Int = 0

    },
    HOVER {
        override fun getTop(hoverView: TertiaryDrawerLayout?): Int {
            return hoverView?.run {
                // For example, measuredHeight 1000 and topStateHover 300 give a top of 700.
                measuredHeight - topStateHover
            } ?: 0
        }
    },
    HOVER_2 {
        override fun getTop(hoverView: TertiaryDrawerLayout?): Int {
            return hoverView?.run {
                measuredHeight - topStateHover2
            } ?: 0
        }
    },
    CLOSE {
        override fun getTop(hoverView: TertiaryDrawerLayout?): Int {
            return hoverView?.run { measuredHeight } ?: 0
        }
    };

    abstract fun getTop(hoverView: TertiaryDrawerLayout?): Int
    fun isHover() = this == HOVER || this == HOVER_2
    fun isClose() = !isOpen()
    /**
     * Every state except CLOSE counts as open, including both hover states.
     */
    fun isOpen() = this != CLOSE
}
