/*
 * Exposes the tab segment, add and count labels, title bar and pager of the financial-data chooser
 * layout as typed final fields. It also carries one bindable variable, the
 * StockFinancialDataChooseActivity held in mActivity. The static overloads inflate the
 * comment_activity_stock_financial_data_choose layout or attach to a view built from it, all
 * ending in inflateInternal or ViewDataBinding.bind with that layout id. getActivity reads the
 * variable, while writing it is left to the subclass through the abstract setActivity.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity;

public abstract class CommentActivityStockFinancialDataChooseBinding extends ViewDataBinding {
    @NonNull
    public final LBTabSegment segmentTab;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives the views already located in the layout; each final field is assigned once. The
     * subclass must pass the views in this parameter order, not in the order of its slots.
     */
    protected CommentActivityStockFinancialDataChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, LBTabSegment segmentTab, TextView tvAdd, TextView tvCount, CustomTitleBar customTitleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentTab = segmentTab;
        this.tvAdd = tvAdd;
        this.tvCount = tvCount;
        this.customTitleBar = customTitleBar;
        this.viewPager = viewPager;
    }

    //region Static Interface
    @NonNull
    public static CommentActivityStockFinancialDataChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentActivityStockFinancialDataChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, by way of the deprecated component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentActivityStockFinancialDataChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the returned root has no layout params from a container.
        return ViewDataBinding.<CommentActivityStockFinancialDataChooseBinding>inflateInternal(inflater, R.layout.comment_activity_stock_financial_data_choose, null, false, component);
    }

    public static CommentActivityStockFinancialDataChooseBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentActivityStockFinancialDataChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because bind resolves the
        // binding from this layout id.
        return (CommentActivityStockFinancialDataChooseBinding) bind(component, view, R.layout.comment_activity_stock_financial_data_choose);
    }
    @NonNull
    @Deprecated
    public static CommentActivityStockFinancialDataChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with a parent ends here. attachToRoot true also adds the inflated root to
        // root.
        return ViewDataBinding.<CommentActivityStockFinancialDataChooseBinding>inflateInternal(inflater, R.layout.comment_activity_stock_financial_data_choose, root, attachToRoot, component);
    }
    //endregion
    @Nullable
    public StockFinancialDataChooseActivity getActivity() {
        // Returns the last activity given to setActivity, or null if it was never called.
        return mActivity;
    }
    /**
     * Both direct calls and setVariable with the activity id reach the subclass implementation of
     * this method.
     */
    public abstract void setActivity(@Nullable StockFinancialDataChooseActivity activity);
    /**
     * The field is protected so the concrete binding can assign it. It starts as null.
     */
    @Bindable
    protected StockFinancialDataChooseActivity mActivity;

}
