/*
 * Gives typed access to the grade item layout: a grade bar, a container, a name/code view and two
 * text views. It also holds one bindable StockGradeItemBean. A concrete subclass supplies the
 * views from a mapped array and writes the item's rank and total into the two text views. Callers
 * create it through the static factories and then call setItem.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailGradeOverviewBarView;
import com.melritec.market.mvvm.entity.StockGradeItemBean;

/**
 * The view fields are fixed at construction. Only the item varies.
 */
public abstract class ItemStockDetailGradeBinding extends ViewDataBinding {
    @NonNull
    public final StockDetailGradeOverviewBarView gradeBarView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CommonStockNameCodeView nameCodeView;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView rankText;

    /**
     * The subclass reads this during a binding pass. A null item clears both texts.
     */
    @Bindable
    protected StockGradeItemBean item;

    /**
     * The parameters must follow the order of the subclass's casts, with gradeBarView first and
     * rankText last.
     */
    protected ItemStockDetailGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, StockDetailGradeOverviewBarView gradeBarView, LinearLayout container, CommonStockNameCodeView nameCodeView, TextView totalText, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeBarView = gradeBarView;
        this.container = container;
        this.nameCodeView = nameCodeView;
        this.totalText = totalText;
        this.rankText = rankText;
    }

    /**
     * The cast in the two-argument overload holds only for views inflated from
     * item_stock_detail_grade.
     */
    public static ItemStockDetailGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root view is returned unattached, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public StockGradeItemBean getItem() {
        return item;
    }

    /**
     * Implementations store the item and schedule a rebind. The text views change on a later pass,
     * not during this call.
     */
    public abstract void setItem(@Nullable StockGradeItemBean item);

    /**
     * Finds or creates the binding for an inflated item_stock_detail_grade view.
     */
    @Deprecated
    public static ItemStockDetailGradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStockDetailGradeBinding)bind(component, view, R.layout.item_stock_detail_grade);
    }

    /**
     * Inflates item_stock_detail_grade through the library and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static ItemStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStockDetailGradeBinding)inflateInternal(inflater, R.layout.item_stock_detail_grade, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the view.
     */
    @NonNull
    public static ItemStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStockDetailGradeBinding)inflateInternal(inflater, R.layout.item_stock_detail_grade, null, false, component);
    }
}
