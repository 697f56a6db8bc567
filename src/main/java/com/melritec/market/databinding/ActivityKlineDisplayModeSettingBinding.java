/*
 * Declares the data-binding base for activity_kline_display_mode_setting, holding a card
 * container, a custom title bar and six CommonListItemView rows as final fields that a subclass
 * constructor supplies already resolved. The static bind and inflate methods pass the layout id
 * and a binding component to ViewDataBinding's own bind and inflateInternal; the overloads without
 * a component use DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. Each
 * result is cast to this class, which holds only if the data-binding mapper returns this layout's
 * implementation.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import global.melritec.libpierui.card.CardLinearLayout;

public abstract class ActivityKlineDisplayModeSettingBinding extends ViewDataBinding {

    @NonNull
    public final CardLinearLayout cardParent;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final CommonListItemView itemKlineTypeAmerica;

    @NonNull
    public final CommonListItemView itemKlineTypeAverage;

    @NonNull
    public final CommonListItemView itemKlineTypeHollow;

    @NonNull
    public final CommonListItemView itemKlineTypeLine;

    @NonNull
    public final CommonListItemView itemKlineTypeMountain;

    @NonNull
    public final CommonListItemView itemKlineTypeSolid;

    /**
     * Views arrive already resolved; this constructor only forwards the component, root and local
     * field count to ViewDataBinding and stores the views.
     */
    protected ActivityKlineDisplayModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardLinearLayout cardParent,
            CustomTitleBar customTitleBar,
            CommonListItemView itemKlineTypeAmerica,
            CommonListItemView itemKlineTypeAverage,
            CommonListItemView itemKlineTypeHollow,
            CommonListItemView itemKlineTypeLine,
            CommonListItemView itemKlineTypeMountain,
            CommonListItemView itemKlineTypeSolid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardParent = cardParent;
        this.customTitleBar = customTitleBar;
        this.itemKlineTypeAmerica = itemKlineTypeAmerica;
        this.itemKlineTypeAverage = itemKlineTypeAverage;
        this.itemKlineTypeHollow = itemKlineTypeHollow;
        this.itemKlineTypeLine = itemKlineTypeLine;
        this.itemKlineTypeMountain = itemKlineTypeMountain;
        this.itemKlineTypeSolid = itemKlineTypeSolid;
    }

    public static ActivityKlineDisplayModeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKlineDisplayModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding through this layout's id, so the view must come from
     * activity_kline_display_mode_setting for the cast to hold.
     */
    @Deprecated
    public static ActivityKlineDisplayModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKlineDisplayModeSettingBinding)bind(component, view, R.layout.activity_kline_display_mode_setting);
    }

    @Deprecated
    @NonNull
    public static ActivityKlineDisplayModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step, honouring root
        // and attachToRoot.
        return (ActivityKlineDisplayModeSettingBinding)inflateInternal(inflater, R.layout.activity_kline_display_mode_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKlineDisplayModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload below, which inflates with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKlineDisplayModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityKlineDisplayModeSettingBinding)inflateInternal(inflater, R.layout.activity_kline_display_mode_setting, null, false, component);
    }
}
