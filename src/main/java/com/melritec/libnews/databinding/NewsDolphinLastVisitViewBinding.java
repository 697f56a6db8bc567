/*
 * Declares no fields or variables for news_dolphin_last_visit_view. It only offers inflate and
 * bind entry points, each through the default binding component and the same layout id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Binding for R.layout.news_dolphin_last_visit_view: the research page's last-visit row (a merge layout).
 */
public abstract class NewsDolphinLastVisitViewBinding extends ViewDataBinding {

    protected NewsDolphinLastVisitViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsDolphinLastVisitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate path ends here; root and attachToRoot are passed on unchanged.
        return ViewDataBinding.<NewsDolphinLastVisitViewBinding>inflateInternal(inflater, R.layout.news_dolphin_last_visit_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsDolphinLastVisitViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent with no attach.
        return inflate(inflater, null, false);
    }

    public static NewsDolphinLastVisitViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the result is cast to this type.
        return (NewsDolphinLastVisitViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_dolphin_last_visit_view);
    }
}
