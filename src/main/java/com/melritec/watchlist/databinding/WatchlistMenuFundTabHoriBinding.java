/*
 * Declares the typed view handles for the fund-tab horizontal watchlist menu layout and the static
 * factories that return a binding for it. The handles are one ImageView, a revoke TextView, a
 * SyncHorizontalScrollView, a Space and three TextViews for group name, count and symbol title.
 * Factories either map an inflated view with bind or inflate the layout through inflateInternal,
 * then cast the generic result to this type. They use the default component when none is passed.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.legacy.widget.Space;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.watchlist_menu_fund_tab_hori: the views its callers use.
 */
public abstract class WatchlistMenuFundTabHoriBinding extends ViewDataBinding {
    @NonNull
    public final ImageView marketChangeDirection;
    @NonNull
    public final TextView marketFollowRevoke;
    @NonNull
    public final SyncHorizontalScrollView scrollContainer;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvGroupNameCount;
    @NonNull
    public final TextView tvSymbolTitle;

    /**
     * Only stores the given views. Callers must pass them in this parameter order, since every
     * argument after the field count is typed positionally.
     */
    protected WatchlistMenuFundTabHoriBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView marketChangeDirection, TextView marketFollowRevoke, SyncHorizontalScrollView scrollContainer, Space space, TextView tvGroupName, TextView tvGroupNameCount, TextView tvSymbolTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketChangeDirection = marketChangeDirection;
        this.marketFollowRevoke = marketFollowRevoke;
        this.scrollContainer = scrollContainer;
        this.space = space;
        this.tvGroupName = tvGroupName;
        this.tvGroupNameCount = tvGroupNameCount;
        this.tvSymbolTitle = tvSymbolTitle;
    }

    public static WatchlistMenuFundTabHoriBinding bind(@NonNull View view) {
        // The default component is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchlistMenuFundTabHoriBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the view as the root of this layout id and casts the result to this type.
        return (WatchlistMenuFundTabHoriBinding)bind(component, view, R.layout.watchlist_menu_fund_tab_hori);
    }

    @NonNull
    public static WatchlistMenuFundTabHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new root is added to root. With false, root is used only for
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistMenuFundTabHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WatchlistMenuFundTabHoriBinding)inflateInternal(inflater, R.layout.watchlist_menu_fund_tab_hori, root, attachToRoot, component);
    }

    @NonNull
    public static WatchlistMenuFundTabHoriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistMenuFundTabHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the root without parent layout
        // parameters.
        return (WatchlistMenuFundTabHoriBinding)inflateInternal(inflater, R.layout.watchlist_menu_fund_tab_hori, (ViewGroup)null, false, component);
    }
}
