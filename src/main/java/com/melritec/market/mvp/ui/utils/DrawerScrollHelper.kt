/*
 * Turns on following scroll for a VerticalDrawerLayout through one stateless call that passes true
 * to setCanFollowingScroll.
 */
package com.melritec.market.mvp.ui.utils

import com.melritec.android.libui.drawer.VerticalDrawerLayout

class DrawerScrollHelper {
    fun enableFollowingScroll(drawerLayout: VerticalDrawerLayout) {
        drawerLayout.setCanFollowingScroll(true)
    }
}
