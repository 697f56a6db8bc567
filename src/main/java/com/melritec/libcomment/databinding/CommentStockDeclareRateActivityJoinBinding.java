package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.melritec.libpierui.card.CardLinearLayout;

/**
 * The class is abstract because a subclass maps the views. The static methods return that subclass
 * typed as this class.
 */
public abstract class CommentStockDeclareRateActivityJoinBinding extends ViewDataBinding {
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
    public final TextView tvGuessText;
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
     * Called with views that have already been found. _localFieldCount tells the base class how
     * many observable fields it must track for change notifications.
     */
    protected CommentStockDeclareRateActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View ivGuessShareHot
        , View ivTipHot
        , LinearLayout llDeadline
        , LinearLayout llTaskCoin
        , CardLinearLayout progressBar
        , TextView tvDeadline
        , TextView tvGuessText
        , TextView tvProgressDown
        , TextView tvProgressUp
        , TextView tvTaskCoin
        , View vProgressDivider
        , View vProgressDown
        , View vProgressUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuessShareHot = ivGuessShareHot;
        this.ivTipHot = ivTipHot;
        this.llDeadline = llDeadline;
        this.llTaskCoin = llTaskCoin;
        this.progressBar = progressBar;
        this.tvDeadline = tvDeadline;
        this.tvGuessText = tvGuessText;
        this.tvProgressDown = tvProgressDown;
        this.tvProgressUp = tvProgressUp;
        this.tvTaskCoin = tvTaskCoin;
        this.vProgressDivider = vProgressDivider;
        this.vProgressDown = vProgressDown;
        this.vProgressUp = vProgressUp;
    }

    @NonNull
    public static CommentStockDeclareRateActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any binding adapters set through
        // DataBindingUtil.setDefaultComponent are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentStockDeclareRateActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentStockDeclareRateActivityJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentStockDeclareRateActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads do the real work. The layout id is fixed here, so every
        // overload yields a binding for this one layout whatever component is passed.
        return ViewDataBinding.<CommentStockDeclareRateActivityJoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_join, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommentStockDeclareRateActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentStockDeclareRateActivityJoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_join, null, false, component);
    }
    @Deprecated
    public static CommentStockDeclareRateActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentStockDeclareRateActivityJoinBinding)bind(component, view, R.layout.comment_stock_declare_rate_activity_join);
    }
}
