/*
 * Gives typed access to the four views of comment_topic_artilce_filter_choose: a SwitchButton
 * segment tab, a FrameLayout filter container, a plain dot view and a CommonFilterChooseView. An
 * instance comes from a static inflate overload, which creates a new tree from that layout, or
 * from bind, which wraps an existing tree. Overloads without a component forward DataBindingUtil's
 * default component to the overload that takes one. A concrete subclass supplies the views through
 * the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SwitchButton;

public abstract class CommentTopicArtilceFilterChooseBinding extends ViewDataBinding {
    @NonNull
    public final CommonFilterChooseView chooseFilter;
    @NonNull
    public final View dot;
    @NonNull
    public final FrameLayout flFilter;
    @NonNull
    public final SwitchButton segmentTab;

    /**
     * Subclasses pass chooseFilter, dot, flFilter, segmentTab in this order. Because dot is typed
     * as a plain View, wrongly passing another view in its place would still compile.
     */
    protected CommentTopicArtilceFilterChooseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonFilterChooseView chooseFilter, View dot,
            FrameLayout flFilter, SwitchButton segmentTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseFilter = chooseFilter;
        this.dot = dot;
        this.flFilter = flFilter;
        this.segmentTab = segmentTab;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root.
     */
    @NonNull
    public static CommentTopicArtilceFilterChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentTopicArtilceFilterChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentTopicArtilceFilterChooseBinding>inflateInternal(inflater, R.layout.comment_topic_artilce_filter_choose, null, false, component);
    }

    /**
     * If attachToRoot is true, the layout is added to root during inflation. If it is false, root
     * only supplies layout parameters for the new root.
     */
    @NonNull
    public static CommentTopicArtilceFilterChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentTopicArtilceFilterChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicArtilceFilterChooseBinding>inflateInternal(inflater, R.layout.comment_topic_artilce_filter_choose, root, attachToRoot, component);
    }

    /**
     * Wraps a tree already inflated from this layout instead of creating one.
     */
    public static CommentTopicArtilceFilterChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so that the data binding library returns the matching concrete
     * binding, which the cast depends on.
     */
    @Deprecated
    public static CommentTopicArtilceFilterChooseBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommentTopicArtilceFilterChooseBinding)bind(component, view, R.layout.comment_topic_artilce_filter_choose);
    }
}
