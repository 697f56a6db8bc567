/*
 * Declares a share-header ViewDataBinding that exposes a FrameLayout container and an LBTabSegment
 * tab bar, both assigned once through the protected constructor. The static inflate and bind
 * methods use the stock_share_header layout. The convenience overloads supply DataBindingUtil's
 * default component and call the deprecated ones, which delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public abstract class StockShareHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final LBTabSegment tabSegment;

    protected StockShareHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                      FrameLayout containerLayout, LBTabSegment tabSegment) {
        // localFieldCount tells the base class how many observable fields a subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.tabSegment = tabSegment;
    }

    @NonNull
    public static StockShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockShareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are passed unchanged to inflateInternal, which attaches when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StockShareHeaderBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockShareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout params are not resolved against any container.
        return ViewDataBinding.<StockShareHeaderBinding>inflateInternal(inflater, R.layout.stock_share_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StockShareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StockShareHeaderBinding>inflateInternal(inflater, R.layout.stock_share_header, root, attachToRoot, component);
    }

    @Deprecated
    public static StockShareHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the generated mapper returning a binding of this type for
        // stock_share_header.
        return (StockShareHeaderBinding) bind(component, view, R.layout.stock_share_header);
    }
}
