/*
 * Declares handles for the comment_container_event_item_view layout: three DividerViews, an
 * ImageView and two TextViews. It also declares the static inflate and bind methods for that
 * layout. The overloads without a component fetch the default one and delegate to the deprecated
 * overloads, which give the layout id to ViewDataBinding. The mapper there builds the concrete
 * subclass, which passes the mapped views to this constructor in a fixed order and sets each field
 * once.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.view.DividerView;
import com.melritec.libcomment.R;

public abstract class CommentContainerEventItemViewBinding extends ViewDataBinding {

    @NonNull
    public final DividerView dividerCircleBottom;
    @NonNull
    public final DividerView dividerCircleSpace;
    @NonNull
    public final DividerView dividerCircleTop;
    @NonNull
    public final ImageView ivCircle;
    @NonNull
    public final TextView tvDec;
    @NonNull
    public final TextView tvTime;

    /**
     * The parameters are given in alphabetical order by field name, which is the order the
     * subclass must supply its views in.
     */
    protected CommentContainerEventItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount , DividerView dividerCircleBottom, DividerView dividerCircleSpace, DividerView dividerCircleTop, ImageView ivCircle, TextView tvDec, TextView tvTime) {
        // The base class stores the root view and the number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerCircleBottom = dividerCircleBottom;
        this.dividerCircleSpace = dividerCircleSpace;
        this.dividerCircleTop = dividerCircleTop;
        this.ivCircle = ivCircle;
        this.tvDec = tvDec;
        this.tvTime = tvTime;
    }

    @NonNull
    public static CommentContainerEventItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentContainerEventItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so layout parameters of the layout's root element are not applied
        // against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentContainerEventItemViewBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated comment_container_event_item_view for the right
        // binding to be created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentContainerEventItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and asks the mapper for the binding
        // that matches its id.
        return ViewDataBinding.<CommentContainerEventItemViewBinding>inflateInternal(inflater, R.layout.comment_container_event_item_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentContainerEventItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentContainerEventItemViewBinding>inflateInternal(inflater, R.layout.comment_container_event_item_view, null, false, component);
    }
    @Deprecated
    public static CommentContainerEventItemViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // A cast is needed because ViewDataBinding.bind returns the base binding type.
        return (CommentContainerEventItemViewBinding)bind(component, view, R.layout.comment_container_event_item_view);
    }
}
