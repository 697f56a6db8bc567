/*
 * Declares the typed view handles for the comment_chat_wiki_load_error layout: two ImageViews, a
 * RoundButton, two TextViews and a LinearLayout. It also provides the static entry points that
 * inflate that layout or bind an existing view tree. The short overloads fetch the default binding
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * The concrete subclass then supplies the views found in the tree. Because every field is final
 * and set once in the constructor, an instance keeps pointing at the same views for its lifetime.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class CommentChatWikiLoadErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView commonIvDataEmpty;
    @NonNull
    public final RoundButton commonRb;
    @NonNull
    public final TextView commonTvDataEmpty;
    @NonNull
    public final TextView commonTvDataTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llTips;

    protected CommentChatWikiLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount , android.widget.ImageView commonIvDataEmpty, RoundButton commonRb, TextView commonTvDataEmpty, TextView commonTvDataTitle, ImageView ivClose, LinearLayout llTips) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonIvDataEmpty = commonIvDataEmpty;
        this.commonRb = commonRb;
        this.commonTvDataEmpty = commonTvDataEmpty;
        this.commonTvDataTitle = commonTvDataTitle;
        this.ivClose = ivClose;
        this.llTips = llTips;
    }

    @NonNull
    public static CommentChatWikiLoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was registered with DataBindingUtil, or
        // null if none was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentChatWikiLoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent here, so nothing is attached and layout parameters on the layout's
        // root element are not resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentChatWikiLoadErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentChatWikiLoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<CommentChatWikiLoadErrorBinding>inflateInternal(inflater, R.layout.comment_chat_wiki_load_error, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentChatWikiLoadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentChatWikiLoadErrorBinding>inflateInternal(inflater, R.layout.comment_chat_wiki_load_error, null, false, component);
    }
    @Deprecated
    public static CommentChatWikiLoadErrorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding mapper producing this binding type for the
        // comment_chat_wiki_load_error layout id.
        return (CommentChatWikiLoadErrorBinding)bind(component, view, R.layout.comment_chat_wiki_load_error);
    }
}
