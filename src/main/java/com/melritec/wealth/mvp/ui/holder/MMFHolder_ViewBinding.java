/*
 * Resolves MMFHolder's eight view fields from a row view by resource id and clears them on unbind.
 * A missing or wrongly typed child throws IllegalStateException during construction; unbind may
 * run only once.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class MMFHolder_ViewBinding implements Unbinder {
    private MMFHolder target;

    @UiThread
    public MMFHolder_ViewBinding(MMFHolder target, View source) {
        this.target = target;

        // These tv_mmf_ ids are also read by the BondHolder, OtherHolder and UTHolder bindings,
        // where value and income must be WealthBlurNumberTextView instead of TextView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_mmf_name, "field 'mTvName'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_mmf_value, "field 'mTvValue'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_mmf_income, "field 'mTvIncome'", TextView.class);
        target.mTvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_mmf_yesterday_income, "field 'mTvYesterdayIncome'", TextView.class);
        target.mTvLastIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mmf_yesterday_income_tip, "field 'mTvLastIncomeTitle'", TextView.class);
        // viewMenu and viewDivider use untyped lookups, so any View with the id passes.
        target.viewMenu = Utils.findRequiredView(source, R.id.view_menu, "field 'viewMenu'");
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_mmf_currency, "field 'mTvCurrency'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MMFHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first makes a repeated unbind throw.
        this.target = null;

        target.mTvName = null;
        target.mTvValue = null;
        target.mTvIncome = null;
        target.mTvYesterdayIncome = null;
        target.mTvLastIncomeTitle = null;
        target.viewMenu = null;
        target.viewDivider = null;
        target.mTvCurrency = null;
    }
}
