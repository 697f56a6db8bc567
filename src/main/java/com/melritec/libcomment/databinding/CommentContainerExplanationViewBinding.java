/*
 * Declares handles for the comment_container_explanation_view layout: a RoundImageView, a
 * SupportDrawableSizeTextView and a TextView. It also declares the static methods that inflate the
 * layout or bind an existing tree from it. The overloads that take no component use
 * DataBindingUtil's default one and forward to the deprecated overloads. Those overloads pass
 * R.layout.comment_container_explanation_view to ViewDataBinding, and the binding it creates
 * supplies the three views to this constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public abstract class CommentContainerExplanationViewBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView roundImageView;
    @NonNull
    public final SupportDrawableSizeTextView supportTextView;
    @NonNull
    public final TextView textView;

    protected CommentContainerExplanationViewBinding(Object _bindingComponent, View _root, int _localFieldCount , RoundImageView roundImageView, SupportDrawableSizeTextView supportTextView, TextView textView) {
        // The base class keeps the root view and the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImageView = roundImageView;
        this.supportTextView = supportTextView;
        this.textView = textView;
    }

    @NonNull
    public static CommentContainerExplanationViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentContainerExplanationViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This is the parentless variant, so the inflated root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentContainerExplanationViewBinding bind(@NonNull android.view.View view) {
        // Binding succeeds only for a view inflated from this layout, because the layout id
        // decides which binding is created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentContainerExplanationViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<CommentContainerExplanationViewBinding>inflateInternal(inflater, R.layout.comment_container_explanation_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentContainerExplanationViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentContainerExplanationViewBinding>inflateInternal(inflater, R.layout.comment_container_explanation_view, null, false, component);
    }
    @Deprecated
    public static CommentContainerExplanationViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the base binding type returned by ViewDataBinding.bind to this class.
        return (CommentContainerExplanationViewBinding)bind(component, view, R.layout.comment_container_explanation_view);
    }
}
