/*
 * Abstract data-binding class for layout activity_mmf_open_pre_standard, holding ten views as
 * final fields. Its static factories either inflate the layout or attach to an existing view; each
 * delegates to ViewDataBinding and casts the result. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which take the component
 * explicitly.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.activity_mmf_open_pre_standard: the views its callers use.
 */
public abstract class ActivityMmfOpenPreStandardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvQuestions;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View toolbarBg;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final android.widget.CheckBox cbAgree;
    @NonNull
    public final android.widget.TextView btnApply;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;

    /**
     * Argument order must match the casts in the implementation's constructor, which follow its
     * slot numbers. Assignment order here does not matter, because each final field is set exactly
     * once.
     */
    protected ActivityMmfOpenPreStandardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvQuestions, RecyclerView rvTags, NestedScrollView scrollView, View toolbarBg, TextView tvAgreement, TextView tvDescription, android.widget.CheckBox cbAgree, android.widget.TextView btnApply, androidx.recyclerview.widget.RecyclerView rvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.btnApply = btnApply;
        this.rvRecommend = rvRecommend;
        this.ivBack = ivBack;
        this.rvQuestions = rvQuestions;
        this.rvTags = rvTags;
        this.scrollView = scrollView;
        this.toolbarBg = toolbarBg;
        this.tvAgreement = tvAgreement;
        this.tvDescription = tvDescription;
    }

    public static ActivityMmfOpenPreStandardBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the app-wide default component,
        // which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMmfOpenPreStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from this layout, since ViewDataBinding.bind looks
        // up the implementation by the layout ID.
        return (ActivityMmfOpenPreStandardBinding)bind(component, view, R.layout.activity_mmf_open_pre_standard);
    }

    @NonNull
    public static ActivityMmfOpenPreStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root still supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMmfOpenPreStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step through DataBindingUtil, keyed by this layout ID.
        return (ActivityMmfOpenPreStandardBinding)inflateInternal(inflater, R.layout.activity_mmf_open_pre_standard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMmfOpenPreStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMmfOpenPreStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMmfOpenPreStandardBinding)inflateInternal(inflater, R.layout.activity_mmf_open_pre_standard, (ViewGroup)null, false, component);
    }
}
