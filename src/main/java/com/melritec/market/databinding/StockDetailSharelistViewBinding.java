/*
 * A typed holder for the share-list layout, exposing a LinearLayout for the list and the common
 * stock title bar as final fields set by the protected constructor. Static factories inflate
 * R.layout.stock_detail_sharelist_view or bind an existing view. The plain overloads add
 * DataBindingUtil's default component and delegate to the deprecated forms.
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
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class StockDetailSharelistViewBinding extends ViewDataBinding {

    /**
     * A plain LinearLayout container with no adapter; this binding adds no children to it.
     */
    @NonNull
    public final LinearLayout shareList;

    @NonNull
    public final CommonStockTitleBarView titleBarView;

    /**
     * _localFieldCount tells the base class how many observable fields to track; both views are
     * stored as passed.
     */
    protected StockDetailSharelistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout shareList, CommonStockTitleBarView titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareList = shareList;
        this.titleBarView = titleBarView;
    }

    @NonNull
    public static StockDetailSharelistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockDetailSharelistViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockDetailSharelistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned detached and its XML layout parameters
        // are not applied.
        return ViewDataBinding.<StockDetailSharelistViewBinding>inflateInternal(inflater, R.layout.stock_detail_sharelist_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StockDetailSharelistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StockDetailSharelistViewBinding>inflateInternal(inflater, R.layout.stock_detail_sharelist_view, root, attachToRoot,
                component);
    }

    public static StockDetailSharelistViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDetailSharelistViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base lookup result for this layout id to this type.
        return (StockDetailSharelistViewBinding)bind(component, view, R.layout.stock_detail_sharelist_view);
    }
}
