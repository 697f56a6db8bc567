/*
 * Declares the typed view fields of the same-industry group layout and the static entry points
 * that inflate or bind it through the data binding runtime. Every path ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout id. Those pick the concrete
 * subclass, and the result is cast to this type. The overloads without a component argument supply
 * DataBindingUtil's default component. The fields are assigned once, in the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;

public abstract class MarketFragmentStockDetailSameIndustryGroupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final DataEmptyView3 dataEmptyView;

    @NonNull
    public final CommonCarouselVerticalView epoxyView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final DrawerLayoutScrollView scrollView;

    @NonNull
    public final CommonFilterChooseView typeChooseView;

    /**
     * Called by the concrete subclass once it has resolved the views. _localFieldCount tells the
     * base class how many observable fields this binding tracks.
     */
    protected MarketFragmentStockDetailSameIndustryGroupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clContent, DataEmptyView3 dataEmptyView,
            CommonCarouselVerticalView epoxyView, LinearLayout llRoot, LinearLayout llTip,
            DrawerLayoutScrollView scrollView, CommonFilterChooseView typeChooseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.dataEmptyView = dataEmptyView;
        this.epoxyView = epoxyView;
        this.llRoot = llRoot;
        this.llTip = llTip;
        this.scrollView = scrollView;
        this.typeChooseView = typeChooseView;
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static MarketFragmentStockDetailSameIndustryGroupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the four-argument form with the default component. When attachToRoot is true,
     * the inflated view is added to root, so root must then be non-null.
     */
    @NonNull
    public static MarketFragmentStockDetailSameIndustryGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding in one call. component is handed to the binding
     * unchanged and may be null.
     */
    @NonNull
    @Deprecated
    public static MarketFragmentStockDetailSameIndustryGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MarketFragmentStockDetailSameIndustryGroupBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_same_industry_group, root, attachToRoot, component);
    }

    /**
     * Inflates with an explicit component and no parent. This is the same as calling the
     * four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static MarketFragmentStockDetailSameIndustryGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MarketFragmentStockDetailSameIndustryGroupBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_same_industry_group, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static MarketFragmentStockDetailSameIndustryGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFragmentStockDetailSameIndustryGroupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from this layout. The base bind chooses the binding
        // class from the layout id, not from the view.
        return (MarketFragmentStockDetailSameIndustryGroupBinding) bind(component, view, R.layout.market_fragment_stock_detail_same_industry_group);
    }
}
