/*
 * Drawer event callbacks, each a default no-op, so implementers override only the ones they need.
 */
package com.melritec.android.libui.drawer.teriary

import android.view.MotionEvent

interface TertiaryDrawerListener {

    fun onStateChanged(viewState: DrawerState?) {}

    fun onDragChanged(offset: Int, dragState: Int) {}

    fun onDrawerClosed() {}

    fun dispatchTouchEvent(ev: MotionEvent?) {}
}
