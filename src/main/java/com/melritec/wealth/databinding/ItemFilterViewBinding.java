/*
 * Exposes the five views of the filter item layout as typed fields and offers static factories to
 * inflate it or wrap an existing root. Besides the usual forms, a two-argument inflate attaches
 * the new view to a given parent by passing attachToRoot true. Every path without a component
 * argument fetches DataBindingUtil's default component and ends in the base class's bind or
 * inflateInternal with R.layout.item_filter_view, casting the result.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.item_filter_view: the views its callers use.
 */
public abstract class ItemFilterViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilterTag;
    @NonNull
    public final RelativeLayout rlFilter;
    @NonNull
    public final TextView tvFilterTag;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvTime;

    /**
     * Three TextView parameters sit next to each other, so a swapped argument in the subclass call
     * compiles but wires the wrong text.
     */
    protected ItemFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFilterTag, RelativeLayout rlFilter, TextView tvFilterTag, TextView tvIndex, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilterTag = ivFilterTag;
        this.rlFilter = rlFilter;
        this.tvFilterTag = tvFilterTag;
        this.tvIndex = tvIndex;
        this.tvTime = tvTime;
    }

    /**
     * Wraps a root already inflated from this layout, using the default component.
     */
    public static ItemFilterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the base bind is given this layout's id.
     */
    @Deprecated
    public static ItemFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFilterViewBinding)bind(component, view, R.layout.item_filter_view);
    }

    /** Inflates the layout into parent and attaches it there (the views that host it call this form). */
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot true, LayoutInflater adds the new root as a child of parent; that
        // needs a non-null parent, hence @NonNull here while the three-argument form accepts null.
        return inflate(inflater, parent, true);
    }

    /**
     * Passing attachToRoot false with a non-null root still lets that root supply layout params,
     * without adding the view to it.
     */
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFilterViewBinding)inflateInternal(inflater, R.layout.item_filter_view, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller adds the returned root itself.
     */
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows the same path as the three-argument form, with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemFilterViewBinding)inflateInternal(inflater, R.layout.item_filter_view, (ViewGroup)null, false, component);
    }
}
