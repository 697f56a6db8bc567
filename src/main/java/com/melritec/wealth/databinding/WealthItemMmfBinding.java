/*
 * Holds typed references to the thirteen child views of the wealth_item_mmf layout, plus its
 * RelativeLayout root, through AndroidX view binding. The layout is a fund card with a name row,
 * currency, value, total income and yesterday's income, each paired with a tip text, along with a
 * sell button, a right-hand image, a divider and a menu container. bind resolves every child in
 * one fixed order and either builds a complete instance or throws for the first absent view. Both
 * inflate methods load the layout and go through bind, so no instance exists with a null view.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthItemMmfBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every public field is final and non-null once construction succeeds; views are found once
     * here and never re-queried.
     */
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ConstraintLayout llMmfName;
    @NonNull
    public final AppCompatTextView sellButton;
    @NonNull
    public final TextView tvMmfCurrency;
    @NonNull
    public final TextView tvMmfIncome;
    @NonNull
    public final TextView tvMmfIncomeTip;
    @NonNull
    public final TextView tvMmfName;
    @NonNull
    public final TextView tvMmfValue;
    @NonNull
    public final TextView tvMmfValueTip;
    @NonNull
    public final TextView tvMmfYesterdayIncome;
    @NonNull
    public final TextView tvMmfYesterdayIncomeTip;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final LinearLayout viewMenu;

    /**
     * Private, so bind is the only way in; arguments follow the lookup order in bind, with
     * viewDivider and viewMenu last.
     */
    private WealthItemMmfBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivRight, @NonNull ConstraintLayout llMmfName, @NonNull AppCompatTextView sellButton, @NonNull TextView tvMmfCurrency, @NonNull TextView tvMmfIncome, @NonNull TextView tvMmfIncomeTip, @NonNull TextView tvMmfName, @NonNull TextView tvMmfValue, @NonNull TextView tvMmfValueTip, @NonNull TextView tvMmfYesterdayIncome, @NonNull TextView tvMmfYesterdayIncomeTip, @NonNull View viewDivider, @NonNull LinearLayout viewMenu) {
        this.rootLayout = rootLayout;
        this.ivRight = ivRight;
        this.llMmfName = llMmfName;
        this.sellButton = sellButton;
        this.tvMmfCurrency = tvMmfCurrency;
        this.tvMmfIncome = tvMmfIncome;
        this.tvMmfIncomeTip = tvMmfIncomeTip;
        this.tvMmfName = tvMmfName;
        this.tvMmfValue = tvMmfValue;
        this.tvMmfValueTip = tvMmfValueTip;
        this.tvMmfYesterdayIncome = tvMmfYesterdayIncome;
        this.tvMmfYesterdayIncomeTip = tvMmfYesterdayIncomeTip;
        this.viewDivider = viewDivider;
        this.viewMenu = viewMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WealthItemMmfBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails stores its id and drops out of the nested ifs to the throw after
        // this block. Success returns from the innermost branch.
        missingId:
        {
            // The lookup order is iv_right, ll_mmf_name, sellButton, tv_mmf_currency,
            // tv_mmf_income, tv_mmf_income_tip, tv_mmf_name, tv_mmf_value, tv_mmf_value_tip,
            // tv_mmf_yesterday_income, tv_mmf_yesterday_income_tip, view_divider, view_menu.
            // Reordering these checks changes which id a broken layout reports.
            ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
            if (ivRight != null) {
                ConstraintLayout llMmfName = ViewBindings.findChildViewById(rootView, R.id.ll_mmf_name);
                if (llMmfName != null) {
                    // sellButton uses a camel-case resource id, unlike the underscore ids around
                    // it.
                    AppCompatTextView sellButton = ViewBindings.findChildViewById(rootView, R.id.sellButton);
                    if (sellButton != null) {
                        TextView tvMmfCurrency = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_currency);
                        if (tvMmfCurrency != null) {
                            TextView tvMmfIncome = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_income);
                            if (tvMmfIncome != null) {
                                TextView tvMmfIncomeTip = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_income_tip);
                                if (tvMmfIncomeTip != null) {
                                    TextView tvMmfName = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_name);
                                    if (tvMmfName != null) {
                                        TextView tvMmfValue = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_value);
                                        if (tvMmfValue != null) {
                                            TextView tvMmfValueTip = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_value_tip);
                                            if (tvMmfValueTip != null) {
                                                TextView tvMmfYesterdayIncome = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_yesterday_income);
                                                if (tvMmfYesterdayIncome != null) {
                                                    TextView tvMmfYesterdayIncomeTip = ViewBindings.findChildViewById(rootView, R.id.tv_mmf_yesterday_income_tip);
                                                    if (tvMmfYesterdayIncomeTip != null) {
                                                        // view_divider is only checked for presence, as a
                                                        // plain View, so any view type with that id passes.
                                                        View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
                                                        if (viewDivider != null) {
                                                            LinearLayout viewMenu = ViewBindings.findChildViewById(rootView, R.id.view_menu);
                                                            if (viewMenu != null) {
                                                                // The root is cast without a check, so a root that
                                                                // is not a RelativeLayout throws ClassCastException
                                                                // here even when all thirteen children exist.
                                                                return new WealthItemMmfBinding((RelativeLayout) rootView, ivRight, llMmfName, sellButton, tvMmfCurrency, tvMmfIncome, tvMmfIncomeTip, tvMmfName, tvMmfValue, tvMmfValueTip, tvMmfYesterdayIncome, tvMmfYesterdayIncomeTip, viewDivider, viewMenu);
                                                            }
                                                            // Reached only when the other twelve children were
                                                            // found and view_menu alone is missing.
                                                            id = R.id.view_menu;
                                                        } else {
                                                            id = R.id.view_divider;
                                                        }
                                                    } else {
                                                        id = R.id.tv_mmf_yesterday_income_tip;
                                                    }
                                                } else {
                                                    id = R.id.tv_mmf_yesterday_income;
                                                }
                                            } else {
                                                id = R.id.tv_mmf_value_tip;
                                            }
                                        } else {
                                            // For example, if the first seven lookups succeed and
                                            // tv_mmf_value is absent, id becomes
                                            // R.id.tv_mmf_value. The four later views are not
                                            // searched, so a layout missing several views reports
                                            // only the earliest one in this order.
                                            id = R.id.tv_mmf_value;
                                        }
                                    } else {
                                        id = R.id.tv_mmf_name;
                                    }
                                } else {
                                    id = R.id.tv_mmf_income_tip;
                                }
                            } else {
                                id = R.id.tv_mmf_income;
                            }
                        } else {
                            id = R.id.tv_mmf_currency;
                        }
                    } else {
                        id = R.id.sellButton;
                    }
                } else {
                    id = R.id.ll_mmf_name;
                }
            } else {
                // iv_right is the first check, so a missing iv_right is reported even if every
                // other view is missing too.
                id = R.id.iv_right;
            }
        }
        // Converts the numeric id to its full resource name so the exception message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as a NullPointerException carrying this message, not as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WealthItemMmfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemMmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to build layout params; false stops the
        // inflater from attaching, which is left to the next step.
        View root = inflater.inflate(R.layout.wealth_item_mmf, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with a NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        // The view is attached before binding, so a bind failure leaves an unbound row inside the
        // parent.
        return bind(root);
    }
}
