/*
 * Gives typed, final references to the nine views of R.layout.act_withdraw_result: the done
 * button, two alternative content layouts, the time and tip texts, the detail link and a divider.
 * A concrete subclass passes the views to the protected constructor. The public bind and inflate
 * overloads use DataBindingUtil's default component and forward to deprecated overloads that
 * accept any component. Each path ends in the base class's bind or inflateInternal with this
 * layout's id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.act_withdraw_result: the views its callers use.
 */
public abstract class ActWithdrawResultBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once by the constructor. layoutNormal and layoutPadFunded
     * are typed only as View, so callers can change their visibility but not their children
     * through them.
     */
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final View layoutNormal;
    @NonNull
    public final View layoutPadFunded;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvApplyTips;
    @NonNull
    public final TextView tvJumpWithdrawDetail;
    @NonNull
    public final TextView tvLinkCustomService;
    @NonNull
    public final TextView tvSubmitTime;
    @NonNull
    public final View viewDetailDivider;

    /**
     * Arguments follow the field order. Six are TextViews and three are plain Views, so a
     * misordered call still compiles.
     */
    protected ActWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDone, View layoutNormal, View layoutPadFunded, TextView tvApplyTime, TextView tvApplyTips, TextView tvJumpWithdrawDetail, TextView tvLinkCustomService, TextView tvSubmitTime, View viewDetailDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.layoutNormal = layoutNormal;
        this.layoutPadFunded = layoutPadFunded;
        this.tvApplyTime = tvApplyTime;
        this.tvApplyTips = tvApplyTips;
        this.tvJumpWithdrawDetail = tvJumpWithdrawDetail;
        this.tvLinkCustomService = tvLinkCustomService;
        this.tvSubmitTime = tvSubmitTime;
        this.viewDetailDivider = viewDetailDivider;
    }

    /**
     * Uses the default component and forwards to the two-argument bind.
     */
    public static ActWithdrawResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree from act_withdraw_result, because the library chooses
     * the binding class by that layout id and the cast depends on it.
     */
    @Deprecated
    public static ActWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActWithdrawResultBinding)bind(component, view, R.layout.act_withdraw_result);
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true the tree is added to
     * it.
     */
    @NonNull
    public static ActWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActWithdrawResultBinding)inflateInternal(inflater, R.layout.act_withdraw_result, root, attachToRoot, component);
    }

    /**
     * Forwards with the default component to the overload below, which inflates with no parent.
     */
    @NonNull
    public static ActWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false create a detached tree whose root-level layout_
        // attributes are ignored.
        return (ActWithdrawResultBinding)inflateInternal(inflater, R.layout.act_withdraw_result, (ViewGroup)null, false, component);
    }
}
