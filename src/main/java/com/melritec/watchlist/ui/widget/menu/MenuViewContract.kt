/*
 * Lists the view roles a watchlist menu layout can expose to shared menu code, typed by the
 * binding T. Only layoutId has no default. Every other role returns null unless overridden, so a
 * layout supplies just the views it has and callers must handle a missing view.
 */
package com.melritec.watchlist.ui.widget.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.melritec.android.libui.scroll.SyncHorizontalScrollView

interface MenuViewContract<T : ViewDataBinding> {

    /**
     * The layout resource id, the one member each implementation must define.
     */
    val layoutId: Int
    val scrollView: SyncHorizontalScrollView?
        get() = null
    val contentView: View?
        get() = null
    val topView: View?
        get() = null
    val settingLine: View?
        get() = null
    val dividerView: View?
        get() = null
    val sortRateLabel: TextView?
        get() = null

    val titleText: TextView?
        get() = null
    val headerView: View?
        get() = null
    val headerText: TextView?
        get() = null
    val footerView: View?
        get() = null
    val bottomView: View?
        get() = null
    val emptySpaceView: View?
        get() = null
    val marketChangeDirection: View?
        get() = null
    val marketFollowIcon: ImageView?
        get() = null
    val watchlistChangeType: ImageView?
        get() = null
    val followShareListText: TextView?
        get() = null
    val followShareListLayout: View?
        get() = null
    val followShareListImage: ImageView?
        get() = null
    val followShareListNotImage: ImageView?
        get() = null
    val aboutBmpView: View?
        get() = null
    val marketFollowSortLastPrice: TextView?
        get() = null
    val scrollSpace1: View?
        get() = null
    val marketFollowMinutesEdit: ImageView?
        get() = null
    val marketFollowWealthVisible: ImageView?
        get() = null
    val marketFollowSortRate: TextView?
        get() = null
    val scrollSpace2: View?
        get() = null
    /**
     * This is the only non-null fallback: unless overridden, it returns whatever footerView
     * returns, so both roles point at the same view.
     */
    val marketFollowIconContainer: View?
        get() = footerView

}
