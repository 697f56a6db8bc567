/*
 * Binds the landscape fund-tab menu layout to the holder contract and, on construction, sets 16 dp
 * dividers on the linear group inside the scroll container.
 */
package com.melritec.watchlist.ui.widget.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.legacy.widget.Space
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.WatchlistMenuFundTabHoriBinding
import unnamed.setDividers

class FundTabHoriMenu(group: ViewGroup) : WatchlistMenuHolder<WatchlistMenuFundTabHoriBinding>(group) {
    override val layoutId: Int
        get() = R.layout.watchlist_menu_fund_tab_hori
    override val footerView: TextView
        get() = binding.marketFollowRevoke
    override val headerText: TextView
        get() = binding.tvGroupNameCount
    override val sortRateLabel: TextView
        get() = binding.tvGroupName
    override val dividerView: TextView
        get() = binding.tvSymbolTitle
    override val marketChangeDirection: ImageView
        get() = binding.marketChangeDirection
    /**
     * This menu uses the default synchronized lazy, unlike the other menus, and looks the view up
     * only on its first read.
     */
    override val emptySpaceView: View by lazy {
        binding.scrollContainer.findViewById(R.id.empty_space)
    }
    override val scrollView: SyncHorizontalScrollView
        get() = binding.scrollContainer as SyncHorizontalScrollView
    override val scrollSpace2: Space
        get() = binding.space

    /**
     * Reading binding here forces the lazy layout inflation during construction, so the divider
     * spacing is set before any caller reads headerView.
     */
    init {
        binding.scrollContainer.findViewById<DividerLinearLayout>(R.id.group_linear_group).setDividers(intDpToPx(16))
    }
}
