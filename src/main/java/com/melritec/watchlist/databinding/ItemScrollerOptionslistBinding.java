/*
 * Typed holder for item_scroller_optionslist exposing one view, the column container, plus static
 * factories. bind attaches to a view that is already inflated, and the inflate overloads inflate
 * and bind together. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that passes the
 * layout id to the library.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.item_scroller_optionslist: the views its callers use.
 */
public abstract class ItemScrollerOptionslistBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapped views, R.id.column_container.
     */
    @NonNull
    public final LinearLayout columnContainer;

    /**
     * Receives 0 for the local field count from the subclass, so no observables are watched.
     */
    protected ItemScrollerOptionslistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout columnContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnContainer = columnContainer;
    }

    public static ItemScrollerOptionslistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScrollerOptionslistBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.item_scroller_optionslist lets the library choose the matching
        // generated subclass for the view.
        return (ItemScrollerOptionslistBinding)bind(component, view, R.layout.item_scroller_optionslist);
    }

    @NonNull
    public static ItemScrollerOptionslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerOptionslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the result to root; false with a non-null root only borrows its
        // layout parameters.
        return (ItemScrollerOptionslistBinding)inflateInternal(inflater, R.layout.item_scroller_optionslist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScrollerOptionslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerOptionslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout parameters of the layout's root are not applied.
        return (ItemScrollerOptionslistBinding)inflateInternal(inflater, R.layout.item_scroller_optionslist, (ViewGroup)null, false, component);
    }
}
