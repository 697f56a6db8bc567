/*
 * Gives typed access to the views of the compare-score item layout, plus one bindable
 * StockIndustryListBean that feeds them. A concrete subclass fills the nine view fields from a
 * mapped view array and writes the item's text into them. Callers obtain an instance through the
 * static inflate or bind factories, then call setItem. Each factory that takes no component
 * argument passes DataBindingUtil's default component on to the overload that does.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.StockIndustryListBean;

/**
 * Every view field is final and assigned once in the constructor, so a binding always refers to
 * the same views for its whole life. Only the item can change later.
 */
public abstract class ItemStockDetailCompareScoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CommonStockNameCodeView nameCodeView;
    @NonNull
    public final TextView cashLetter;
    @NonNull
    public final TextView growthLetter;
    @NonNull
    public final TextView operationLetter;
    @NonNull
    public final TextView profitLetter;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final DrawableCenterTextView multiLetter;
    @NonNull
    public final TextView securityLetter;
    /**
     * Read by the subclass when it rebinds. The item may be null, in which case every bound text
     * is cleared.
     */
    @Bindable
    protected StockIndustryListBean item;

    /**
     * The order of the view parameters must match the casts the subclass makes from its bindings
     * array. Swapping two parameters of the same type would still compile but would bind text to
     * the wrong view.
     */
    protected ItemStockDetailCompareScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CommonStockNameCodeView nameCodeView, TextView cashLetter, TextView growthLetter, TextView operationLetter, TextView profitLetter, TextView rankText, DrawableCenterTextView multiLetter, TextView securityLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameCodeView = nameCodeView;
        this.cashLetter = cashLetter;
        this.growthLetter = growthLetter;
        this.operationLetter = operationLetter;
        this.profitLetter = profitLetter;
        this.rankText = rankText;
        this.multiLetter = multiLetter;
        this.securityLetter = securityLetter;
    }

    /**
     * Wraps an already inflated view. The cast inside the two-argument overload succeeds only if
     * the view was inflated from item_stock_detail_compare_score.
     */
    public static ItemStockDetailCompareScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * is not added to it.
     */
    @NonNull
    public static ItemStockDetailCompareScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public StockIndustryListBean getItem() {
        return item;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind. The views change on the
     * next binding pass, not during this call.
     */
    public abstract void setItem(@Nullable StockIndustryListBean item);

    /**
     * Looks up or creates the binding for this view, with the layout id fixed to
     * item_stock_detail_compare_score.
     */
    @Deprecated
    public static ItemStockDetailCompareScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStockDetailCompareScoreBinding)bind(component, view, R.layout.item_stock_detail_compare_score);
    }

    /**
     * Inflates item_stock_detail_compare_score through the library and casts the result to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ItemStockDetailCompareScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStockDetailCompareScoreBinding)inflateInternal(inflater, R.layout.item_stock_detail_compare_score, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller has to attach the root view itself.
     */
    @NonNull
    public static ItemStockDetailCompareScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attachToRoot, which gives the same result as the
     * single-argument inflate.
     */
    @Deprecated
    @NonNull
    public static ItemStockDetailCompareScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStockDetailCompareScoreBinding)inflateInternal(inflater, R.layout.item_stock_detail_compare_score, null, false, component);
    }
}
