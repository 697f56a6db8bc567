/*
 * Declares the view references for the options change detail volume layout and the static entry
 * points that inflate or bind that layout. Each public field is final and set once by the
 * constructor from views a subclass finds, so the fields stay fixed for the life of the binding.
 * The inflate overloads route through ViewDataBinding.inflateInternal with the volume layout
 * resource, and bind routes through ViewDataBinding.bind with the same layout. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated ones that take it explicitly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketActivityOptionsChangeDetailVolumeBinding extends ViewDataBinding {
    /**
     * Each field receives the view at one slot of the implementation's mapping table; for example
     * headLayout is the cl_head view at slot 5 and lvText is the tv_lv view at slot 14, so field
     * names do not always match the layout ids.
     */
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ConstraintLayout titleBarLayout;
    @NonNull
    public final CommonEmptyView emptyView;
    @NonNull
    public final DividerLinearLayout groupIndicator;
    @NonNull
    public final SyncHorizontalScrollView groupIndicatorScroll;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView dataRecyclerView;
    @NonNull
    public final TextView lvText;
    @NonNull
    public final TextView newPriceText;
    @NonNull
    public final TextView optionsNameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalDealText;
    @NonNull
    public final TextView underlyingPriceText;
    @NonNull
    public final TextView unwindText;
    @NonNull
    public final TextView volOiText;
    /**
     * Parameter order is fixed because the implementation passes its views by position;
     * reordering, adding or removing a parameter means changing that call as well, or the call no
     * longer compiles or, where neighbours share a type such as the TextViews, views silently end
     * up in the wrong fields.
     */
    protected MarketActivityOptionsChangeDetailVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headLayout
        , ConstraintLayout titleBarLayout
        , CommonEmptyView emptyView
        , DividerLinearLayout groupIndicator
        , SyncHorizontalScrollView groupIndicatorScroll
        , ImageView backButton
        , SmartRefreshLayout refreshLayout
        , RecyclerView dataRecyclerView
        , TextView lvText
        , TextView newPriceText
        , TextView optionsNameText
        , TextView timeText
        , TextView titleText
        , TextView totalDealText
        , TextView underlyingPriceText
        , TextView unwindText
        , TextView volOiText
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.titleBarLayout = titleBarLayout;
        this.emptyView = emptyView;
        this.groupIndicator = groupIndicator;
        this.groupIndicatorScroll = groupIndicatorScroll;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.dataRecyclerView = dataRecyclerView;
        this.lvText = lvText;
        this.newPriceText = newPriceText;
        this.optionsNameText = optionsNameText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.totalDealText = totalDealText;
        this.underlyingPriceText = underlyingPriceText;
        this.unwindText = unwindText;
        this.volOiText = volOiText;
    }

    @NonNull
    public static MarketActivityOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // resolved against any parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketActivityOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MarketActivityOptionsChangeDetailVolumeBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.market.R.layout.market_activity_options_change_detail_volume, null, false, bindingComponent);
    }
    @NonNull
    public static MarketActivityOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root take its layout params from it; attachToRoot decides
        // whether the inflated root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketActivityOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarketActivityOptionsChangeDetailVolumeBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.market.R.layout.market_activity_options_change_detail_volume, root, attachToRoot, bindingComponent);
    }
    public static MarketActivityOptionsChangeDetailVolumeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the volume layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketActivityOptionsChangeDetailVolumeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarketActivityOptionsChangeDetailVolumeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.market_activity_options_change_detail_volume);
    }
}
