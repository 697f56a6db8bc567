package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * The class is abstract because a subclass finds the views and supplies them through the protected
 * constructor.
 */
public abstract class CommentStockDeclareRateActivityResultJoinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    @NonNull
    public final TextView tvValue3;
    @NonNull
    public final TextView tvValue4;
    @NonNull
    public final TextView tvValue5;
    @NonNull
    public final TextView tvValue6;
    @NonNull
    public final TextView tvValue7;
    @NonNull
    public final TextView tvValue8;
    @NonNull
    public final TextView tvValue9;
    @NonNull
    public final View vDivider;
    /**
     * The subclass must pass views in this exact order. Swapping two arguments of the same type,
     * such as tvValue1 and tvValue2, would still compile but wire up the wrong views.
     */
    protected CommentStockDeclareRateActivityResultJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout layoutContainer
        , TextView tvValue1
        , TextView tvValue2
        , TextView tvValue3
        , TextView tvValue4
        , TextView tvValue5
        , TextView tvValue6
        , TextView tvValue7
        , TextView tvValue8
        , TextView tvValue9
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutContainer = layoutContainer;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
        this.vDivider = vDivider;
    }

    @NonNull
    public static CommentStockDeclareRateActivityResultJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. When it is not, root still
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentStockDeclareRateActivityResultJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentStockDeclareRateActivityResultJoinBinding bind(@NonNull View view) {
        // For a view already inflated from this layout. It returns that view's binding and
        // inflates nothing new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentStockDeclareRateActivityResultJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads name the same layout id, so they differ only in the
        // parent and whether the view is attached.
        return ViewDataBinding.<CommentStockDeclareRateActivityResultJoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_result_join, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentStockDeclareRateActivityResultJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentStockDeclareRateActivityResultJoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_result_join, null, false, component);
    }
    @Deprecated
    public static CommentStockDeclareRateActivityResultJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed along tells the library which binding class to use for the view.
        return (CommentStockDeclareRateActivityResultJoinBinding)bind(component, view, R.layout.comment_stock_declare_rate_activity_result_join);
    }
}
