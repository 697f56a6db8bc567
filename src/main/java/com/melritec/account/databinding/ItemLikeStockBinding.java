/*
 * Abstract binding for item_like_stock, exposing a minutes chart, two image views, a
 * constraint-layout root, three text views and a divider, plus a LikeStockViewModel variable. The
 * model is supplied through setModel, whose implementation belongs to a subclass; getModel returns
 * the stored field. The static bind and inflate methods hand the item_like_stock layout id to the
 * data binding library, and the short forms use the default component.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.account.mvvm.viewmodel.LikeStockViewModel;
import com.melritec.common.uiLib.chart.MinutesChartView;

public abstract class ItemLikeStockBinding extends ViewDataBinding {

    @NonNull
    public final MinutesChartView chartMinutes;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @Bindable
    protected LikeStockViewModel model;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final View vLine;

    /**
     * Views arrive in this fixed order from the subclass, which locates them in the inflated
     * layout. Swapping arguments of the same type, such as the three text views, would still
     * compile but wire the wrong views.
     */
    protected ItemLikeStockBinding(Object _bindingComponent, View _root, int _localFieldCount, MinutesChartView chartMinutes, ImageView ivFirst, ImageView ivSecond, ConstraintLayout clRoot, TextView tvFirst, TextView tvSecond, TextView tvThird, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartMinutes = chartMinutes;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.clRoot = clRoot;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.vLine = vLine;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static ItemLikeStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemLikeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_like_stock through the library. root and attachToRoot behave as in
        // LayoutInflater.inflate, and component may be null.
        return ViewDataBinding.<ItemLikeStockBinding>inflateInternal(inflater, R.layout.item_like_stock, root, attachToRoot, component);
    }
    
    @NonNull
    public static ItemLikeStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemLikeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return ViewDataBinding.<ItemLikeStockBinding>inflateInternal(inflater, R.layout.item_like_stock, null, false, component);
    }
    
    @Deprecated
    public static ItemLikeStockBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type; the view is expected to come from
        // item_like_stock.
        return (ItemLikeStockBinding)bind(component, view, R.layout.item_like_stock);
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable LikeStockViewModel Model);

    @Nullable
    public LikeStockViewModel getModel() {
        // Returns the stored field as is, including null before any model is set.
        return model;
    }
}
