/*
 * Exposes the fifteen id-bearing views of act_widget_setting as public final fields and gives
 * static bind and inflate entry points that return this type. Each entry point without a component
 * forwards to a deprecated twin with DataBindingUtil's default component. The twins call
 * ViewDataBinding's bind or inflateInternal with this layout id, and the concrete
 * ActWidgetSettingBindingImpl comes back through DataBinderMapperImpl and is cast here.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.homewidget.R;

/**
 * Data binding for R.layout.act_widget_setting: the views its callers use.
 */
public abstract class ActWidgetSettingBinding extends ViewDataBinding {
    /**
     * Fields are assigned once, in the constructor, from the subclass's view slots; the
     * constructor parameters follow this field order.
     */
    @NonNull
    public final CheckBox cbStockTradeAfterSetting;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat groupRoot;
    @NonNull
    public final View groupSelectGroup;
    @NonNull
    public final View groupSelectRefresh;
    @NonNull
    public final View groupSelectTheme;
    @NonNull
    public final View groupStockTradeAfterSetting;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvGroupTitle;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvSelectGroup;
    @NonNull
    public final TextView tvSelectRefresh;
    @NonNull
    public final TextView tvSelectRefreshTitle;
    @NonNull
    public final TextView tvSelectTheme;
    @NonNull
    public final TextView tvStockTradeAfterSetting;
    @NonNull
    public final TextView tvThemeTitle;

    /**
     * _localFieldCount is the number of observable slots; ActWidgetSettingBindingImpl passes 0.
     */
    protected ActWidgetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbStockTradeAfterSetting, androidx.appcompat.widget.LinearLayoutCompat groupRoot, View groupSelectGroup, View groupSelectRefresh, View groupSelectTheme, View groupStockTradeAfterSetting, ImageView ivBack, TextView tvGroupTitle, TextView tvPageTitle, TextView tvSelectGroup, TextView tvSelectRefresh, TextView tvSelectRefreshTitle, TextView tvSelectTheme, TextView tvStockTradeAfterSetting, TextView tvThemeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbStockTradeAfterSetting = cbStockTradeAfterSetting;
        this.groupRoot = groupRoot;
        this.groupSelectGroup = groupSelectGroup;
        this.groupSelectRefresh = groupSelectRefresh;
        this.groupSelectTheme = groupSelectTheme;
        this.groupStockTradeAfterSetting = groupStockTradeAfterSetting;
        this.ivBack = ivBack;
        this.tvGroupTitle = tvGroupTitle;
        this.tvPageTitle = tvPageTitle;
        this.tvSelectGroup = tvSelectGroup;
        this.tvSelectRefresh = tvSelectRefresh;
        this.tvSelectRefreshTitle = tvSelectRefreshTitle;
        this.tvSelectTheme = tvSelectTheme;
        this.tvStockTradeAfterSetting = tvStockTradeAfterSetting;
        this.tvThemeTitle = tvThemeTitle;
    }

    /**
     * Use on a view already inflated from act_widget_setting.
     */
    public static ActWidgetSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWidgetSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // A view whose tag is not layout/act_widget_setting_0 makes the mapper throw
        // IllegalArgumentException, and an untagged view throws RuntimeException, so a successful
        // call yields ActWidgetSettingBindingImpl.
        return (ActWidgetSettingBinding)bind(component, view, R.layout.act_widget_setting);
    }

    @NonNull
    public static ActWidgetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWidgetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the new view through the same mapper path
        // as bind.
        return (ActWidgetSettingBinding)inflateInternal(inflater, R.layout.act_widget_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from its XML attributes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWidgetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActWidgetSettingBinding)inflateInternal(inflater, R.layout.act_widget_setting, (ViewGroup)null, false, component);
    }
}
