/*
 * Declares the typed view fields of the market_activity_daily_report data-binding layout and the
 * static factories that produce it. Each bind and inflate overload ends in a ViewDataBinding
 * helper that is given this layout's resource ID, and the result is cast to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 * MarketActivityDailyReportBindingImpl supplies the views through the protected constructor and
 * handles rebinding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;

public abstract class MarketActivityDailyReportBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clIvBg;
    @NonNull
    public final ImageView containerBack;
    @NonNull
    public final CommonCarouselVerticalView epoxyView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView toolbarSubTitle;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views arrive
     * already cast by the subclass and are stored as given.
     */
    protected MarketActivityDailyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ConstraintLayout clIvBg, ImageView containerBack,
            CommonCarouselVerticalView epoxyView, ImageView ivBg, Toolbar toolbar,
            CollapsingToolbarLayout toolbarLayout, TextView toolbarSubTitle, TextView toolbarTitle,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clIvBg = clIvBg;
        this.containerBack = containerBack;
        this.epoxyView = epoxyView;
        this.ivBg = ivBg;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
        this.tvTime = tvTime;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static MarketActivityDailyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketActivityDailyReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's ID, so ViewDataBinding can pick the binding class registered for
        // it.
        return (MarketActivityDailyReportBinding)ViewDataBinding.bind(component, view, R.layout.market_activity_daily_report);
    }

    @NonNull
    public static MarketActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With two arguments this call resolves to the (LayoutInflater, Object) overload below,
        // which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so the usual LayoutInflater rules
        // for attaching apply.
        return (MarketActivityDailyReportBinding)ViewDataBinding.inflateInternal(inflater,
                                                        R.layout.market_activity_daily_report, root, attachToRoot,
                                                        component);
    }

    @Deprecated
    @NonNull
    public static MarketActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, equivalent to the four-argument form with a null root and
        // attachToRoot false.
        return (MarketActivityDailyReportBinding)ViewDataBinding.inflateInternal(inflater,
                                                        R.layout.market_activity_daily_report, null, false,
                                                        component);
    }
}
