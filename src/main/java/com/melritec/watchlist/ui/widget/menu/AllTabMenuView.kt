/*
 * Binds each menu view role to a concrete view of the watchlist_menu_all_tab layout, so shared
 * menu code can reach this layout's views by role. Each override is a getter that reads binding on
 * every access. The one exception is emptySpaceView, which goes through a lazily cached lookup.
 * Several roles are narrowed to non-null, more specific types than the nullable defaults in
 * MenuViewContract; for example, scrollView is a non-null SyncHorizontalScrollView.
 */
package com.melritec.watchlist.ui.widget.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.legacy.widget.Space
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.WatchlistMenuAllTabBinding
import global.longbridge.libpierui.widget.RoundImageView
import kotlin.LazyThreadSafetyMode

class AllTabMenuView(group: ViewGroup) : WatchlistMenuHolder<WatchlistMenuAllTabBinding>(group) {

    /**
     * Looked up by id inside binding.divider rather than read from a binding field; lazy defers the
     * search to first access, and NONE skips locking, so access must stay on one thread.
     */
    private val emptySpace by lazy(LazyThreadSafetyMode.NONE) {
        // findViewById searches divider and its descendants, so the empty_space view has to sit
        // inside that scroll view or this returns null.
        binding.divider.findViewById<View>(R.id.empty_space)
    }
    override val layoutId: Int
        get() = R.layout.watchlist_menu_all_tab

    /**
     * The cast throws ClassCastException if the layout's divider view is ever not a
     * SyncHorizontalScrollView.
     */
    override val scrollView: SyncHorizontalScrollView
        get() = binding.divider as SyncHorizontalScrollView
    override val contentView: View?
        get() = binding.rootLayout
    /**
     * Role names and binding field names do not match one to one: the footer role is titleFirst,
     * while titleText below is textSixth.
     */
    override val footerView: AppCompatTextView
        get() = binding.titleFirst
    override val settingLine: View
        get() = binding.bottomDivider
    /**
     * dividerView is a text view here (textSeventh), not the divider field, which backs scrollView
     * instead.
     */
    override val dividerView: AppCompatTextView
        get() = binding.textSeventh
    override val marketChangeDirection: ImageView
        get() = binding.iconThird
    override val marketFollowIcon: ImageView?
        get() = binding.iconFifth
    override val topView: View?
        get() = binding.rightGroup
    override val titleText: TextView?
        get() = binding.textSixth
    override val followShareListText: AppCompatTextView
        get() = binding.textFifth
    override val watchlistChangeType: ImageView
        get() = binding.iconSecond
    override val followShareListNotImage: ImageView
        get() = binding.iconFirst
    override val aboutBmpView: AppCompatTextView
        get() = binding.textFourth
    override val scrollSpace1: Space
        get() = binding.spacerFirst
    override val marketFollowSortLastPrice: AppCompatTextView
        get() = binding.textSecond
    override val followShareListLayout: LinearLayout
        get() = binding.leftGroup
    override val marketFollowMinutesEdit: ImageView
        get() = binding.iconFourth
    override val marketFollowWealthVisible: ImageView
        get() = binding.iconSeventh
    override val marketFollowSortRate: AppCompatTextView
        get() = binding.textThird
    override val scrollSpace2: Space
        get() = binding.spacerSecond
    override val followShareListImage: RoundImageView
        get() = binding.avatarImage
    override val marketFollowIconContainer: ImageView
        get() = binding.iconSixth
    /**
     * The type is inferred from the lazy lookup; the first read performs the search and later
     * reads return the cached view.
     */
    override val emptySpaceView
        get() = emptySpace

}
