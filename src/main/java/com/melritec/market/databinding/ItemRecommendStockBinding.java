/*
 * Declares the typed view references and the bindable RecommendStockBean for the
 * item_recommend_stock layout, along with static factories that inflate or bind that layout. A
 * subclass passes the fourteen views to the constructor, which stores them in final fields, and
 * implements setItem. getItem returns whatever mItem holds, which is null before any setItem call.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, with the same layout resource.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemRecommendStockBinding extends ViewDataBinding {
    @NonNull
    public final com.melritec.android.libui.widget.CommonToggleImageButton followButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline dividerGuideline;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout layoutCode;
    @NonNull
    public final ConstraintLayout layoutValue;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView stockCodeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView followCountText;
    @NonNull
    public final TextView unitText;
    @Bindable
    protected com.melritec.market.mvvm.entity.RecommendStockBean mItem;

    /**
     * _localFieldCount is the number of observable fields the superclass tracks;
     * ItemRecommendStockBindingImpl passes 0.
     */
    protected ItemRecommendStockBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.melritec.android.libui.widget.CommonToggleImageButton followButton
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.Guideline dividerGuideline
            , ImageView logoImage
            , LinearLayout layoutCode
            , ConstraintLayout layoutValue
            , TextView codeText
            , TextView currencyText
            , TextView descriptionText
            , TextView totalText
            , TextView stockCodeText
            , TextView nameText
            , androidx.appcompat.widget.AppCompatTextView followCountText
            , TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.rootLayout = rootLayout;
        this.dividerGuideline = dividerGuideline;
        this.logoImage = logoImage;
        this.layoutCode = layoutCode;
        this.layoutValue = layoutValue;
        this.codeText = codeText;
        this.currencyText = currencyText;
        this.descriptionText = descriptionText;
        this.totalText = totalText;
        this.stockCodeText = stockCodeText;
        this.nameText = nameText;
        this.followCountText = followCountText;
        this.unitText = unitText;
    }

    public abstract void setItem(@Nullable com.melritec.market.mvvm.entity.RecommendStockBean Item);

    @Nullable
    public com.melritec.market.mvvm.entity.RecommendStockBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The generic argument fixes the return type. The result is whatever binding the library
        // builds for R.layout.item_recommend_stock.
        return ViewDataBinding.<ItemRecommendStockBinding>inflateInternal(inflater, R.layout.item_recommend_stock, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecommendStockBinding>inflateInternal(inflater, R.layout.item_recommend_stock, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component. The deprecated overload casts the ViewDataBinding result to this type.
     */
    public static ItemRecommendStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemRecommendStockBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecommendStockBinding) bind(component, view, R.layout.item_recommend_stock);
    }
}
