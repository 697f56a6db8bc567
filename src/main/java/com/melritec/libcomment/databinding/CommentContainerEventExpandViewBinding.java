/*
 * Declares handles for the comment_container_event_expand_view layout, an ImageView and a
 * TextView. It also declares static methods that inflate the layout or bind views built from it.
 * The plain overloads add the default component and delegate to the deprecated ones, which pass
 * the layout id to ViewDataBinding. The binding returned there is the concrete subclass, which
 * assigns the two final fields through this constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentContainerEventExpandViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    protected CommentContainerEventExpandViewBinding(Object _bindingComponent, View _root, int _localFieldCount , ImageView imageView, TextView textView) {
        // The base class keeps the root view and the count of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static CommentContainerEventExpandViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This forwards the caller's parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentContainerEventExpandViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This variant has no parent, so the returned root view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentContainerEventExpandViewBinding bind(@NonNull android.view.View view) {
        // This requires a view produced from this layout; the default component is added before
        // delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentContainerEventExpandViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal performs the inflation and returns the binding mapped to
        // comment_container_event_expand_view.
        return ViewDataBinding.<CommentContainerEventExpandViewBinding>inflateInternal(inflater, R.layout.comment_container_event_expand_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentContainerEventExpandViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentContainerEventExpandViewBinding>inflateInternal(inflater, R.layout.comment_container_event_expand_view, null, false, component);
    }
    @Deprecated
    public static CommentContainerEventExpandViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the general binding returned by ViewDataBinding.bind to this type.
        return (CommentContainerEventExpandViewBinding)bind(component, view, R.layout.comment_container_event_expand_view);
    }
}
