/*
 * Declares the base binding for the item_star_rank layout. It exposes the root layout, the
 * classification recycler view, a supply-number text, a stock-code text and a change text as
 * public final fields, and supplies static bind and inflate factories. The simple overloads fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. Those overloads call the ViewDataBinding runtime with R.layout.item_star_rank and
 * cast the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;

public abstract class ItemStarRankBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaxHeightRecyclerView rvClassify;
    @NonNull
    public final TextView tvSupplyNum;
    @NonNull
    public final AppCompatTextView tvStockCode;
    @NonNull
    public final CommonChgTextView tvUpDown;

    /**
     * The subclass resolves the views and this constructor only stores them, so the order of the
     * arguments must match the subclass's slot casts.
     */
    protected ItemStarRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , MaxHeightRecyclerView rvClassify, TextView tvSupplyNum, AppCompatTextView tvStockCode, CommonChgTextView tvUpDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvClassify = rvClassify;
        this.tvSupplyNum = tvSupplyNum;
        this.tvStockCode = tvStockCode;
        this.tvUpDown = tvUpDown;
    }

    public static ItemStarRankBinding bind(@NonNull View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStarRankBinding bind(
            @NonNull View view, @Nullable Object bindingComponent) {
        // Used for a view that was inflated without data binding; the layout id tells the runtime
        // which binding to create for it.
        return ((ItemStarRankBinding) bind(bindingComponent, view, R.layout.item_star_rank));
    }

    @NonNull
    public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ItemStarRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_star_rank, null, false, bindingComponent));
    }

    @NonNull
    public static ItemStarRankBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStarRankBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // becomes its parent.
        return ((ItemStarRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_star_rank, root, attachToRoot, bindingComponent));
    }

}
