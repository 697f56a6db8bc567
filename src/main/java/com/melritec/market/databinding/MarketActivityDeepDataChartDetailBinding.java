/*
 * Declares the data binding type for the market_activity_deep_data_chart_detail layout. It exposes
 * the chart view, title bar, horizontal scroller, images, linear sections, lists and detail text
 * as final fields. The constructor only stores the views passed in. The static factories supply
 * the default binding component when none is given, pass the layout id to ViewDataBinding's bind
 * or inflateInternal, and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.StockDetailDeepDataDetailChartView;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public abstract class MarketActivityDeepDataChartDetailBinding extends ViewDataBinding {
    @NonNull
    public final StockDetailDeepDataDetailChartView chartView;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final View divider;
    @NonNull
    public final LBHorizontalScrollView horizontalScroll;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final LinearLayout linearThird;
    /**
     * A public field taken from a constructor argument, separate from the _root handed to the
     * superclass. getRoot returns that _root, not necessarily this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearFourth;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final TextView textDetail;

    /**
     * Arguments are matched by position, and several share a type: four LinearLayouts, two
     * ImageViews and two RecyclerViews. Reordering these parameters still compiles but silently
     * swaps views. The order here, including rootLayout between linearThird and linearFourth, must
     * therefore match the order callers pass.
     */
    protected MarketActivityDeepDataChartDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StockDetailDeepDataDetailChartView chartView,
            CustomTitleBar customTitleBar, View divider, LBHorizontalScrollView horizontalScroll,
            ImageView imageLeft, ImageView imageRight, LinearLayout linearFirst,
            LinearLayout linearSecond, LinearLayout linearThird, ConstraintLayout rootLayout,
            LinearLayout linearFourth, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
            TextView textDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.customTitleBar = customTitleBar;
        this.divider = divider;
        this.horizontalScroll = horizontalScroll;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.rootLayout = rootLayout;
        this.linearFourth = linearFourth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.textDetail = textDetail;
    }

    public static MarketActivityDeepDataChartDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketActivityDeepDataChartDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the object built for this layout id being a subclass of this class;
        // otherwise it fails with a ClassCastException.
        return ((MarketActivityDeepDataChartDetailBinding)(bind(component, view, R.layout.market_activity_deep_data_chart_detail)));
    }

    @NonNull
    public static MarketActivityDeepDataChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload, which inflates without a root and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketActivityDeepDataChartDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attach choice through unchanged; only the component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketActivityDeepDataChartDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MarketActivityDeepDataChartDetailBinding)(inflateInternal(inflater, R.layout.market_activity_deep_data_chart_detail, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static MarketActivityDeepDataChartDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, the layout_ attributes on the XML root are not turned into layout
        // params here.
        return ((MarketActivityDeepDataChartDetailBinding)(inflateInternal(inflater, R.layout.market_activity_deep_data_chart_detail, null, false, component)));
    }
}
