/*
 * Lets a host capture a grid-trade share view and switch its full-screen layout.
 */
package com.melritec.wealth.mvp.ui.fragment

/**分享截图接口
 *
 */

interface IGridTradeViewForShare {
    fun onViewForShare(v: IKLineViewForShare)

    fun enableFullScreen()
    fun disableFullScreen()

    fun setCommonBottomViewVisibility(visibility: Boolean)
}
