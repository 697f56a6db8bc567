/*
 * Gives typed, final references to the sixteen views of R.layout.act_exchange_apply_result, so
 * screen code can set text, visibility and click handlers without looking views up by id. A
 * concrete subclass finds the views in the inflated tree and passes them to the protected
 * constructor, which stores each one once. Callers get an instance from inflate, which builds the
 * tree and its binding together, or from bind, which wraps a tree already inflated from this
 * layout. Every path uses DataBindingUtil's default component.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.act_exchange_apply_result, with the views its generated Impl fills.
 */
public abstract class ActExchangeApplyResultBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final android.view.View bgColor;
    @NonNull
    public final global.longbridge.libpierui.button.RoundButton btnDone;
    @NonNull
    public final global.longbridge.libpierui.button.RoundButton btnISee;
    @NonNull
    public final android.widget.ImageView ivDashLine1;
    @NonNull
    public final android.widget.ImageView ivTimeIcon;
    @NonNull
    public final android.widget.ImageView ivTopClock;
    @NonNull
    public final android.widget.ImageView ivTopOval1;
    @NonNull
    public final android.widget.TextView tipViewBalanceDifference;
    @NonNull
    public final android.widget.RelativeLayout tipViewBalanceDifferenceLayout;
    @NonNull
    public final android.widget.TextView tvConvertApplyStep1;
    @NonNull
    public final android.widget.TextView tvConvertApplyStep2;
    @NonNull
    public final android.widget.TextView tvConvertApplyTime;
    @NonNull
    public final android.widget.TextView tvConvertTimeSuccess;
    @NonNull
    public final android.widget.TextView tvExchangeApplyTitle;
    @NonNull
    public final android.widget.TextView tvLinkCustomService;
    @NonNull
    public final android.widget.TextView tvResultTipsMsg;

    /**
     * Arguments come in the same order as the fields. Several share a type (eight TextViews, four
     * ImageViews, two RoundButtons), so swapping two of them would still compile but would store
     * the wrong view in a field.
     */
    protected ActExchangeApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgColor, global.longbridge.libpierui.button.RoundButton btnDone, global.longbridge.libpierui.button.RoundButton btnISee, android.widget.ImageView ivDashLine1, android.widget.ImageView ivTimeIcon, android.widget.ImageView ivTopClock, android.widget.ImageView ivTopOval1, android.widget.TextView tipViewBalanceDifference, android.widget.RelativeLayout tipViewBalanceDifferenceLayout, android.widget.TextView tvConvertApplyStep1, android.widget.TextView tvConvertApplyStep2, android.widget.TextView tvConvertApplyTime, android.widget.TextView tvConvertTimeSuccess, android.widget.TextView tvExchangeApplyTitle, android.widget.TextView tvLinkCustomService, android.widget.TextView tvResultTipsMsg) {
        // The base class keeps the component and root and sizes its table of observed local fields
        // from the given count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgColor = bgColor;
        this.btnDone = btnDone;
        this.btnISee = btnISee;
        this.ivDashLine1 = ivDashLine1;
        this.ivTimeIcon = ivTimeIcon;
        this.ivTopClock = ivTopClock;
        this.ivTopOval1 = ivTopOval1;
        this.tipViewBalanceDifference = tipViewBalanceDifference;
        this.tipViewBalanceDifferenceLayout = tipViewBalanceDifferenceLayout;
        this.tvConvertApplyStep1 = tvConvertApplyStep1;
        this.tvConvertApplyStep2 = tvConvertApplyStep2;
        this.tvConvertApplyTime = tvConvertApplyTime;
        this.tvConvertTimeSuccess = tvConvertTimeSuccess;
        this.tvExchangeApplyTitle = tvExchangeApplyTitle;
        this.tvLinkCustomService = tvLinkCustomService;
        this.tvResultTipsMsg = tvResultTipsMsg;
    }

    /**
     * Wraps a tree whose root was inflated from act_exchange_apply_result. The library chooses the
     * binding class from the layout id, and the cast holds because that id belongs to this class.
     */
    public static ActExchangeApplyResultBinding bind(@NonNull View view) {
        return (ActExchangeApplyResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_exchange_apply_result);
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the tree
     * itself. With true, the tree is added to root at once.
     */
    @NonNull
    public static ActExchangeApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActExchangeApplyResultBinding)inflateInternal(inflater, R.layout.act_exchange_apply_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false creates a detached tree whose root-level layout_
     * attributes are ignored, so the caller must supply params when adding it.
     */
    @NonNull
    public static ActExchangeApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
