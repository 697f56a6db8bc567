/*
 * Exposes the views of the options list detail screen as final fields and provides the static
 * inflate and bind entry points for its layout. Besides the title bar and back button, the fields
 * cover a LinearLayout with a SilentCheckBox, a tab segment inside its own ConstraintLayout, a
 * ViewPager, a DataErrorView and a FrameLayout. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the list detail layout id. The
 * shorter overloads first fill in DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;

public abstract class MarketActivityOptionsListDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout titleBarLayout;
    /**
     * guideLayout is the fl_guide view, which has the last slot (10) in the implementation's
     * table, yet it is the second constructor parameter.
     */
    @NonNull
    public final FrameLayout guideLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout beforeStatusLayout;
    @NonNull
    public final ConstraintLayout segmentTabLayout;
    @NonNull
    public final LBTabSegment segmentTab;
    /**
     * beforeStatusSwitch is the switch_enabled_before_status_data view at slot 5, while
     * beforeStatusLayout is layout_before_status_switch at slot 4.
     */
    @NonNull
    public final SilentCheckBox beforeStatusSwitch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DataErrorView dataErrorView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The parameter list fixes the order in which the implementation passes its cast views;
     * ConstraintLayout appears twice (title bar, then tab layout), so those two could be swapped
     * without a compile error.
     */
    protected MarketActivityOptionsListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout titleBarLayout
        , FrameLayout guideLayout
        , ImageView backButton
        , LinearLayout beforeStatusLayout
        , ConstraintLayout segmentTabLayout
        , LBTabSegment segmentTab
        , SilentCheckBox beforeStatusSwitch
        , TextView titleText
        , DataErrorView dataErrorView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.guideLayout = guideLayout;
        this.backButton = backButton;
        this.beforeStatusLayout = beforeStatusLayout;
        this.segmentTabLayout = segmentTabLayout;
        this.segmentTab = segmentTab;
        this.beforeStatusSwitch = beforeStatusSwitch;
        this.titleText = titleText;
        this.dataErrorView = dataErrorView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MarketActivityOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketActivityOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MarketActivityOptionsListDetailBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.market.R.layout.market_activity_options_list_detail, null, false, bindingComponent);
    }
    @NonNull
    public static MarketActivityOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's XML layout params be resolved against it; attachToRoot
        // then decides whether the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketActivityOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarketActivityOptionsListDetailBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.market.R.layout.market_activity_options_list_detail, root, attachToRoot, bindingComponent);
    }
    public static MarketActivityOptionsListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketActivityOptionsListDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarketActivityOptionsListDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.market_activity_options_list_detail);
    }
}
