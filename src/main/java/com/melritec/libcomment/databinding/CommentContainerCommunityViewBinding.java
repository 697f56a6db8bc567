/*
 * Declares the typed handles for the comment_container_community_view layout, a carousel item view
 * and a TextView. It also declares the static methods that inflate that layout or bind to views
 * already inflated from it. The overloads without a component look up the default component and
 * forward to the deprecated ones. Those deprecated overloads pass
 * R.layout.comment_container_community_view to ViewDataBinding, whose mapper creates the concrete
 * subclass that fills both fields.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentContainerCommunityViewBinding extends ViewDataBinding {

    @NonNull
    public final com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView carouselItem;
    @NonNull
    public final TextView textView;

    protected CommentContainerCommunityViewBinding(Object _bindingComponent, View _root, int _localFieldCount , com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView carouselItem, TextView textView) {
        // The handles are assigned only after the base constructor has stored the root and the
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselItem = carouselItem;
        this.textView = textView;
    }

    @NonNull
    public static CommentContainerCommunityViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This forwards the same parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentContainerCommunityViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflating without a parent means the returned binding's root is not attached to any
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentContainerCommunityViewBinding bind(@NonNull android.view.View view) {
        // The view passed in must come from this layout for the mapper to create the right
        // binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentContainerCommunityViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and returns the binding the mapper
        // builds for its id.
        return ViewDataBinding.<CommentContainerCommunityViewBinding>inflateInternal(inflater, R.layout.comment_container_community_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentContainerCommunityViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentContainerCommunityViewBinding>inflateInternal(inflater, R.layout.comment_container_community_view, null, false, component);
    }
    @Deprecated
    public static CommentContainerCommunityViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast because ViewDataBinding.bind returns the general binding type.
        return (CommentContainerCommunityViewBinding)bind(component, view, R.layout.comment_container_community_view);
    }
}
