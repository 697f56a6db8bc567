/*
 * Gives typed, final references to the eight views of
 * R.layout.activity_change_financial_amount_result: a status icon and texts for status, amount,
 * time and description, a reviewing block with its tip, and a finish button. A concrete subclass
 * passes the views to the protected constructor. The public bind and inflate overloads use
 * DataBindingUtil's default component and forward to deprecated overloads that take the component
 * explicitly, so every path reaches the base bind or inflateInternal with this layout id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.activity_change_financial_amount_result: the views its callers use.
 */
public abstract class ActivityChangeFinancialAmountResultBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once. reviewingLayout is typed only as View, so callers can
     * toggle it but cannot reach its children through it.
     */
    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View reviewingLayout;
    @NonNull
    public final TextView reviewingTip;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * The order must match the subclass's call. Six of the eight arguments are TextViews, so
     * swapping two of them compiles but binds the wrong text.
     */
    protected ActivityChangeFinancialAmountResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFinish, ImageView ivIcon, View reviewingLayout, TextView reviewingTip, TextView tvAmount, TextView tvDesc, TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.ivIcon = ivIcon;
        this.reviewingLayout = reviewingLayout;
        this.reviewingTip = reviewingTip;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Forwards with the default component to the two-argument bind.
     */
    public static ActivityChangeFinancialAmountResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of a tree from this layout, because the
     * library picks the binding class from the layout id.
     */
    @Deprecated
    public static ActivityChangeFinancialAmountResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangeFinancialAmountResultBinding)bind(component, view, R.layout.activity_change_financial_amount_result);
    }

    /**
     * When attachToRoot is true the tree is added to root; when false root only supplies layout
     * params and the caller adds it.
     */
    @NonNull
    public static ActivityChangeFinancialAmountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeFinancialAmountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChangeFinancialAmountResultBinding)inflateInternal(inflater, R.layout.activity_change_financial_amount_result, root, attachToRoot, component);
    }

    /**
     * Forwards with the default component to the two-argument inflate.
     */
    @NonNull
    public static ActivityChangeFinancialAmountResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeFinancialAmountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree whose root-level layout_
        // attributes are ignored until the caller adds it with its own params.
        return (ActivityChangeFinancialAmountResultBinding)inflateInternal(inflater, R.layout.activity_change_financial_amount_result, (ViewGroup)null, false, component);
    }
}
