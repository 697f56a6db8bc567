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
 * Data binding for R.layout.act_wealth_withdraw: the views its callers use.
 */
public abstract class ActWealthWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final View announcementView;
    @NonNull
    public final View bannerView;
    @NonNull
    public final TextView btnConfirmWithdraw;
    @NonNull
    public final View groupAdvanceFundAmountTip;
    @NonNull
    public final View groupMaxAmountTip;
    @NonNull
    public final View groupNormalContainer;
    @NonNull
    public final View groupWithdrawRoot;
    @NonNull
    public final View groupWithdrawTips;
    @NonNull
    public final TextView groupWithdrawTitle;
    @NonNull
    public final View layoutBottom;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final TextView withdrawPreInfo;

    protected ActWealthWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, View announcementView, View bannerView, TextView btnConfirmWithdraw, View groupAdvanceFundAmountTip, View groupMaxAmountTip, View groupNormalContainer, View groupWithdrawRoot, View groupWithdrawTips, TextView groupWithdrawTitle, View layoutBottom, CustomTitleBar titleBar, TextView withdrawPreInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementView = announcementView;
        this.bannerView = bannerView;
        this.btnConfirmWithdraw = btnConfirmWithdraw;
        this.groupAdvanceFundAmountTip = groupAdvanceFundAmountTip;
        this.groupMaxAmountTip = groupMaxAmountTip;
        this.groupNormalContainer = groupNormalContainer;
        this.groupWithdrawRoot = groupWithdrawRoot;
        this.groupWithdrawTips = groupWithdrawTips;
        this.groupWithdrawTitle = groupWithdrawTitle;
        this.layoutBottom = layoutBottom;
        this.titleBar = titleBar;
        this.withdrawPreInfo = withdrawPreInfo;
    }

    public static ActWealthWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWealthWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActWealthWithdrawBinding)bind(component, view, R.layout.act_wealth_withdraw);
    }

    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActWealthWithdrawBinding)inflateInternal(inflater, R.layout.act_wealth_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActWealthWithdrawBinding)inflateInternal(inflater, R.layout.act_wealth_withdraw, (ViewGroup)null, false, component);
    }
}
