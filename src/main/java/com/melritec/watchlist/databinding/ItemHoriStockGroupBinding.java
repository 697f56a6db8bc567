/*
 * Gives typed access to the item_hori_stock_group layout's StockWatchListItemView and its
 * FrameLayout, and creates or attaches a binding for that layout. The short bind and inflate
 * overloads add DataBindingUtil's default component and forward to the component-taking forms.
 * Those forms look up the concrete binding by layout id through the library and cast it to this
 * type.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melritec.watchlist.ui.widget.StockWatchListItemView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.item_hori_stock_group: the views its callers use.
 */
public abstract class ItemHoriStockGroupBinding extends ViewDataBinding {
    @NonNull
    public final StockWatchListItemView scrollItemLayout;
    @NonNull
    public final FrameLayout flItemHori;

    /**
     * Receives the two views already resolved by the subclass; neither field changes after this.
     */
    protected ItemHoriStockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, StockWatchListItemView scrollItemLayout, FrameLayout flItemHori) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollItemLayout = scrollItemLayout;
        this.flItemHori = flItemHori;
    }

    public static ItemHoriStockGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHoriStockGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library maps R.layout.item_hori_stock_group to a subclass
        // of this type, so view must come from that layout.
        return (ItemHoriStockGroupBinding)bind(component, view, R.layout.item_hori_stock_group);
    }

    @NonNull
    public static ItemHoriStockGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHoriStockGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, but the binding returned
        // still wraps the layout's own root view.
        return (ItemHoriStockGroupBinding)inflateInternal(inflater, R.layout.item_hori_stock_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHoriStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHoriStockGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and attachToRoot false, so the caller places the
        // returned root.
        return (ItemHoriStockGroupBinding)inflateInternal(inflater, R.layout.item_hori_stock_group, (ViewGroup)null, false, component);
    }
}
