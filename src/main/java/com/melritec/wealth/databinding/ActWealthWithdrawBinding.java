/*
 * Gives typed references to the parts of R.layout.act_wealth_withdraw: seven plain views and five
 * included layouts. The included layouts are exposed as their own bindings, so callers reach the
 * views inside them through fields such as groupNormalContainer. A concrete subclass supplies all
 * twelve to the protected constructor. The public bind and inflate overloads fill in
 * DataBindingUtil's default component and forward to overloads marked deprecated that take the
 * component explicitly. Every path therefore ends in the base class's bind or inflateInternal with
 * this layout's id.
 */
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
 * Data binding for R.layout.act_wealth_withdraw: the views its callers use; the group_* modules are
 * included layouts, held as their bindings.
 */
public abstract class ActWealthWithdrawBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once by the constructor.
     */
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthNotifyView announcementView;
    @NonNull
    public final com.melritec.android.mdmarket.export.view.CommonBannerView bannerView;
    @NonNull
    public final global.longbridge.libpierui.button.RoundButton btnConfirmWithdraw;
    /**
     * This field and the other Module*Binding fields hold bindings of included layouts, not views.
     * Their views are reached through each binding's own fields or its getRoot().
     */
    @NonNull
    public final ModuleAdvanceFundWithdrawAmountBinding groupAdvanceFundAmountTip;
    @NonNull
    public final ModuleTipMaxWithdrawAmountBinding groupMaxAmountTip;
    @NonNull
    public final ModuleWithdrawNormalContainerBinding groupNormalContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat groupWithdrawRoot;
    @NonNull
    public final ModuleWithdrawTipsBinding groupWithdrawTips;
    @NonNull
    public final ModuleWithdrawCommonTitleBinding groupWithdrawTitle;
    @NonNull
    public final View layoutBottom;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final TextView withdrawPreInfo;

    /**
     * The subclass must pass the twelve parts in this order. The five included bindings have
     * distinct types, so mixing them up fails to compile, but layoutBottom and the other plain
     * View parameters do not get that check.
     */
    protected ActWealthWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.wealth.mvp.widget.WealthNotifyView announcementView, com.melritec.android.mdmarket.export.view.CommonBannerView bannerView, global.longbridge.libpierui.button.RoundButton btnConfirmWithdraw, ModuleAdvanceFundWithdrawAmountBinding groupAdvanceFundAmountTip, ModuleTipMaxWithdrawAmountBinding groupMaxAmountTip, ModuleWithdrawNormalContainerBinding groupNormalContainer, androidx.appcompat.widget.LinearLayoutCompat groupWithdrawRoot, ModuleWithdrawTipsBinding groupWithdrawTips, ModuleWithdrawCommonTitleBinding groupWithdrawTitle, View layoutBottom, CustomTitleBar titleBar, TextView withdrawPreInfo) {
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

    /**
     * Uses the default component and forwards to the two-argument overload below.
     */
    public static ActWealthWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the base bind unchanged, and the annotation allows null. The view
     * must be the root of a tree from act_wealth_withdraw for the cast to hold.
     */
    @Deprecated
    public static ActWealthWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActWealthWithdrawBinding)bind(component, view, R.layout.act_wealth_withdraw);
    }

    /**
     * With attachToRoot true the new tree is added to root; with false root only supplies layout
     * params.
     */
    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActWealthWithdrawBinding)inflateInternal(inflater, R.layout.act_wealth_withdraw, root, attachToRoot, component);
    }

    /**
     * Forwards with the default component to the two-argument inflate, which inflates without a
     * parent.
     */
    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWealthWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false create a detached tree whose root-level layout_
        // attributes are ignored.
        return (ActWealthWithdrawBinding)inflateInternal(inflater, R.layout.act_wealth_withdraw, (ViewGroup)null, false, component);
    }
}
