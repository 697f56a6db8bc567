/*
 * Holds typed references to every view with an id in the activity_kline_overlay_setting layout, so
 * screen code reads fields instead of looking views up. The static bind and inflate methods pass
 * this layout's resource id to the ViewDataBinding helpers. The data binding runtime then returns
 * the concrete subclass, which fills the fields through the protected constructor. Overloads
 * without a component argument only add DataBindingUtil.getDefaultComponent() and delegate. Every
 * field is final and set once, so each reference stays fixed for the life of the binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Abstract so that a concrete subclass supplies the views; callers can hold this type without
 * naming the implementation class.
 */
public abstract class ActivityKlineOverlaySettingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStockSearch;
    @NonNull
    public final LinearLayout firstButtonVg;
    /**
     * The fields prefixed first, second and third form three parallel rows. Each row has a name
     * view, a counter id view, two type labels and a button group. The second and third rows also
     * carry two image views each.
     */
    @NonNull
    public final TextView firstLiteType;
    @NonNull
    public final TextView firstMarketItemType;
    @NonNull
    public final TextView firstMarketTvStockItemCounterId;
    @NonNull
    public final AppCompatTextView firstMarketTvStockItemName;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RelativeLayout idFirstCompareStockVg;
    @NonNull
    public final View idFirstCompareVgTopLine;
    @NonNull
    public final LinearLayout idOverlayMainInfoVg;
    /**
     * Only the first row has this extra image view; the other rows have no field under this name.
     */
    @NonNull
    public final ImageView idOverlaySettingVs;
    @NonNull
    public final RelativeLayout idSecondCompareStockVg;
    @NonNull
    public final View idSecondCompareVgTopLine;
    @NonNull
    public final View idTipsTopLine;
    @NonNull
    public final ImageView ivStockSearchClear;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView listTopTitleTv;
    @NonNull
    public final FrameLayout llSearch;
    /**
     * Outermost container of the layout, typed as the skin-support LinearLayout rather than the
     * plain platform class.
     */
    @NonNull
    public final SkinCompatLinearLayout rootLayout;
    @NonNull
    public final TextView overlaySubmitTv;
    /**
     * Two separate lists, one for search results and one for watched stocks. Nothing here sets an
     * adapter or layout manager, so the owning screen must attach both before either list shows
     * rows.
     */
    @NonNull
    public final RecyclerView rvStockSearchResult;
    @NonNull
    public final RecyclerView rvWatchStock;
    @NonNull
    public final LinearLayout secondButtonVg;
    @NonNull
    public final ImageView secondFirstIv;
    @NonNull
    public final ImageView secondIdOverlaySecondIv;
    @NonNull
    public final TextView secondLiteType;
    @NonNull
    public final TextView secondMarketItemType;
    @NonNull
    public final TextView secondMarketTvStockItemCounterId;
    @NonNull
    public final AppCompatTextView secondMarketTvStockItemName;
    @NonNull
    public final LinearLayout thirdButtonVg;
    @NonNull
    public final ImageView thirdIdOverlayFirstIv;
    @NonNull
    public final ImageView thirdIdOverlaySecondIv;
    @NonNull
    public final TextView thirdLiteType;
    @NonNull
    public final TextView thirdMarketItemType;
    @NonNull
    public final TextView thirdMarketTvStockItemCounterId;
    @NonNull
    public final AppCompatTextView thirdMarketTvStockItemName;

    /**
     * Takes one view per field, in field declaration order. A subclass must keep this order
     * exactly. Many neighbouring arguments share a type (TextView, ImageView, LinearLayout), so
     * swapping two of them still compiles but wires the wrong view to a field.
     */
    protected ActivityKlineOverlaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etStockSearch, LinearLayout firstButtonVg, TextView firstLiteType
            , TextView firstMarketItemType, TextView firstMarketTvStockItemCounterId
            , AppCompatTextView firstMarketTvStockItemName, TextView footerText
            , RelativeLayout idFirstCompareStockVg, View idFirstCompareVgTopLine
            , LinearLayout idOverlayMainInfoVg, ImageView idOverlaySettingVs
            , RelativeLayout idSecondCompareStockVg, View idSecondCompareVgTopLine
            , View idTipsTopLine, ImageView ivStockSearchClear, ImageView leftImage
            , TextView listTopTitleTv, FrameLayout llSearch
            , SkinCompatLinearLayout rootLayout, TextView overlaySubmitTv
            , RecyclerView rvStockSearchResult, RecyclerView rvWatchStock
            , LinearLayout secondButtonVg, ImageView secondFirstIv
            , ImageView secondIdOverlaySecondIv, TextView secondLiteType
            , TextView secondMarketItemType, TextView secondMarketTvStockItemCounterId
            , AppCompatTextView secondMarketTvStockItemName, LinearLayout thirdButtonVg
            , ImageView thirdIdOverlayFirstIv, ImageView thirdIdOverlaySecondIv
            , TextView thirdLiteType, TextView thirdMarketItemType
            , TextView thirdMarketTvStockItemCounterId
            , AppCompatTextView thirdMarketTvStockItemName) {
        // Lets ViewDataBinding record the component, the root view and the number of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etStockSearch = etStockSearch;
        this.firstButtonVg = firstButtonVg;
        this.firstLiteType = firstLiteType;
        this.firstMarketItemType = firstMarketItemType;
        this.firstMarketTvStockItemCounterId = firstMarketTvStockItemCounterId;
        this.firstMarketTvStockItemName = firstMarketTvStockItemName;
        this.footerText = footerText;
        this.idFirstCompareStockVg = idFirstCompareStockVg;
        this.idFirstCompareVgTopLine = idFirstCompareVgTopLine;
        this.idOverlayMainInfoVg = idOverlayMainInfoVg;
        this.idOverlaySettingVs = idOverlaySettingVs;
        this.idSecondCompareStockVg = idSecondCompareStockVg;
        this.idSecondCompareVgTopLine = idSecondCompareVgTopLine;
        this.idTipsTopLine = idTipsTopLine;
        this.ivStockSearchClear = ivStockSearchClear;
        this.leftImage = leftImage;
        this.listTopTitleTv = listTopTitleTv;
        this.llSearch = llSearch;
        this.rootLayout = rootLayout;
        this.overlaySubmitTv = overlaySubmitTv;
        this.rvStockSearchResult = rvStockSearchResult;
        this.rvWatchStock = rvWatchStock;
        this.secondButtonVg = secondButtonVg;
        this.secondFirstIv = secondFirstIv;
        this.secondIdOverlaySecondIv = secondIdOverlaySecondIv;
        this.secondLiteType = secondLiteType;
        this.secondMarketItemType = secondMarketItemType;
        this.secondMarketTvStockItemCounterId = secondMarketTvStockItemCounterId;
        this.secondMarketTvStockItemName = secondMarketTvStockItemName;
        this.thirdButtonVg = thirdButtonVg;
        this.thirdIdOverlayFirstIv = thirdIdOverlayFirstIv;
        this.thirdIdOverlaySecondIv = thirdIdOverlaySecondIv;
        this.thirdLiteType = thirdLiteType;
        this.thirdMarketItemType = thirdMarketItemType;
        this.thirdMarketTvStockItemCounterId = thirdMarketTvStockItemCounterId;
        this.thirdMarketTvStockItemName = thirdMarketTvStockItemName;
    }

    /**
     * Binds a view that was already inflated from activity_kline_overlay_setting, using whatever
     * default component DataBindingUtil currently holds.
     */
    public static ActivityKlineOverlaySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKlineOverlaySettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKlineOverlaySettingBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The inherited bind helper returns the general ViewDataBinding type, so the result is
        // cast to this layout's binding.
        return (ActivityKlineOverlaySettingBinding) bind(component, view
                , R.layout.activity_kline_overlay_setting);
    }

    @Deprecated
    @NonNull
    public static ActivityKlineOverlaySettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic in its return type, so no cast is needed here. The parent and
        // attachToRoot arguments pass straight through to the normal LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kline_overlay_setting, root
                , attachToRoot, component);
    }

    /**
     * Inflates without a parent. The returned root is therefore not attached to anything, and the
     * caller must add getRoot() to a container or pass it to setContentView.
     */
    @NonNull
    public static ActivityKlineOverlaySettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKlineOverlaySettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the layout params written on the root
        // element are not resolved against any container.
        return (ActivityKlineOverlaySettingBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.activity_kline_overlay_setting, null, false, component);
    }
}
