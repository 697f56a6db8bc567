/*
 * Declares the typed fields of the historical dividend layout on the data binding base class: a
 * constraint Barrier, a capsule menu, two CombinedChart views, a FlexboxLayout, a LinearLayout, a
 * group entrance view, a title bar and a text view. Every inflate and bind overload resolves to
 * the market_layout_stock_dividend_item layout id. Each returns the binding that the data binding
 * runtime builds for that id, cast to this type. The fields are final and assigned once in the
 * protected constructor, which only a subclass can call.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockGroupEntranceView;

/**
 * 股票详情 历史分红
 */
public abstract class MarketLayoutStockDividendItemBinding extends ViewDataBinding {
    /**
     * Barrier is a ConstraintLayout helper that positions itself from the views it references. It
     * is held here like any other view.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CapsuleMenuView capsuleMenuView;

    @NonNull
    public final CombinedChart combinedChart1;

    @NonNull
    public final CombinedChart combinedChart2;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final StockGroupEntranceView groupEntranceView;

    @NonNull
    public final CommonStockTitleBarView titleBarView;

    @NonNull
    public final TextView textView;

    /**
     * The views are taken positionally, so passing two views of the same type the other way round,
     * such as the two charts, compiles but fills the wrong fields.
     */
    protected MarketLayoutStockDividendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   Barrier barrier, CapsuleMenuView capsuleMenuView,
                                                   CombinedChart combinedChart1, CombinedChart combinedChart2,
                                                   FlexboxLayout flexboxLayout, LinearLayout linearLayout,
                                                   StockGroupEntranceView groupEntranceView,
                                                   CommonStockTitleBarView titleBarView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.capsuleMenuView = capsuleMenuView;
        this.combinedChart1 = combinedChart1;
        this.combinedChart2 = combinedChart2;
        this.flexboxLayout = flexboxLayout;
        this.linearLayout = linearLayout;
        this.groupEntranceView = groupEntranceView;
        this.titleBarView = titleBarView;
        this.textView = textView;
    }

    @NonNull
    public static MarketLayoutStockDividendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent();
        // another component is used only through the deprecated overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketLayoutStockDividendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout parameters and the result stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketLayoutStockDividendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation passes this layout id, so the runtime decides which concrete binding class
        // to construct.
        return ViewDataBinding.<MarketLayoutStockDividendItemBinding>inflateInternal(inflater, R.layout.market_layout_stock_dividend_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MarketLayoutStockDividendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Same as the four-argument form with no root and attachToRoot false.
        return ViewDataBinding.<MarketLayoutStockDividendItemBinding>inflateInternal(inflater, R.layout.market_layout_stock_dividend_item, null, false, component);
    }

    public static MarketLayoutStockDividendItemBinding bind(@NonNull View view) {
        // view is expected to be this layout's root, and the base bind looks up the binding by the
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketLayoutStockDividendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the runtime maps this layout id to a subclass of this type.
        return (MarketLayoutStockDividendItemBinding)bind(component, view, R.layout.market_layout_stock_dividend_item);
    }
}
