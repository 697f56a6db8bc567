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

/**
 * Maps each view slot of the menu holder onto a view from the all-tab layout binding; every slot
 * the contract leaves null by default is filled here except sortRateLabel, headerView, headerText
 * and bottomView.
 */
class AllTabMenuView(group: ViewGroup) : WatchlistMenuHolder<WatchlistMenuAllTabBinding>(group) {

    /**
     * Looked up by id inside binding.b rather than read from a binding field; lazy defers the
     * search to first access, and NONE skips locking, so access must stay on one thread.
     */
    private val emptySpace by lazy(LazyThreadSafetyMode.NONE) {
        binding.b.findViewById<View>(R.id.empty_space)
    }
    override val layoutId: Int
        get() = R.layout.watchlist_menu_all_tab

    /**
     * The cast throws ClassCastException if the layout's b view is ever not a
     * SyncHorizontalScrollView.
     */
    override val scrollView: SyncHorizontalScrollView
        get() = binding.b as SyncHorizontalScrollView
    override val contentView: View?
        get() = binding.a
    override val footerView: AppCompatTextView
        get() = binding.l
    override val settingLine: View
        get() = binding.t
    override val dividerView: AppCompatTextView
        get() = binding.x
    override val marketChangeDirection: ImageView
        get() = binding.i
    /**
     * Declared nullable although the binding field is read directly, matching the contract's
     * nullable type.
     */
    override val marketFollowIcon: ImageView?
        get() = binding.k
    override val topView: View?
        get() = binding.h
    override val titleText: TextView?
        get() = binding.w
    override val followShareListText: AppCompatTextView
        get() = binding.v
    override val watchlistChangeType: ImageView
        get() = binding.f
    override val followShareListNotImage: ImageView
        get() = binding.e
    override val aboutBmpView: AppCompatTextView
        get() = binding.u
    override val scrollSpace1: Space
        get() = binding.r
    override val marketFollowSortLastPrice: AppCompatTextView
        get() = binding.n
    override val followShareListLayout: LinearLayout
        get() = binding.g
    override val marketFollowMinutesEdit: ImageView
        get() = binding.j
    override val marketFollowWealthVisible: ImageView
        get() = binding.p
    override val marketFollowSortRate: AppCompatTextView
        get() = binding.o
    override val scrollSpace2: Space
        get() = binding.s
    override val followShareListImage: RoundImageView
        get() = binding.d
    override val marketFollowIconContainer: ImageView
        get() = binding.m
    /**
     * The type is inferred from emptySpace, a View that findViewById may return as null when the
     * id is absent.
     */
    override val emptySpaceView
        get() = emptySpace

}
