/*
 * Abstract data-binding base for the activity_topic_collection_list layout. It exposes the title
 * bar, the Epoxy list and the refresh layout, plus static factories that produce an instance. Each
 * inflate or bind overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id and casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them in.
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
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicCollectionListBinding extends ViewDataBinding {

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * The epoxy list
     */
    @NonNull
    public final EpoxyRecyclerView epoxyList;

    /**
     * Refresh layout control
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the views it is given. The subclass shown passes localFieldCount 0, since nothing in
     * this layout is observed.
     */
    protected ActivityTopicCollectionListBinding(Object bindingComponent, View root, int localFieldCount,
                                                 CustomTitleBar titleBar, EpoxyRecyclerView epoxyList,
                                                 SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.epoxyList = epoxyList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityTopicCollectionListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicCollectionListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type.
        return (ActivityTopicCollectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_collection_list,
                root, attachToRoot, component);
    }

    public static ActivityTopicCollectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_topic_collection_list layout for the
        // binding and its view fields to line up.
        return (ActivityTopicCollectionListBinding) ViewDataBinding.bind(component, view, R.layout.activity_topic_collection_list);
    }

    @NonNull
    public static ActivityTopicCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return (ActivityTopicCollectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_collection_list,
                null, false, component);
    }

}
