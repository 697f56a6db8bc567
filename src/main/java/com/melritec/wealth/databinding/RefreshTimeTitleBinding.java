/*
 * Declares the refresh-time title binding's two text views and an untyped activity slot, and
 * offers the entry points that produce the binding from an existing view or by inflating the
 * layout. Every overload ends in the base class bind or inflateInternal with
 * R.layout.refresh_time_title. The forms without a component pass DataBindingUtil's default
 * component.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.refresh_time_title: the views its callers use.
 */
public abstract class RefreshTimeTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRefreshTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as Object, so any caller type fits; subclasses write it through setActivity.
     */
    @Bindable
    protected Object mActivity;

    protected RefreshTimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRefreshTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRefreshTime = tvRefreshTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(@Nullable Object activity);

    @Nullable
    public Object getActivity() {
        return mActivity;
    }

    public static RefreshTimeTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshTimeTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view to the base class together with this layout id; the cast assumes the
        // result is this binding type.
        return (RefreshTimeTitleBinding)bind(component, view, R.layout.refresh_time_title);
    }

    @NonNull
    public static RefreshTimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshTimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so when it is true the new view is added to root.
        return (RefreshTimeTitleBinding)inflateInternal(inflater, R.layout.refresh_time_title, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshTimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the inflater gives the returned root no layout params
        // from a parent.
        return (RefreshTimeTitleBinding)inflateInternal(inflater, R.layout.refresh_time_title, (ViewGroup)null, false, component);
    }
}
