/*
 * Declares typed fields for the group menu container, refresh layout, follows list and slog text
 * of the base watchlist fragment layout, plus the static inflate and bind entry points. Each
 * overload goes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * frag_base_watchlist. They use DataBindingUtil's default component unless one is given. The
 * layout's root is not a field here; callers reach it through getRoot.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.watchlist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragBaseWatchlistBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout groupMenuContainer;

    /**
     * Typed as SmartRefreshLayout, so the layout must use that class for refresh_layout or the
     * subclass's cast fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFollows;

    @NonNull
    public final TextView tvSlog;

    /**
     * Each field is assigned once; the subclass passes 0 for _localFieldCount because it observes
     * nothing.
     */
    protected FragBaseWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout groupMenuContainer, SmartRefreshLayout refreshLayout,
                                       RecyclerView rvFollows, TextView tvSlog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMenuContainer = groupMenuContainer;
        this.refreshLayout = refreshLayout;
        this.rvFollows = rvFollows;
        this.tvSlog = tvSlog;
    }

    @NonNull
    public static FragBaseWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragBaseWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflated without a parent and left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_base_watchlist, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragBaseWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent; otherwise parent only supplies
        // layout params.
        return (FragBaseWatchlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_base_watchlist, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragBaseWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and calls the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragBaseWatchlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The runtime resolves the binding for this view and layout id; the cast narrows it to
        // this type.
        return (FragBaseWatchlistBinding) bind(bindingComponent, view, R.layout.frag_base_watchlist);
    }

    public static FragBaseWatchlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
