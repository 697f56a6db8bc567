/*
 * Abstract binding for the chart time-choice popup item layout, exposing its root
 * ConstraintLayout, a selected-state ImageView and a name TextView as final fields set once in the
 * constructor. Every inflate overload ends in inflateInternal with
 * R.layout.market_chart_time_choose_popwindow_item, and both bind overloads end in the library
 * bind call with the same layout, casting the result to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketChartTimeChoosePopwindowItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    /**
     * Takes views already located by a subclass; _localFieldCount is handed to ViewDataBinding as
     * the number of observed fields it tracks.
     */
    protected MarketChartTimeChoosePopwindowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView selectedIcon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.selectedIcon = selectedIcon;
        this.nameText = nameText;
    }

    /**
     * Shorthand that supplies the default binding component and no parent, so the view is inflated
     * unattached.
     */
    @NonNull
    public static MarketChartTimeChoosePopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketChartTimeChoosePopwindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketChartTimeChoosePopwindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarketChartTimeChoosePopwindowItemBinding) inflateInternal(inflater, R.layout.market_chart_time_choose_popwindow_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MarketChartTimeChoosePopwindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root belongs to no
        // container.
        return (MarketChartTimeChoosePopwindowItemBinding) inflateInternal(inflater, R.layout.market_chart_time_choose_popwindow_item, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static MarketChartTimeChoosePopwindowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketChartTimeChoosePopwindowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarketChartTimeChoosePopwindowItemBinding) bind(bindingComponent, view, R.layout.market_chart_time_choose_popwindow_item);
    }

}
