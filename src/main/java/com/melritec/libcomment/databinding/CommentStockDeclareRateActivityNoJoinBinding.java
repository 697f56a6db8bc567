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

import global.melritec.libpierui.card.CardFrameLayout;
import global.melritec.libpierui.card.CardLinearLayout;

/**
 * The class is abstract so that a concrete subclass finds the views. Callers see it only through
 * this type, via the static methods.
 */
public abstract class CommentStockDeclareRateActivityNoJoinBinding extends ViewDataBinding {
    @NonNull
    public final CardFrameLayout btnDown;
    @NonNull
    public final CardFrameLayout btnUp;
    @NonNull
    public final ImageView ivGuessShare;
    @NonNull
    public final View ivGuessShareHot;
    @NonNull
    public final View ivTipHot;
    @NonNull
    public final LinearLayout llDeadline;
    @NonNull
    public final LinearLayout llTaskCoin;
    @NonNull
    public final CardLinearLayout progressBar;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvProgressDown;
    @NonNull
    public final TextView tvProgressUp;
    @NonNull
    public final TextView tvTaskCoin;
    @NonNull
    public final View vProgressDivider;
    @NonNull
    public final View vProgressDown;
    @NonNull
    public final View vProgressUp;
    /**
     * Views must arrive already found and cast. The parameter order decides which array slot the
     * subclass passes for each field, with btnDown first.
     */
    protected CommentStockDeclareRateActivityNoJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardFrameLayout btnDown
        , CardFrameLayout btnUp
        , ImageView ivGuessShare
        , View ivGuessShareHot
        , View ivTipHot
        , LinearLayout llDeadline
        , LinearLayout llTaskCoin
        , CardLinearLayout progressBar
        , TextView tvDeadline
        , TextView tvProgressDown
        , TextView tvProgressUp
        , TextView tvTaskCoin
        , View vProgressDivider
        , View vProgressDown
        , View vProgressUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDown = btnDown;
        this.btnUp = btnUp;
        this.ivGuessShare = ivGuessShare;
        this.ivGuessShareHot = ivGuessShareHot;
        this.ivTipHot = ivTipHot;
        this.llDeadline = llDeadline;
        this.llTaskCoin = llTaskCoin;
        this.progressBar = progressBar;
        this.tvDeadline = tvDeadline;
        this.tvProgressDown = tvProgressDown;
        this.tvProgressUp = tvProgressUp;
        this.tvTaskCoin = tvTaskCoin;
        this.vProgressDivider = vProgressDivider;
        this.vProgressDown = vProgressDown;
        this.vProgressUp = vProgressUp;
    }

    @NonNull
    public static CommentStockDeclareRateActivityNoJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates comment_stock_declare_rate_activity_no_join with the default component and
        // attaches the result to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentStockDeclareRateActivityNoJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentStockDeclareRateActivityNoJoinBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout and returns the binding the library finds
        // or creates for it. Unlike the inflate methods, it is not marked @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentStockDeclareRateActivityNoJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces a binding for this one
        // layout whatever component is passed.
        return ViewDataBinding.<CommentStockDeclareRateActivityNoJoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_no_join, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentStockDeclareRateActivityNoJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentStockDeclareRateActivityNoJoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_no_join, null, false, component);
    }
    @Deprecated
    public static CommentStockDeclareRateActivityNoJoinBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentStockDeclareRateActivityNoJoinBinding)bind(component, view, R.layout.comment_stock_declare_rate_activity_no_join);
    }
}
