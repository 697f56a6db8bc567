/*
 * Connects MMFActivity to its layout. Each required view is looked up by id under a root view and
 * stored in the activity's fields, and the sell, about and rule rows get debounced click listeners
 * that call the matching activity methods. unbind clears every field and listener once, and a
 * second call throws. Views with listeners are also kept in this object, so unbind can detach them
 * after the activity's fields are cleared.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.LineChartView;

public class MMFActivity_ViewBinding implements Unbinder {
    private MMFActivity target;

    private View viewSellFund;
    private View viewAbout;
    private View viewRule;

    @UiThread
    public MMFActivity_ViewBinding(MMFActivity target) {
        // The decor view is the root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MMFActivity_ViewBinding(final MMFActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or its
        // view is not the given type, so a layout mismatch shows up at bind time.
        target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
        target.mTvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'mTvYesterdayIncome'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
        target.mTvIncomeTenThousand = Utils.findRequiredViewAsType(source, R.id.tv_income_ten_thousand, "field 'mTvIncomeTenThousand'", TextView.class);
        target.mTvIncome7Day = Utils.findRequiredViewAsType(source, R.id.tv_income_7_day, "field 'mTvIncome7Day'", TextView.class);
        target.mChar = Utils.findRequiredViewAsType(source, R.id.chart_portfolio, "field 'mChar'", LineChartView.class);
        target.mTvAboutTip = Utils.findRequiredViewAsType(source, R.id.tv_mmf_about_tip, "field 'mTvAboutTip'", TextView.class);
        target.mTvIncomeYesterdayTitle = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income_title, "field 'mTvIncomeYesterdayTitle'", TextView.class);
        target.mTvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'mTvBalanceTitle'", TextView.class);
        // The sell row is both a field, whose visibility initViews sets, and a click target, so
        // one lookup serves both.
        view = Utils.findRequiredView(source, R.id.rl_sell_fund, "field 'mSellFundLayout' and method 'onSellFundClick'");
        target.mSellFundLayout = view;
        viewSellFund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSellFundClick();
            }
        });
        // The about and rule rows have no field on the activity; viewAbout and viewRule are the
        // only references kept to them.
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onAboutClick'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rule, "method 'onRuleClick'");
        viewRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRuleClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MMFActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat call hit the check above.
        this.target = null;

        target.mCustomTitleBar = null;
        target.mTvYesterdayIncome = null;
        target.mTvTotal = null;
        target.mTvIncome = null;
        target.mTvIncomeTenThousand = null;
        target.mTvIncome7Day = null;
        target.mChar = null;
        target.mTvAboutTip = null;
        target.mTvIncomeYesterdayTitle = null;
        target.mTvBalanceTitle = null;
        target.mSellFundLayout = null;

        // Removing the listeners stops the rows from calling into the released activity.
        viewSellFund.setOnClickListener(null);
        viewSellFund = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
    }
}
