/*
 * Declares the typed view handles and the bindable view-model slot for the activity_arbitrage
 * layout, plus static bind and inflate entry points. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_arbitrage. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take an explicit component. A concrete subclass supplies setViewModel and the rebinding logic,
 * and callers get instances through these factories rather than the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel;

public abstract class ActivityArbitrageBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout llNamePremium;
    @NonNull
    public final TextView tvPremium;
    @NonNull
    public final TextView premiumRateText;
    @NonNull
    public final TextView stockNameText;
    /**
     * Current view model, read by the subclass when bindings run; it is null until setViewModel is
     * called, which is why getViewModel is nullable.
     */
    @Bindable
    protected ArbitrageViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes in the view handles it has already found in the inflated tree.
     */
    protected ActivityArbitrageBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar customTitleBar, FrameLayout flContainer, RelativeLayout rootLayout, ConstraintLayout llNamePremium, TextView tvPremium, TextView premiumRateText, TextView stockNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.flContainer = flContainer;
        this.rootLayout = rootLayout;
        this.llNamePremium = llNamePremium;
        this.tvPremium = tvPremium;
        this.premiumRateText = premiumRateText;
        this.stockNameText = stockNameText;
    }

    public static ActivityArbitrageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArbitrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ArbitrageViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static ActivityArbitrageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the layout resolves to this binding type, so the view must come
        // from activity_arbitrage.
        return (ActivityArbitrageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_arbitrage);
    }

    @Deprecated
    @NonNull
    public static ActivityArbitrageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityArbitrageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_arbitrage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityArbitrageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root is inflated on its own and gets no layout
        // params from a container.
        return (ActivityArbitrageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_arbitrage, null, false, bindingComponent);
    }

    /**
     * An implementation must store the model and schedule a rebind, so that both text views
     * re-read their values from the new model.
     */
    public abstract void setViewModel(@Nullable ArbitrageViewModel arbitrageViewModel);
}
