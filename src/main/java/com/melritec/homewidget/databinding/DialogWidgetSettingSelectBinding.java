/*
 * Exposes the three id-bearing views of dialog_widget_setting_select, a title, a RecyclerView and
 * a root container, with static bind and inflate entry points. Calls without a component pass
 * DataBindingUtil's default one to their deprecated twins, which hand this layout id to
 * ViewDataBinding and cast what DataBinderMapperImpl builds.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.homewidget.R;

/**
 * Data binding for R.layout.dialog_widget_setting_select: the views its callers use.
 */
public abstract class DialogWidgetSettingSelectBinding extends ViewDataBinding {
    /**
     * Typed as plain View; the subclass fills it from slot 1.
     */
    @NonNull
    public final View rootLayout;
    @NonNull
    public final RecyclerView rvSettingData;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount counts observable slots; the Impl passes 0.
     */
    protected DialogWidgetSettingSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootLayout, RecyclerView rvSettingData, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvSettingData = rvSettingData;
        this.tvTitle = tvTitle;
    }

    public static DialogWidgetSettingSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWidgetSettingSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // A view tagged for another layout makes the mapper throw IllegalArgumentException before
        // this cast is reached.
        return (DialogWidgetSettingSelectBinding)bind(component, view, R.layout.dialog_widget_setting_select);
    }

    @NonNull
    public static DialogWidgetSettingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWidgetSettingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWidgetSettingSelectBinding)inflateInternal(inflater, R.layout.dialog_widget_setting_select, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWidgetSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout params from the XML root are not generated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWidgetSettingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogWidgetSettingSelectBinding)inflateInternal(inflater, R.layout.dialog_widget_setting_select, (ViewGroup)null, false, component);
    }
}
