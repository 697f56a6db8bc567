/*
 * Holds the two views of an item_dialog_widget_setting row, a selection image and a content text,
 * and offers static ways to obtain that holder. The inflate overloads build the row from the
 * layout, and the bind overloads wrap a row that was already inflated. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.homewidget.R;

/**
 * Data binding for R.layout.item_dialog_widget_setting: the views its callers use.
 */
public abstract class ItemDialogWidgetSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvContent;

    /**
     * Only the concrete binding calls this, with views it has already found. It passes 0 for
     * _localFieldCount since nothing is observed.
     */
    protected ItemDialogWidgetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelected, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvContent = tvContent;
    }

    public static ItemDialogWidgetSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogWidgetSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_dialog_widget_setting. The layout id selects
        // the binding class the library builds.
        return (ItemDialogWidgetSettingBinding)bind(component, view, R.layout.item_dialog_widget_setting);
    }

    @NonNull
    public static ItemDialogWidgetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogWidgetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDialogWidgetSettingBinding)inflateInternal(inflater, R.layout.item_dialog_widget_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogWidgetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row's root view comes back detached and without layout
        // parameters from a parent.
        return (ItemDialogWidgetSettingBinding)inflateInternal(inflater, R.layout.item_dialog_widget_setting, (ViewGroup)null, false, component);
    }
}
