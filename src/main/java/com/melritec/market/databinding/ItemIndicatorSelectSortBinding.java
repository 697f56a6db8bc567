/*
 * Declares the binding for the item_indicator_select_sort layout: a root ConstraintLayout plus a
 * check icon, title and subtitle texts and two index icons, all exposed as public fields. It
 * declares no bindable variables, so it offers typed access to views and nothing to bind. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the item_indicator_select_sort
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

@SuppressWarnings("unchecked")
public abstract class ItemIndicatorSelectSortBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivDragIndex;

    @NonNull
    public final ImageView ivTopIndex;

    /**
     * Holds the same view as getRoot(), typed as ConstraintLayout, because the subclass fills it
     * from slot 0, the layout root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes views out of slot order (check 1, drag 4, top 5, root 0, subtitle 3,
     * title 2), so each argument must line up with its field by position; two views of the same
     * type swapped would still compile.
     */
    protected ItemIndicatorSelectSortBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv_check, ImageView iv_drag_index, ImageView iv_top_index, ConstraintLayout root, TextView tv_sub_title, TextView tv_title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = iv_check;
        this.ivDragIndex = iv_drag_index;
        this.ivTopIndex = iv_top_index;
        this.root = root;
        this.tvSubTitle = tv_sub_title;
        this.tvTitle = tv_title;
    }

    @NonNull
    public static ItemIndicatorSelectSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIndicatorSelectSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIndicatorSelectSortBinding>inflateInternal(inflater, R.layout.item_indicator_select_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIndicatorSelectSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIndicatorSelectSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is returned unattached, without parent layout params.
        return ViewDataBinding.<ItemIndicatorSelectSortBinding>inflateInternal(inflater, R.layout.item_indicator_select_sort, null, false, component);
    }

    public static ItemIndicatorSelectSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIndicatorSelectSortBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to a view from this layout, or creates one.
        return (ItemIndicatorSelectSortBinding)bind(component, view, R.layout.item_indicator_select_sort);
    }
}
