/*
 * Binds the portrait fund-tab menu layout to the holder contract, adding the change-type icon, the
 * follow settings icon and the last-price and rate sort labels.
 */
package com.melritec.watchlist.ui.widget.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.legacy.widget.Space
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.WatchlistMenuFundTabBinding

class FundTabMenu(group: ViewGroup) : WatchlistMenuHolder<WatchlistMenuFundTabBinding>(group) {
    override val layoutId: Int
        get() = R.layout.watchlist_menu_fund_tab
    override val marketChangeDirection: ImageView
        get() = binding.marketChangeDirection
    override val watchlistChangeType: ImageView
        get() = binding.ivWatchlistChangeType
    /**
     * The icon container slot is filled by the marketFollowSetting image view.
     */
    override val marketFollowIconContainer: ImageView
        get() = binding.marketFollowSetting
    override val marketFollowSortLastPrice: TextView
        get() = binding.marketFollowSortLastPrice
    override val marketFollowSortRate: TextView
        get() = binding.marketFollowSortRate
    override val footerView: TextView
        get() = binding.marketFollowRevoke
    override val dividerView: TextView
        get() = binding.tvSymbolTitle
    /**
     * The view is looked up once in the scroll container on first read and cached without locking,
     * so reads belong on one thread.
     */
    override val emptySpaceView: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.scrollContainer.findViewById(R.id.empty_space)
    }
    /**
     * Throws on first read if the scroll container is not a SyncHorizontalScrollView.
     */
    override val scrollView: SyncHorizontalScrollView
        get() = binding.scrollContainer as SyncHorizontalScrollView
    override val scrollSpace2: Space
        get() = binding.space
}
