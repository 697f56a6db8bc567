/*
 * Receives the view to capture once a share source has it ready.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.view.View

/**分享截图接口
 *
 */
interface IKLineViewForShare {
    fun onShareViewReady(v: View)
}
