/*
 * Declares the typed view fields of the company-action detail layout and the static entry points
 * that create or attach a binding for it. Every bind and inflate overload passes
 * R.layout.wealth_activity_company_action_detail to the library's bind or inflateInternal and
 * casts the result back to this type. A concrete subclass in this package,
 * WealthActivityCompanyActionDetailBindingImpl, hands the views to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(); the
 * deprecated ones take the component explicitly.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_activity_company_action_detail: the views its callers use.
 */
public abstract class WealthActivityCompanyActionDetailBinding extends ViewDataBinding {
    /**
     * Custom input widget from the shared UI library, filled from the amount_input slot.
     */
    @NonNull
    public final com.melritec.common.uiLib.InputView amountInput;
    @NonNull
    public final TextView btnMax;
    /**
     * Typed only as View, so methods specific to its real class need a cast; the same holds for
     * layoutInput.
     */
    @NonNull
    public final View groupStatus;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final View layoutInput;
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthStepProgressView progressView;
    @NonNull
    public final global.longbridge.libpierui.button.RoundButton rbApply;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final TextView tvActionType;
    @NonNull
    public final TextView tvAmountLabel;
    @NonNull
    public final TextView tvChoiceQuantity;
    @NonNull
    public final TextView tvChoiceQuantityLabel;
    @NonNull
    public final TextView tvDistributeDate;
    @NonNull
    public final TextView tvDistributeDateLabel;
    @NonNull
    public final TextView tvDistributeQuantity;
    @NonNull
    public final TextView tvDistributeQuantityLabel;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvFeeLabel;
    @NonNull
    public final TextView tvHolding;
    @NonNull
    public final TextView tvHoldingLabel;
    @NonNull
    public final TextView tvMaxAmount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusDate;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTipTitle;

    /**
     * Parameters follow slots 1 to 30 of the subclass's id table in the same order.
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0.
     */
    protected WealthActivityCompanyActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.InputView amountInput, TextView btnMax, View groupStatus, ImageView ivStatus, View layoutInput, com.melritec.wealth.mvp.widget.WealthStepProgressView progressView, global.longbridge.libpierui.button.RoundButton rbApply, CustomTitleBar titleBar, TextView tvActionType, TextView tvAmountLabel, TextView tvChoiceQuantity, TextView tvChoiceQuantityLabel, TextView tvDistributeDate, TextView tvDistributeDateLabel, TextView tvDistributeQuantity, TextView tvDistributeQuantityLabel, TextView tvEndTime, TextView tvEndTimeLabel, TextView tvFee, TextView tvFeeLabel, TextView tvHolding, TextView tvHoldingLabel, TextView tvMaxAmount, TextView tvPrice, TextView tvPriceLabel, TextView tvStatus, TextView tvStatusDate, TextView tvStockName, TextView tvTip, TextView tvTipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.btnMax = btnMax;
        this.groupStatus = groupStatus;
        this.ivStatus = ivStatus;
        this.layoutInput = layoutInput;
        this.progressView = progressView;
        this.rbApply = rbApply;
        this.titleBar = titleBar;
        this.tvActionType = tvActionType;
        this.tvAmountLabel = tvAmountLabel;
        this.tvChoiceQuantity = tvChoiceQuantity;
        this.tvChoiceQuantityLabel = tvChoiceQuantityLabel;
        this.tvDistributeDate = tvDistributeDate;
        this.tvDistributeDateLabel = tvDistributeDateLabel;
        this.tvDistributeQuantity = tvDistributeQuantity;
        this.tvDistributeQuantityLabel = tvDistributeQuantityLabel;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvFee = tvFee;
        this.tvFeeLabel = tvFeeLabel;
        this.tvHolding = tvHolding;
        this.tvHoldingLabel = tvHoldingLabel;
        this.tvMaxAmount = tvMaxAmount;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvStatus = tvStatus;
        this.tvStatusDate = tvStatusDate;
        this.tvStockName = tvStockName;
        this.tvTip = tvTip;
        this.tvTipTitle = tvTipTitle;
    }

    public static WealthActivityCompanyActionDetailBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless the app has set one
        // through DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthActivityCompanyActionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind resolves the binding for view against this layout id. The cast
        // holds only when view is the root of this layout.
        return (WealthActivityCompanyActionDetailBinding)bind(component, view, R.layout.wealth_activity_company_action_detail);
    }

    @NonNull
    public static WealthActivityCompanyActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. When attachToRoot is true, the inflated view is added to
        // root, but the returned binding still belongs to the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityCompanyActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds its root in one step, so every field is
        // set before this returns.
        return (WealthActivityCompanyActionDetailBinding)inflateInternal(inflater, R.layout.wealth_activity_company_action_detail, root, attachToRoot, component);
    }

    @NonNull
    public static WealthActivityCompanyActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityCompanyActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root stays detached and its layout_* attributes
        // are not resolved against any parent. The caller must add it, for example through
        // setContentView or addView.
        return (WealthActivityCompanyActionDetailBinding)inflateInternal(inflater, R.layout.wealth_activity_company_action_detail, (ViewGroup)null, false, component);
    }
}
