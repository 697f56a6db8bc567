/*
 * Holds typed references to the views of the period-choice item layout and creates them, either by
 * binding an already inflated root view or by inflating the layout. Every bind and inflate
 * overload ends in the data binding library with this layout's resource id. The object returned is
 * the concrete subclass the library builds for that layout. The overloads without a component pass
 * the library's current default component, and the deprecated ones let the caller supply it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketFinancialPeriodChooseItemViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvPeriodDec;

    /**
     * Only subclasses call this. The three views arrive in the order the subclass cast them from
     * its binding slots, and the local field count tells the base class how many observable fields
     * it must track.
     */
    protected MarketFinancialPeriodChooseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvPeriod, TextView tvPeriodDec
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvPeriod = tvPeriod;
        this.tvPeriodDec = tvPeriodDec;
    }

    public static MarketFinancialPeriodChooseItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFinancialPeriodChooseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketFinancialPeriodChooseItemViewBinding) bind(component, view, R.layout.market_financial_period_choose_item_view);
    }

    @NonNull
    public static MarketFinancialPeriodChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialPeriodChooseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the root detached: it gets no layout
        // params from a parent and is not added to any view group.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MarketFinancialPeriodChooseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialPeriodChooseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketFinancialPeriodChooseItemViewBinding) inflateInternal(inflater, R.layout.market_financial_period_choose_item_view, root, attachToRoot, component);
    }
}
