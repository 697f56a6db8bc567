/*
 * Exposes the root LinearLayout, tab indicator and view pager of the search result page as final
 * fields, and offers static bind and inflate entry points for that layout. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated form that takes one. That
 * form calls the ViewDataBinding helper with R.layout.frag_global_search_result and casts the
 * result to this type.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melritec.search.R;
import com.melritec.android.libui.tab.TabPageIndicator;

/**
 * Data binding for R.layout.frag_global_search_result: the views its callers use.
 */
public abstract class FragGlobalSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabPageIndicator tabPageIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view field is set once here from the views the concrete binding looked up;
     * _localFieldCount tells the base class how many observables to track.
     */
    protected FragGlobalSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TabPageIndicator tabPageIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabPageIndicator = tabPageIndicator;
        this.viewPager = viewPager;
    }

    public static FragGlobalSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragGlobalSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for this view belongs to this layout.
        return (FragGlobalSearchResultBinding)bind(component, view, R.layout.frag_global_search_result);
    }

    @NonNull
    public static FragGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout params.
        return (FragGlobalSearchResultBinding)inflateInternal(inflater, R.layout.frag_global_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view that gets no parent layout params.
        return (FragGlobalSearchResultBinding)inflateInternal(inflater, R.layout.frag_global_search_result, (ViewGroup)null, false, component);
    }
}
