/*
 * Declares typed fields for the drawer, group container, group count text and group list of the
 * horizontal watchlist layout, plus the static ways to get an instance. Each inflate and bind
 * overload goes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * ac_horizontal_watchlist layout id. They use DataBindingUtil's default component unless a
 * component is passed. The concrete subclass fills the four fields from the views the runtime
 * maps.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.watchlist.R;

/**
 * Abstract, so the data-binding runtime can return the layout-specific subclass while callers keep
 * this type.
 */
public abstract class AcHorizontalWatchlistBinding extends ViewDataBinding {
    /**
     * The subclass takes this from the root slot of its mapped views, so it is the same view that
     * getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final FrameLayout groupDataContainer;

    @NonNull
    public final RecyclerView rvStockGroup;

    @NonNull
    public final TextView tvGroupCount;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected AcHorizontalWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           DrawerLayout drawer, FrameLayout groupDataContainer,
                                           RecyclerView rvStockGroup, TextView tvGroupCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = drawer;
        this.groupDataContainer = groupDataContainer;
        this.rvStockGroup = rvStockGroup;
        this.tvGroupCount = tvGroupCount;
    }

    @NonNull
    public static AcHorizontalWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set on DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcHorizontalWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root is detached and the caller must add it to
        // the hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ac_horizontal_watchlist, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AcHorizontalWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent,
                                                       @Nullable Object bindingComponent) {
        // parent supplies layout params, and when attachToParent is true it also becomes the
        // root's parent.
        return (AcHorizontalWatchlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_horizontal_watchlist, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static AcHorizontalWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The non-deprecated form; it only fills in the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHorizontalWatchlistBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this view and layout id through the
        // runtime; the cast narrows the result to this type.
        return (AcHorizontalWatchlistBinding) bind(bindingComponent, view, R.layout.ac_horizontal_watchlist);
    }

    public static AcHorizontalWatchlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
