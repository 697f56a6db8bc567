package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_activity_choose_bonus_success: the views its callers use.
 */
public abstract class WealthActivityChooseBonusSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnViewRecord;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final TextView tvTip;

    protected WealthActivityChooseBonusSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnViewRecord, CustomTitleBar titleBar, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewRecord = btnViewRecord;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
    }

    public static WealthActivityChooseBonusSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthActivityChooseBonusSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthActivityChooseBonusSuccessBinding)bind(component, view, R.layout.wealth_activity_choose_bonus_success);
    }

    @NonNull
    public static WealthActivityChooseBonusSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityChooseBonusSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthActivityChooseBonusSuccessBinding)inflateInternal(inflater, R.layout.wealth_activity_choose_bonus_success, root, attachToRoot, component);
    }

    @NonNull
    public static WealthActivityChooseBonusSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityChooseBonusSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthActivityChooseBonusSuccessBinding)inflateInternal(inflater, R.layout.wealth_activity_choose_bonus_success, (ViewGroup)null, false, component);
    }
}
