/*
 * Gives typed access to the five text views of a bottom confirm dialog. Every bind and inflate
 * factory ends with the data binding library resolving
 * R.layout.common_bottom_simple_confirm_dialog to its concrete binding, after which callers read
 * title, content1, content2, btnCancel and btnConfirm directly. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one,
 * so the two paths behave the same.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

/**
 * Data binding for R.layout.common_bottom_simple_confirm_dialog: a title, two message rows and the
 * cancel and confirm buttons.
 */
public abstract class CommonBottomSimpleConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView content1;
    @NonNull
    public final TextView content2;
    @NonNull
    public final TextView title;

    /**
     * Only the concrete binding calls this, passing views it has already found in the inflated
     * tree. _localFieldCount is the number of observable fields the binding watches for changes.
     */
    protected CommonBottomSimpleConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnConfirm, TextView content1, TextView content2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.content1 = content1;
        this.content2 = content2;
        this.title = title;
    }

    /**
     * Binds a view already inflated from this layout. If that view already carries a binding, the
     * library returns the existing one instead of building a second.
     */
    public static CommonBottomSimpleConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonBottomSimpleConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonBottomSimpleConfirmDialogBinding)bind(component, view, R.layout.common_bottom_simple_confirm_dialog);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view to a parent itself.
     */
    @NonNull
    public static CommonBottomSimpleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonBottomSimpleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonBottomSimpleConfirmDialogBinding)inflateInternal(inflater, R.layout.common_bottom_simple_confirm_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * parent until the caller adds the view somewhere.
     */
    @NonNull
    public static CommonBottomSimpleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonBottomSimpleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommonBottomSimpleConfirmDialogBinding)inflateInternal(inflater, R.layout.common_bottom_simple_confirm_dialog, (ViewGroup)null, false, component);
    }
}
