/*
 * Declares the typed view handles for the fund-tab watchlist menu layout and the static factories
 * that return a binding for it. The handles are three ImageViews, four TextViews, a
 * NestedScrollView and a Space. Factories either map an already inflated view through bind or
 * inflate the layout through inflateInternal. Each casts the library's generic binding to this
 * type. The overloads without a component pass the default component.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.legacy.widget.Space;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.watchlist_menu_fund_tab: the views its callers use.
 */
public abstract class WatchlistMenuFundTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWatchlistChangeType;
    @NonNull
    public final ImageView marketChangeDirection;
    @NonNull
    public final TextView marketFollowRevoke;
    @NonNull
    public final ImageView marketFollowSetting;
    @NonNull
    public final TextView marketFollowSortLastPrice;
    @NonNull
    public final TextView marketFollowSortRate;
    /**
     * A vertical NestedScrollView, unlike the SyncHorizontalScrollView used by the horizontal
     * layouts.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvSymbolTitle;

    /**
     * Only stores views the subclass already mapped. The argument order must match the subclass's
     * super call.
     */
    protected WatchlistMenuFundTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWatchlistChangeType, ImageView marketChangeDirection, TextView marketFollowRevoke, ImageView marketFollowSetting, TextView marketFollowSortLastPrice, TextView marketFollowSortRate, NestedScrollView scrollContainer, Space space, TextView tvSymbolTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWatchlistChangeType = ivWatchlistChangeType;
        this.marketChangeDirection = marketChangeDirection;
        this.marketFollowRevoke = marketFollowRevoke;
        this.marketFollowSetting = marketFollowSetting;
        this.marketFollowSortLastPrice = marketFollowSortLastPrice;
        this.marketFollowSortRate = marketFollowSortRate;
        this.scrollContainer = scrollContainer;
        this.space = space;
        this.tvSymbolTitle = tvSymbolTitle;
    }

    public static WatchlistMenuFundTabBinding bind(@NonNull View view) {
        // Passes the library's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchlistMenuFundTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the view as the root of this layout id and casts the generic binding to this type.
        return (WatchlistMenuFundTabBinding)bind(component, view, R.layout.watchlist_menu_fund_tab);
    }

    @NonNull
    public static WatchlistMenuFundTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new root is added to root. With false, root is used only for
        // layout parameters and may then be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistMenuFundTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WatchlistMenuFundTabBinding)inflateInternal(inflater, R.layout.watchlist_menu_fund_tab, root, attachToRoot, component);
    }

    @NonNull
    public static WatchlistMenuFundTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistMenuFundTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no parent layout parameters.
        return (WatchlistMenuFundTabBinding)inflateInternal(inflater, R.layout.watchlist_menu_fund_tab, (ViewGroup)null, false, component);
    }
}
