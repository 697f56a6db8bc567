/*
 * Holds the views of one home_widget_choose_stock_item row: a check image, a divider view, and the
 * code and name texts. It also offers static ways to obtain that holder. The bind overloads wrap a
 * view that was already inflated from the layout, and the inflate overloads inflate the layout and
 * bind it in one step. Each overload without a component passes DataBindingUtil's default
 * component on, so callers rarely need the deprecated forms.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.homewidget.R;

/**
 * Data binding for R.layout.home_widget_choose_stock_item: the views its callers use.
 */
public abstract class HomeWidgetChooseStockItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;

    /**
     * Only the concrete binding calls this, with views it has already found in the layout. It
     * passes 0 for _localFieldCount because no observable fields are tracked.
     */
    protected HomeWidgetChooseStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, View line, TextView tvCode, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.line = line;
        this.tvCode = tvCode;
        this.tvName = tvName;
    }

    public static HomeWidgetChooseStockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeWidgetChooseStockItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from home_widget_choose_stock_item. The layout id
        // tells the library which binding class to build for it.
        return (HomeWidgetChooseStockItemBinding)bind(component, view, R.layout.home_widget_choose_stock_item);
    }

    @NonNull
    public static HomeWidgetChooseStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeWidgetChooseStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeWidgetChooseStockItemBinding)inflateInternal(inflater, R.layout.home_widget_choose_stock_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeWidgetChooseStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the overload below, which passes no parent. The root view is therefore
        // detached and gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeWidgetChooseStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeWidgetChooseStockItemBinding)inflateInternal(inflater, R.layout.home_widget_choose_stock_item, (ViewGroup)null, false, component);
    }
}
