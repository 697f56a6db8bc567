/*
 * Holds the comment list, its refresh container and the topic type filter of the concept comment
 * layout as public final fields, and offers static methods that inflate or bind that layout. The
 * short inflate and bind overloads supply DataBindingUtil's default component. They delegate to
 * deprecated overloads that pass R.layout.frag_topic_concept_comment to ViewDataBinding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragTopicConceptCommentBinding extends ViewDataBinding {
    /**
     * These fields are filled once by the constructor from the concrete binding's view lookup and
     * are never reassigned.
     */
    @NonNull
    public final EpoxyRecyclerView commentList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CommonFilterChooseView topicTypeFilter;

    /**
     * Subclasses pass the views in this parameter order, and each view is stored in the field of
     * the same name.
     */
    protected FragTopicConceptCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView commentList
        , SmartRefreshLayout refreshLayout
        , CommonFilterChooseView topicTypeFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
        this.topicTypeFilter = topicTypeFilter;
    }

    @NonNull
    public static FragTopicConceptCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragTopicConceptCommentBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragTopicConceptCommentBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragTopicConceptCommentBinding>inflateInternal(inflater, R.layout.frag_topic_concept_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragTopicConceptCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the returned root view has no parent.
        return ViewDataBinding.<FragTopicConceptCommentBinding>inflateInternal(inflater, R.layout.frag_topic_concept_comment, null, false, component);
    }

    public static FragTopicConceptCommentBinding bind(@NonNull View root) {
        // Wraps views that already exist instead of inflating new ones.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragTopicConceptCommentBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root belongs to frag_topic_concept_comment.
        return (FragTopicConceptCommentBinding)bind(component, root, R.layout.frag_topic_concept_comment);
    }
}
