/*
 * Holds the views of the options change list screen: a title bar, back and notice-setting
 * ImageViews, an LBTabSegment and a ViewPager. It also offers static methods to inflate that
 * layout or bind an existing view of it. The constructor stores each view once in a final field.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones that take it explicitly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public abstract class MarketActivityOptionsChangeListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout titleBarLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView noticeSettingButton;
    @NonNull
    public final LBTabSegment segmentTab;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Parameter order matches the positional call in the implementation, where noticeSettingButton
     * gets slot 5 (iv_notice_setting) and segmentTab slot 6; timeText and titleText are both
     * TextViews, so swapping them would still compile while putting each view in the other's
     * field.
     */
    protected MarketActivityOptionsChangeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout titleBarLayout
        , ImageView backButton
        , ImageView noticeSettingButton
        , LBTabSegment segmentTab
        , TextView timeText
        , TextView titleText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.backButton = backButton;
        this.noticeSettingButton = noticeSettingButton;
        this.segmentTab = segmentTab;
        this.timeText = timeText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MarketActivityOptionsChangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketActivityOptionsChangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view comes back detached, and its XML layout params are not
        // applied until it is added to a parent.
        return (MarketActivityOptionsChangeListBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.market.R.layout.market_activity_options_change_list, null, false, bindingComponent);
    }
    @NonNull
    public static MarketActivityOptionsChangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketActivityOptionsChangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarketActivityOptionsChangeListBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.market.R.layout.market_activity_options_change_list, root, attachToRoot, bindingComponent);
    }
    public static MarketActivityOptionsChangeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketActivityOptionsChangeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from this same layout, since the layout id passed here tells
        // ViewDataBinding which binding to produce for it.
        return (MarketActivityOptionsChangeListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.market_activity_options_change_list);
    }
}
