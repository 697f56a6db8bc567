/*
 * Gives typed access to the rate text, its LinearLayout container and the last-done text of
 * item_normal_watchlist_options, and creates or attaches a binding for that layout. Overloads
 * without a component forward DataBindingUtil's default component to the component-taking forms.
 * Those forms have the library resolve the binding class by layout id and cast the result.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.item_normal_watchlist_options: the views its callers use.
 */
public abstract class ItemNormalWatchlistOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout groupMarketTvMarketItemRate;
    @NonNull
    public final TextView marketTvMarketItemRate;
    /**
     * The field is tvLastdone because it comes from the id tv_lastdone, unlike tvLastDone in the
     * normal watchlist binding.
     */
    @NonNull
    public final TextView tvLastdone;

    /**
     * The three views arrive in the same order as table slots 1 to 3 of the subclass.
     */
    protected ItemNormalWatchlistOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout groupMarketTvMarketItemRate, TextView marketTvMarketItemRate, TextView tvLastdone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMarketTvMarketItemRate = groupMarketTvMarketItemRate;
        this.marketTvMarketItemRate = marketTvMarketItemRate;
        this.tvLastdone = tvLastdone;
    }

    public static ItemNormalWatchlistOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNormalWatchlistOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being inflated from item_normal_watchlist_options, since the
        // library chooses the binding class from that layout id.
        return (ItemNormalWatchlistOptionsBinding)bind(component, view, R.layout.item_normal_watchlist_options);
    }

    @NonNull
    public static ItemNormalWatchlistOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNormalWatchlistOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one call; attachToRoot decides whether the
        // tree is added to root.
        return (ItemNormalWatchlistOptionsBinding)inflateInternal(inflater, R.layout.item_normal_watchlist_options, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNormalWatchlistOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNormalWatchlistOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent-based layout
        // params.
        return (ItemNormalWatchlistOptionsBinding)inflateInternal(inflater, R.layout.item_normal_watchlist_options, (ViewGroup)null, false, component);
    }
}
