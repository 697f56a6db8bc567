/*
 * Typed holder for item_watchlist_type: two image views and a name label, plus static bind and
 * inflate factories. bind wraps an inflated view, and inflate creates the views and binding
 * together. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that hand the layout id to the library.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.item_watchlist_type: the views its callers use.
 */
public abstract class ItemWatchlistTypeBinding extends ViewDataBinding {
    /**
     * Slot 1, R.id.iv_selected.
     */
    @NonNull
    public final ImageView ivSelected;
    /**
     * Slot 2, R.id.iv_type_icon.
     */
    @NonNull
    public final ImageView ivTypeIcon;
    /**
     * Slot 3, R.id.tv_type_name; its text is never set by this binding.
     */
    @NonNull
    public final TextView tvTypeName;

    /**
     * Parameter order matches slots 1 to 3 in the subclass.
     */
    protected ItemWatchlistTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelected, ImageView ivTypeIcon, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.ivTypeIcon = ivTypeIcon;
        this.tvTypeName = tvTypeName;
    }

    public static ItemWatchlistTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWatchlistTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching generated subclass.
        return (ItemWatchlistTypeBinding)bind(component, view, R.layout.item_watchlist_type);
    }

    @NonNull
    public static ItemWatchlistTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWatchlistTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; true also adds the
        // view.
        return (ItemWatchlistTypeBinding)inflateInternal(inflater, R.layout.item_watchlist_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWatchlistTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWatchlistTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the layout parameters of the layout's root are not applied yet.
        return (ItemWatchlistTypeBinding)inflateInternal(inflater, R.layout.item_watchlist_type, (ViewGroup)null, false, component);
    }
}
