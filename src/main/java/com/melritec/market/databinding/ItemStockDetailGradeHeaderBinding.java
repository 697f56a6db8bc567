/*
 * Gives typed access to the grade header layout. Its root container is the only view it holds, and
 * it has no data variables. Instances come from the static bind and inflate factories. Each
 * factory without a component argument forwards DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * Exposes only the container. Any other views in the header layout are not reachable through this
 * type.
 */
public abstract class ItemStockDetailGradeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * The single view argument fills the final container field.
     */
    protected ItemStockDetailGradeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The cast in the two-argument overload succeeds only for views inflated from
     * item_stock_detail_grade_header.
     */
    public static ItemStockDetailGradeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemStockDetailGradeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for an existing header view.
     */
    @Deprecated
    public static ItemStockDetailGradeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStockDetailGradeHeaderBinding)bind(component, view, R.layout.item_stock_detail_grade_header);
    }

    @Deprecated
    @NonNull
    public static ItemStockDetailGradeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStockDetailGradeHeaderBinding)inflateInternal(inflater, R.layout.item_stock_detail_grade_header, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the view.
     */
    @NonNull
    public static ItemStockDetailGradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemStockDetailGradeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStockDetailGradeHeaderBinding)inflateInternal(inflater, R.layout.item_stock_detail_grade_header, null, false, component);
    }
}
