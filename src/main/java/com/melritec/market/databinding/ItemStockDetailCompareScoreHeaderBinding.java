/*
 * Gives typed access to the ten views of the compare-score header layout: a container, nine title
 * views and no data variable. Titles are static layout content, so this type has no item field or
 * setter. Callers get an instance through the static bind or inflate factories. Each factory
 * without a component argument forwards DataBindingUtil's default component to the overload that
 * does.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * Nothing here changes after construction. The header holds only final view references.
 */
public abstract class ItemStockDetailCompareScoreHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView cashTitle;
    @NonNull
    public final AppCompatTextView growthTitle;
    /**
     * inoutTitle and nameTitle are declared as plain TextView, while the other titles are
     * AppCompatTextView. The subclass's casts must match these declared types.
     */
    @NonNull
    public final TextView inoutTitle;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final AppCompatTextView operationTitle;
    @NonNull
    public final AppCompatTextView profitTitle;
    @NonNull
    public final AppCompatTextView rankTitle;
    @NonNull
    public final AppCompatTextView scoreTitle;
    @NonNull
    public final AppCompatTextView securityTitle;

    /**
     * The parameter order fixes which array slot fills which field. The subclass must pass its
     * casts in exactly this order.
     */
    protected ItemStockDetailCompareScoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, AppCompatTextView cashTitle, AppCompatTextView growthTitle, TextView inoutTitle, TextView nameTitle, AppCompatTextView operationTitle, AppCompatTextView profitTitle, AppCompatTextView rankTitle, AppCompatTextView scoreTitle, AppCompatTextView securityTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cashTitle = cashTitle;
        this.growthTitle = growthTitle;
        this.inoutTitle = inoutTitle;
        this.nameTitle = nameTitle;
        this.operationTitle = operationTitle;
        this.profitTitle = profitTitle;
        this.rankTitle = rankTitle;
        this.scoreTitle = scoreTitle;
        this.securityTitle = securityTitle;
    }

    /**
     * The cast in the two-argument overload succeeds only for a view inflated from
     * item_stock_detail_compare_score_header.
     */
    public static ItemStockDetailCompareScoreHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters to the inflated view.
     */
    @NonNull
    public static ItemStockDetailCompareScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for an existing view, with the layout fixed to the header resource.
     */
    @Deprecated
    public static ItemStockDetailCompareScoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStockDetailCompareScoreHeaderBinding)bind(component, view, R.layout.item_stock_detail_compare_score_header);
    }

    /**
     * Inflates the header layout through the library, then narrows the result to this type.
     */
    @Deprecated
    @NonNull
    public static ItemStockDetailCompareScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStockDetailCompareScoreHeaderBinding)inflateInternal(inflater, R.layout.item_stock_detail_compare_score_header, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent. The caller is responsible for adding the root view to a
     * container.
     */
    @NonNull
    public static ItemStockDetailCompareScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument inflate with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemStockDetailCompareScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStockDetailCompareScoreHeaderBinding)inflateInternal(inflater, R.layout.item_stock_detail_compare_score_header, null, false, component);
    }
}
