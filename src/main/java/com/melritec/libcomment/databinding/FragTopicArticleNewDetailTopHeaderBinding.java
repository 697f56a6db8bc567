/*
 * Declares typed view fields for the topic article detail header layout, plus static entry points
 * that inflate or bind that layout into a binding instance. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload passes the layout id to ViewDataBinding, and the concrete subclass then fills the
 * fields through the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class FragTopicArticleNewDetailTopHeaderBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it always refers to the view found
     * when the layout was inflated or bound.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProfileBadgeNameView profileBadgeNameView;
    @NonNull
    public final UserAvatarView titleAuthorAvatar;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvFollow;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. Subclasses must supply the views in
     * this parameter order.
     */
    protected FragTopicArticleNewDetailTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ProfileBadgeNameView profileBadgeNameView
        , UserAvatarView titleAuthorAvatar
        , TextView tvAuthorName
        , TextView tvFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.profileBadgeNameView = profileBadgeNameView;
        this.titleAuthorAvatar = titleAuthorAvatar;
        this.tvAuthorName = tvAuthorName;
        this.tvFollow = tvFollow;
    }

    @NonNull
    public static FragTopicArticleNewDetailTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached header, with no parent and attachToRoot false, through the
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragTopicArticleNewDetailTopHeaderBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragTopicArticleNewDetailTopHeaderBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.frag_topic_article_new_detail_top_header, and the type
        // argument fixes the binding type returned.
        return ViewDataBinding.<FragTopicArticleNewDetailTopHeaderBinding>inflateInternal(inflater, R.layout.frag_topic_article_new_detail_top_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragTopicArticleNewDetailTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragTopicArticleNewDetailTopHeaderBinding>inflateInternal(inflater, R.layout.frag_topic_article_new_detail_top_header, null, false, component);
    }

    public static FragTopicArticleNewDetailTopHeaderBinding bind(@NonNull View root) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragTopicArticleNewDetailTopHeaderBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on root having come from frag_topic_article_new_detail_top_header.
        return (FragTopicArticleNewDetailTopHeaderBinding)bind(component, root, R.layout.frag_topic_article_new_detail_top_header);
    }
}
