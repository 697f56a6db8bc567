/*
 * Binds the landscape all-tab menu layout to the views the menu holder contract asks for, with
 * each getter reading straight from the binding.
 */
package com.melritec.watchlist.ui.widget.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.legacy.widget.Space
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.WatchlistMenuAllTabHoriBinding

class AllTabHoriMenu(group: ViewGroup) : WatchlistMenuHolder<WatchlistMenuAllTabHoriBinding>(group) {
    override val layoutId: Int
        get() = R.layout.watchlist_menu_all_tab_hori
    override val headerText: TextView
        get() = binding.tvGroupNameCount
    /**
     * The sort-rate label and the header text come from two different text views, tvGroupName and
     * tvGroupNameCount.
     */
    override val sortRateLabel: TextView
        get() = binding.tvGroupName
    override val marketChangeDirection: ImageView
        get() = binding.marketChangeDirection
    override val marketFollowWealthVisible: ImageView
        get() = binding.marketFollowWealthVisible
    override val marketFollowMinutesEdit: ImageView
        get() = binding.marketFollowMinutesEdit
    override val footerView: TextView
        get() = binding.marketFollowRevoke
    override val settingLine: View
        get() = binding.settingLine
    override val dividerView: TextView
        get() = binding.tvSymbolTitle
    /**
     * The view is found once inside the scroll container and cached without locking, so it should
     * only be read from one thread, such as the UI thread.
     */
    override val emptySpaceView: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.scrollContainer.findViewById(R.id.empty_space)
    }
    /**
     * The cast throws if the layout's scroll container is not a SyncHorizontalScrollView.
     */
    override val scrollView: SyncHorizontalScrollView
        get() = binding.scrollContainer as SyncHorizontalScrollView
    /** The sortable header: in landscape every column scrolls, so it is the scroll container. */
    override val topView: View
        get() = binding.scrollContainer
    override val scrollSpace1: Space
        get() = binding.scrollSpace1
    override val scrollSpace2: Space
        get() = binding.scrollSpace2
}
