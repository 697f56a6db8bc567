/*
 * Declares the typed view handles for the all-tab horizontal watchlist menu layout and the static
 * factories that return a binding for it. The handles are three ImageViews, a revoke TextView, a
 * SyncHorizontalScrollView with two Space views, a plain View and three TextViews for group name,
 * count and symbol title. Factories either map an inflated view with bind or inflate the layout
 * through inflateInternal. Both cast the library's generic binding to this type. The overloads
 * without a component pass the default component.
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
 * Data binding for R.layout.watchlist_menu_all_tab_hori: the views its callers use.
 */
public abstract class WatchlistMenuAllTabHoriBinding extends ViewDataBinding {
    @NonNull
    public final ImageView marketChangeDirection;
    @NonNull
    public final ImageView marketFollowMinutesEdit;
    @NonNull
    public final TextView marketFollowRevoke;
    @NonNull
    public final ImageView marketFollowWealthVisible;
    @NonNull
    public final SyncHorizontalScrollView scrollContainer;
    @NonNull
    public final Space scrollSpace1;
    @NonNull
    public final Space scrollSpace2;
    /**
     * A plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View settingLine;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvGroupNameCount;
    @NonNull
    public final TextView tvSymbolTitle;

    /**
     * Only stores views the subclass already mapped. The argument order must match the subclass's
     * super call.
     */
    protected WatchlistMenuAllTabHoriBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView marketChangeDirection, ImageView marketFollowMinutesEdit, TextView marketFollowRevoke, ImageView marketFollowWealthVisible, SyncHorizontalScrollView scrollContainer, Space scrollSpace1, Space scrollSpace2, View settingLine, TextView tvGroupName, TextView tvGroupNameCount, TextView tvSymbolTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketChangeDirection = marketChangeDirection;
        this.marketFollowMinutesEdit = marketFollowMinutesEdit;
        this.marketFollowRevoke = marketFollowRevoke;
        this.marketFollowWealthVisible = marketFollowWealthVisible;
        this.scrollContainer = scrollContainer;
        this.scrollSpace1 = scrollSpace1;
        this.scrollSpace2 = scrollSpace2;
        this.settingLine = settingLine;
        this.tvGroupName = tvGroupName;
        this.tvGroupNameCount = tvGroupNameCount;
        this.tvSymbolTitle = tvSymbolTitle;
    }

    /**
     * Uses the library's default component, which is null unless one was set.
     */
    public static WatchlistMenuAllTabHoriBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchlistMenuAllTabHoriBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the view as the root of this layout id and casts the result to this type.
        return (WatchlistMenuAllTabHoriBinding)bind(component, view, R.layout.watchlist_menu_all_tab_hori);
    }

    @NonNull
    public static WatchlistMenuAllTabHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new root is added to root. With false, root is used only for
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistMenuAllTabHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WatchlistMenuAllTabHoriBinding)inflateInternal(inflater, R.layout.watchlist_menu_all_tab_hori, root, attachToRoot, component);
    }

    @NonNull
    public static WatchlistMenuAllTabHoriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistMenuAllTabHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters apply to the
        // root.
        return (WatchlistMenuAllTabHoriBinding)inflateInternal(inflater, R.layout.watchlist_menu_all_tab_hori, (ViewGroup)null, false, component);
    }
}
