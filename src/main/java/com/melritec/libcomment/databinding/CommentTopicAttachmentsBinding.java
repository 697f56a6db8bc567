/*
 * Gives typed access to an attachment row in comment_topic_attachments: a RoundImageView icon and
 * two text views for the title and type. Callers inflate the layout through a static overload, or
 * wrap an already inflated tree with bind. Overloads without a component forward DataBindingUtil's
 * default component. A concrete subclass locates the three views and passes them to the protected
 * constructor, which keeps them in final fields.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class CommentTopicAttachmentsBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;

    /**
     * Subclasses pass icon, title, type in this order. title and type are both TextViews, so
     * swapping them would compile but put text into the wrong view.
     */
    protected CommentTopicAttachmentsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundImageView icon, TextView title, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static CommentTopicAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentTopicAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentTopicAttachmentsBinding>inflateInternal(inflater, R.layout.comment_topic_attachments, null, false, component);
    }

    /**
     * If attachToRoot is true, the row is added to root during inflation. If it is false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static CommentTopicAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentTopicAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicAttachmentsBinding>inflateInternal(inflater, R.layout.comment_topic_attachments, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again.
     */
    public static CommentTopicAttachmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so that the data binding library creates the matching concrete
     * binding, which the cast assumes.
     */
    @Deprecated
    public static CommentTopicAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentTopicAttachmentsBinding)bind(component, view, R.layout.comment_topic_attachments);
    }
}
