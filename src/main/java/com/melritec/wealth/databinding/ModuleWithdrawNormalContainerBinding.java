/*
 * Holds typed, non-null references to the ten views of module_withdraw_normal_container: one
 * EditText, seven TextViews including btnClear and btnWithdrawAll, and two plain Views,
 * layoutAdvanceWithdraw and vInputLine. This class declares no variables, so callers fill and wire
 * these views themselves. As in the other bindings, bind wraps an inflated view and inflate builds
 * one. The component-free overloads forward DataBindingUtil's default component to the deprecated
 * ones, which do the work through ViewDataBinding and cast the result.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.module_withdraw_normal_container: the views its callers use.
 */
public abstract class ModuleWithdrawNormalContainerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClear;
    @NonNull
    public final TextView btnWithdrawAll;
    @NonNull
    public final EditText etInputAmount;
    @NonNull
    public final View layoutAdvanceWithdraw;
    @NonNull
    public final TextView tvCashWithdraw;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvEstimateDay;
    @NonNull
    public final TextView tvInputTip;
    @NonNull
    public final TextView tvMaxWithdraw;
    @NonNull
    public final View vInputLine;

    /**
     * Seven of the ten arguments are TextViews and two are plain Views, so a swapped argument
     * compiles silently. The order here is the only thing tying each field to its view.
     */
    protected ModuleWithdrawNormalContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClear, TextView btnWithdrawAll, EditText etInputAmount, View layoutAdvanceWithdraw, TextView tvCashWithdraw, TextView tvCurrency, TextView tvEstimateDay, TextView tvInputTip, TextView tvMaxWithdraw, View vInputLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnWithdrawAll = btnWithdrawAll;
        this.etInputAmount = etInputAmount;
        this.layoutAdvanceWithdraw = layoutAdvanceWithdraw;
        this.tvCashWithdraw = tvCashWithdraw;
        this.tvCurrency = tvCurrency;
        this.tvEstimateDay = tvEstimateDay;
        this.tvInputTip = tvInputTip;
        this.tvMaxWithdraw = tvMaxWithdraw;
        this.vInputLine = vInputLine;
    }

    public static ModuleWithdrawNormalContainerBinding bind(@NonNull View view) {
        // DataBindingUtil's default component may be null if none was set, and it is passed on
        // unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWithdrawNormalContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding ViewDataBinding builds for the view, and the cast
        // narrows it to this type.
        return (ModuleWithdrawNormalContainerBinding)bind(component, view, R.layout.module_withdraw_normal_container);
    }

    @NonNull
    public static ModuleWithdrawNormalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleWithdrawNormalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot true adds the inflated root to that parent.
        return (ModuleWithdrawNormalContainerBinding)inflateInternal(inflater, R.layout.module_withdraw_normal_container, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleWithdrawNormalContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleWithdrawNormalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the root unattached, so the caller must add
        // it to a container.
        return (ModuleWithdrawNormalContainerBinding)inflateInternal(inflater, R.layout.module_withdraw_normal_container, (ViewGroup)null, false, component);
    }
}
