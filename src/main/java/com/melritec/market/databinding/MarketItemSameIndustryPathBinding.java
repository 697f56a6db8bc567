/*
 * Holds typed references to the ten views of the market_item_same_industry_path layout. It also
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the data-binding runtime then builds a concrete subclass that fills these
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can ignore the component entirely.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * The fields are final and set once in the constructor, so a binding always points at the same
 * view objects for its whole lifetime.
 */
public abstract class MarketItemSameIndustryPathBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final LinearLayout llGroupSpace;
    @NonNull
    public final LinearLayout llLines;
    @NonNull
    public final LinearLayout llLinesSpace;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields. The view arguments are stored exactly as given, so a subclass must pass them in this
     * order.
     */
    protected MarketItemSameIndustryPathBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView textViewOne, TextView textViewTwo, TextView textViewThree, LinearLayout llGroupSpace, LinearLayout llLines, LinearLayout llLinesSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.llGroupSpace = llGroupSpace;
        this.llLines = llLines;
        this.llLinesSpace = llLinesSpace;
    }

    @NonNull
    public static MarketItemSameIndustryPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. When root is given, it
        // supplies layout params, and it becomes the parent only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemSameIndustryPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_same_industry_path, root, attachToRoot, component);
    }

    @NonNull
    public static MarketItemSameIndustryPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketItemSameIndustryPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout params
        // until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_same_industry_path, null, false, component);
    }

    public static MarketItemSameIndustryPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemSameIndustryPathBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a market_item_same_industry_path layout, because the runtime
        // resolves the binding by that layout id and the result is cast to this type.
        return (MarketItemSameIndustryPathBinding) ViewDataBinding.bind(component, view, R.layout.market_item_same_industry_path);
    }
}
