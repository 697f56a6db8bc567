/*
 * Declares the views, the three bindable Boolean flags and the factory methods for the
 * industry_value_info layout; a subclass supplies the setters and the work of applying the flags
 * to views. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * short forms pass DataBindingUtil's default component. The constructor takes its views in a fixed
 * order that a subclass must follow when it unpacks its bindings array.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;

public abstract class IndustryValueInfoBinding extends ViewDataBinding {

    /**
     * The flags stay null until a setter runs; IndustryValueInfoBindingImpl treats null as false
     * when it chooses a visibility.
     */
    @Bindable
    protected Boolean isAll;

    @Bindable
    protected Boolean isStock;

    @Bindable
    protected Boolean showIndustryRank;

    /**
     * The Barrier and Space only take part in layout; no flag changes them.
     */
    @NonNull
    public final Barrier barrierValue;

    /**
     * Its visibility is VISIBLE when isStock is true and GONE otherwise.
     */
    @NonNull
    public final Group stockGroup;

    @NonNull
    public final Space valueSpace;

    @NonNull
    public final TextView industryAverageValue;

    @NonNull
    public final TextView industryTotalValue;

    @NonNull
    public final TextView stockValue;

    @NonNull
    public final TextView stockValueRank;

    @NonNull
    public final TextView stockValueSectionTitle;

    /**
     * Shown when isAll is true, otherwise GONE.
     */
    @NonNull
    public final TextView allLabel;

    @NonNull
    public final TextView valueSectionTitle;

    @NonNull
    public final TextView valueTitle;

    @NonNull
    public final TextView valueTitle1;

    @NonNull
    public final TextView valueTitle2;

    @NonNull
    public final TextView valueTitle3;

    @NonNull
    public final TextView valueTitle4;

    @NonNull
    public final BarGraphChart valueBarChart;

    /**
     * Returns the last value passed to setIsAll, or null if none has been set.
     */
    @Nullable
    public Boolean getIsAll() {
        return isAll;
    }

    @Nullable
    public Boolean getIsStock() {
        return isStock;
    }

    @Nullable
    public Boolean getShowIndustryRank() {
        return showIndustryRank;
    }

    /**
     * The parameter order is the contract with IndustryValueInfoBindingImpl, which passes its
     * bindings slots in exactly this sequence. localFieldCount is the number of observable fields
     * the subclass tracks; that subclass passes 0.
     */
    protected IndustryValueInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                       Barrier barrierValue,
                                       Group stockGroup,
                                       Space valueSpace,
                                       TextView industryAverageValue,
                                       TextView industryTotalValue,
                                       TextView stockValue,
                                       TextView stockValueRank,
                                       TextView stockValueSectionTitle,
                                       TextView allLabel,
                                       TextView valueSectionTitle,
                                       TextView valueTitle,
                                       TextView valueTitle1,
                                       TextView valueTitle2,
                                       TextView valueTitle3,
                                       TextView valueTitle4,
                                       BarGraphChart valueBarChart) {
        super(bindingComponent, root, localFieldCount);
        this.barrierValue = barrierValue;
        this.stockGroup = stockGroup;
        this.valueSpace = valueSpace;
        this.industryAverageValue = industryAverageValue;
        this.industryTotalValue = industryTotalValue;
        this.stockValue = stockValue;
        this.stockValueRank = stockValueRank;
        this.stockValueSectionTitle = stockValueSectionTitle;
        this.allLabel = allLabel;
        this.valueSectionTitle = valueSectionTitle;
        this.valueTitle = valueTitle;
        this.valueTitle1 = valueTitle1;
        this.valueTitle2 = valueTitle2;
        this.valueTitle3 = valueTitle3;
        this.valueTitle4 = valueTitle4;
        this.valueBarChart = valueBarChart;
    }

    /**
     * A subclass implements these setters: store the value, mark it dirty and request a rebind.
     */
    public abstract void setIsAll(@Nullable Boolean isAll);


    public abstract void setIsStock(@Nullable Boolean isStock);


    public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

    /**
     * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
     * also becomes the parent.
     */
    @NonNull
    public static IndustryValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and without attaching it to one.
     */
    @NonNull
    public static IndustryValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Wraps a view that has already been inflated from industry_value_info instead of inflating a
     * new one.
     */
    public static IndustryValueInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take an explicit binding component in place of the default one.
     */
    @Deprecated
    @NonNull
    public static IndustryValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.industry_value_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IndustryValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The explicit type argument lets the generic inflateInternal return this binding type
        // directly.
        return ViewDataBinding.<IndustryValueInfoBinding>inflateInternal(inflater, R.layout.industry_value_info, null, false, bindingComponent);
    }

    @Deprecated
    public static IndustryValueInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the inherited bind returns the base ViewDataBinding type.
        return (IndustryValueInfoBinding) bind(bindingComponent, view, R.layout.industry_value_info);
    }
}
