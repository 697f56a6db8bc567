/*
 * Abstract data-binding base for the IPO timeline layout. It exposes three WealthIPOStatusView
 * fields, status1 to status3, that a concrete subclass fills. Every bind and inflate overload
 * resolves to ViewDataBinding.bind or inflateInternal with this layout's id, using
 * DataBindingUtil's default component when the caller passes none. The result is then cast to this
 * type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_view_ipo_timeline: the views its callers use.
 */
public abstract class WealthViewIpoTimelineBinding extends ViewDataBinding {
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthIPOStatusView status1;
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthIPOStatusView status2;
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthIPOStatusView status3;

    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observable fields; the three views
     * arrive in slot order.
     */
    protected WealthViewIpoTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.wealth.mvp.widget.WealthIPOStatusView status1, com.melritec.wealth.mvp.widget.WealthIPOStatusView status2, com.melritec.wealth.mvp.widget.WealthIPOStatusView status3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.status1 = status1;
        this.status2 = status2;
        this.status3 = status3;
    }

    public static WealthViewIpoTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthViewIpoTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view inflated from wealth_view_ipo_timeline, since
        // ViewDataBinding.bind chooses the binding class by that layout id and the cast assumes
        // it.
        return (WealthViewIpoTimelineBinding)bind(component, view, R.layout.wealth_view_ipo_timeline);
    }

    @NonNull
    public static WealthViewIpoTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewIpoTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root, which must then be non-null; with
        // false, root only supplies layout params.
        return (WealthViewIpoTimelineBinding)inflateInternal(inflater, R.layout.wealth_view_ipo_timeline, root, attachToRoot, component);
    }

    @NonNull
    public static WealthViewIpoTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewIpoTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root is inflated detached and without parent layout params.
        return (WealthViewIpoTimelineBinding)inflateInternal(inflater, R.layout.wealth_view_ipo_timeline, (ViewGroup)null, false, component);
    }
}
