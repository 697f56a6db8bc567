/*
 * Declares the data-binding class for common_stock_detail_share_title_view: it holds the root
 * ConstraintLayout and three TextViews and leaves creation to ViewDataBinding. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout ID, and bind reaches
 * ViewDataBinding.bind, each using DataBindingUtil's default component when none is given. The
 * concrete instance is a subclass such as CommonStockDetailShareTitleViewBindingImpl, which maps
 * the views into the constructor's arguments.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

public abstract class CommonStockDetailShareTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvLastPriceChg;
    @NonNull
    public final TextView tvStockNameCode;
    @NonNull
    public final TextView tvTime;

    /**
     * The view fields are assigned only from these arguments, so a subclass must pass views
     * already found in the layout.
     */
    protected CommonStockDetailShareTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView tvLastPriceChg, TextView tvStockNameCode, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvLastPriceChg = tvLastPriceChg;
        this.tvStockNameCode = tvStockNameCode;
        this.tvTime = tvTime;
    }

    @NonNull
    public static CommonStockDetailShareTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonStockDetailShareTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach here, so the result is a detached view tree without parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_stock_detail_share_title_view, null, false, component);
    }

    @NonNull
    public static CommonStockDetailShareTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonStockDetailShareTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the parentless form, this passes root and attachToRoot through, so the inflated
        // tree can be attached on creation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_stock_detail_share_title_view, root, attachToRoot, component);
    }

    public static CommonStockDetailShareTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonStockDetailShareTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding returns for this layout ID is of this
        // type.
        return (CommonStockDetailShareTitleViewBinding) ViewDataBinding.bind(component, view, R.layout.common_stock_detail_share_title_view);
    }
}
