/*
 * A typed holder for the operating-statement layout, exposing the item view and the common stock
 * title bar as final fields set by the protected constructor. Static factories either inflate
 * R.layout.stock_detail_operating_statement_view or bind a view that already exists. The
 * non-deprecated overloads only add DataBindingUtil's default component and delegate to the
 * deprecated forms, which do the work.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOperatingStatementItemView;

public abstract class StockDetailOperatingStatementViewBinding extends ViewDataBinding {

    @NonNull
    public final StockDetailOperatingStatementItemView operatingStatementItemView;

    @NonNull
    public final CommonStockTitleBarView titleBarView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * two views are stored as given, without checks.
     */
    protected StockDetailOperatingStatementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StockDetailOperatingStatementItemView operatingStatementItemView,
            CommonStockTitleBarView titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operatingStatementItemView = operatingStatementItemView;
        this.titleBarView = titleBarView;
    }

    @NonNull
    public static StockDetailOperatingStatementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockDetailOperatingStatementViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is returned detached and its XML
        // layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockDetailOperatingStatementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StockDetailOperatingStatementViewBinding>inflateInternal(inflater, R.layout.stock_detail_operating_statement_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StockDetailOperatingStatementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters; with
        // true, the root is added to it.
        return ViewDataBinding.<StockDetailOperatingStatementViewBinding>inflateInternal(inflater, R.layout.stock_detail_operating_statement_view, root,
                attachToRoot, component);
    }

    public static StockDetailOperatingStatementViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDetailOperatingStatementViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from this layout id and casts it to
        // this type.
        return (StockDetailOperatingStatementViewBinding)bind(component, view, R.layout.stock_detail_operating_statement_view);
    }
}
