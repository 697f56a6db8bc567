/*
 * Declares the binding type for a list item layout that holds a single FundFollowItemView, with
 * static inflate and bind entry points. Each overload goes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with item_fund_watchlist. They use DataBindingUtil's default component
 * unless one is passed.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;
import com.melritec.watchlist.ui.widget.FundFollowItemView;

public abstract class ItemFundWatchlistBinding extends ViewDataBinding {
    /**
     * The subclass fills this from the root slot, so it is the same view that getRoot returns.
     */
    @NonNull
    public final FundFollowItemView fundFollowItemView;

    /**
     * The subclass passes 0 for _localFieldCount because the item observes nothing.
     */
    protected ItemFundWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FundFollowItemView fundFollowItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fundFollowItemView = fundFollowItemView;
    }

    @NonNull
    public static ItemFundWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFundWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflated without a parent and returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_fund_watchlist, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemFundWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent; otherwise parent only supplies
        // layout params.
        return (ItemFundWatchlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fund_watchlist, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemFundWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component for the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFundWatchlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The runtime resolves the binding for this view and layout id; the cast narrows the
        // result.
        return (ItemFundWatchlistBinding) bind(bindingComponent, view, R.layout.item_fund_watchlist);
    }

    public static ItemFundWatchlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
