/*
 * Gives typed access to the views of the comment_dialog_fold_list layout: a title, a close icon, a
 * separate close hot-area view, an Epoxy RecyclerView and a DataEmptyView3. Callers either inflate
 * the layout or bind a view already inflated from it. Every static entry point ends in
 * ViewDataBinding, which creates the concrete binding for that layout id, and the result is cast
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.libcomment.R;

public abstract class CommentDialogFoldListBinding extends ViewDataBinding {

    @NonNull
    public final DataEmptyView3 dataEmptyView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View closeHotArea;

    /**
     * Subclasses pass in every view already resolved from the layout. The fields are final, so
     * they are set once here and stay fixed for the binding's life.
     */
    protected CommentDialogFoldListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataEmptyView3 dataEmptyView, ImageView closeIcon, EpoxyRecyclerView recyclerView, TextView titleText, View closeHotArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataEmptyView = dataEmptyView;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.closeHotArea = closeHotArea;
    }

    /**
     * Expects the root of an already inflated comment_dialog_fold_list layout, rather than
     * inflating a new one.
     */
    public static CommentDialogFoldListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentDialogFoldListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentDialogFoldListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CommentDialogFoldListBinding) ViewDataBinding.bind(component, view, R.layout.comment_dialog_fold_list);
    }

    @Deprecated
    @NonNull
    public static CommentDialogFoldListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommentDialogFoldListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dialog_fold_list, root, attachToRoot, component);
    }

    @NonNull
    public static CommentDialogFoldListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentDialogFoldListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the root view gets no layout parameters from a parent,
        // and the caller must place getRoot().
        return (CommentDialogFoldListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dialog_fold_list, null, false, component);
    }
}
