/*
 * Holds typed references to the views of the wealth_item_interest_margin_detail layout, using the
 * AndroidX data binding library. The row has the same six views as the interest detail row: a data
 * container, a root ConstraintLayout, a second column, a date, an interest value and a rate.
 * Instances come from the static bind and inflate methods, which pass this layout id to the
 * library so that it creates the concrete subclass. The constructor does no lookup of its own and
 * only keeps the references it is given.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public abstract class WealthItemInterestMarginDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvColumn2;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInterest;
    @NonNull
    public final TextView tvRate;

    /**
     * The views are located by the subclass before this runs; _localFieldCount tells the library
     * how many observed fields need listeners.
     */
    protected WealthItemInterestMarginDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llData, ConstraintLayout root, AppCompatTextView tvColumn2, TextView tvDate, TextView tvInterest, TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.root = root;
        this.tvColumn2 = tvColumn2;
        this.tvDate = tvDate;
        this.tvInterest = tvInterest;
        this.tvRate = tvRate;
    }

    /**
     * Relies on the library's default DataBindingComponent, which stays null unless the app
     * installs one.
     */
    public static WealthItemInterestMarginDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WealthItemInterestMarginDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthItemInterestMarginDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, so the cast holds only for a
        // view inflated from wealth_item_interest_margin_detail.
        return (WealthItemInterestMarginDetailBinding) ViewDataBinding.bind(component, view, R.layout.wealth_item_interest_margin_detail);
    }

    @Deprecated
    @NonNull
    public static WealthItemInterestMarginDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and binds it in one call; when attachToRoot is true the row is added
        // to root.
        return inflateInternal(inflater, R.layout.wealth_item_interest_margin_detail, root, attachToRoot, component);
    }

    @NonNull
    public static WealthItemInterestMarginDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthItemInterestMarginDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row that has no parent layout
        // params.
        return inflateInternal(inflater, R.layout.wealth_item_interest_margin_detail, null, false, component);
    }
}
