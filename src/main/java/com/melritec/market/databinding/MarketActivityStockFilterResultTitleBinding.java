/*
 * Declares the data binding for the market_activity_stock_filter_result_title layout and exposes
 * its barrier, divider layout, horizontal scroll view and space as final fields. The class is
 * abstract: each static inflate and bind overload hands off to ViewDataBinding, which inflates or
 * binds through a data binding component and returns a binding for this layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so they behave like the
 * deprecated overloads called with the default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

/**
 * The fields are set once in the constructor, from views that the subclass has already located.
 */
public abstract class MarketActivityStockFilterResultTitleBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final DividerLinearLayout dividerLayout;

    @NonNull
    public final SyncHorizontalScrollView scrollView;

    @NonNull
    public final Space space;

    protected MarketActivityStockFilterResultTitleBinding(Object _bindingComponent,
                                                          View _root,
                                                          int _localFieldCount,
                                                          Barrier barrier,
                                                          DividerLinearLayout dividerLayout,
                                                          SyncHorizontalScrollView scrollView,
                                                          Space space) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observable fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.dividerLayout = dividerLayout;
        this.scrollView = scrollView;
        this.space = space;
    }

    @NonNull
    public static MarketActivityStockFilterResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; that overload then inflates with a null root and
        // no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketActivityStockFilterResultTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step. The explicit type argument
        // lets it return this type without a cast.
        return ViewDataBinding.<MarketActivityStockFilterResultTitleBinding>inflateInternal(inflater,
                R.layout.market_activity_stock_filter_result_title, null, false, component);
    }

    @NonNull
    public static MarketActivityStockFilterResultTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the root and attach choices
        // pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketActivityStockFilterResultTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object component) {
        // When attachToRoot is true, the root receives the inflated view; inflateInternal still
        // returns the binding for the inflated layout.
        return ViewDataBinding.<MarketActivityStockFilterResultTitleBinding>inflateInternal(inflater,
                R.layout.market_activity_stock_filter_result_title, root, attachToRoot, component);
    }

    public static MarketActivityStockFilterResultTitleBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketActivityStockFilterResultTitleBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The view must come from this layout, because the layout id tells ViewDataBinding which
        // binding to build. The cast is needed because that call returns the general
        // ViewDataBinding type.
        return (MarketActivityStockFilterResultTitleBinding) bind(component, view, R.layout.market_activity_stock_filter_result_title);
    }
}
