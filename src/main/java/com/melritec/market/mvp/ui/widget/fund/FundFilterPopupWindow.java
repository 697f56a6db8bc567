/*
 * Offers a set of radio buttons for choosing a fund performance period and hands the choice to a
 * PeriodListener as a short code such as "1m" or "ytd". At construction the given code is mapped
 * to its button, which is then checked. Each later check maps the button id back to a code,
 * notifies the listener and dismisses the window. Checking the null button changes nothing and
 * leaves the window open, while tapping the bottom area only dismisses it.
 */
package com.melritec.market.mvp.ui.widget.fund;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FundFilterPopupWindow extends PopupWindow {
    private PeriodListener listener;

    private String period;

    public FundFilterPopupWindow(Activity context, String period) {
        super(context);
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.market_popwindow_fund_filter_ops, null);
        setContentView(mMenuView);
        this.setTouchable(true);
        this.setFocusable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // close it.
        this.setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // 窗口布局相关设置
        this.update();
        // Must be stored before bindViews, which reads period to choose the initially checked
        // button.
        this.period =period;
        bindViews(mMenuView);
    }

    private void bindViews(View rootView) {
        rootView.findViewById(R.id.pop_bottom).setOnClickListener(v -> FundFilterPopupWindow.this.onBottomClick(v));
        RadioGroup group = rootView.findViewById(R.id.market_fund_list_bottom_rg);
        // The group listener is attached before the initial button is checked. If that check
        // changes the selection, onPeriodChecked runs during construction, before setListener can
        // have been called, so no callback is made.
        group.setOnCheckedChangeListener((group1, checkedId) -> FundFilterPopupWindow.this.onPeriodChecked(group1, checkedId));

        // One week is the fallback. A null or unknown code, for example "10y", checks the one-week
        // button. The matching ignores case, so "YTD" also selects the ytd button.
        int periodId = R.id.market_fund_list_rb_1_week;
        if ("ytd".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_ytd;
        } else if ("1m".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_1_month;
        } else if ("3m".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_3_month;
        } else if ("6m".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_6_month;
        } else if ("1w".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_1_week;
        } else if ("1y".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_1_year;
        } else if ("2y".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_2_year;
        } else if ("3y".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_3_year;
        } else if ("5y".equalsIgnoreCase(period)) {
            periodId = R.id.market_fund_list_rb_5_year;
        }
        View button = rootView.findViewById(periodId);
        // The instanceof check also covers a missing view, because findViewById returning null
        // fails the test.
        if (button instanceof RadioButton) {
            ((RadioButton) button).setChecked(true);
        }
    }

    @SensorsDataInstrumented
    private void onBottomClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPeriodChecked(RadioGroup group, int id) {
        // The null button is ignored, so period keeps its value, the listener is not called and
        // the window stays open.
        if (id == R.id.market_fund_list_rb_null){
            SensorsDataAutoTrackHelper.trackRadioGroup(group, id);
            return;
        }
        // An id not listed here keeps the previous period, and that value is still sent to the
        // listener.
        if (id == R.id.market_fund_list_rb_1_week) {
            period = "1w";
        } else if (id == R.id.market_fund_list_rb_ytd) {
            period = "ytd";
        } else if (id == R.id.market_fund_list_rb_1_month) {
            period = "1m";
        } else if (id == R.id.market_fund_list_rb_3_month) {
            period = "3m";
        } else if (id == R.id.market_fund_list_rb_6_month) {
            period = "6m";
        } else if (id == R.id.market_fund_list_rb_1_year) {
            period = "1y";
        } else if (id == R.id.market_fund_list_rb_2_year) {
            period = "2y";
        } else if (id == R.id.market_fund_list_rb_3_year) {
            period = "3y";
        } else if (id == R.id.market_fund_list_rb_5_year) {
            period = "5y";
        }
        // The listener is called before dismiss, so it receives the new code while the popup is
        // still showing.
        if (listener != null) {
            listener.onPeriodSelected(period);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, id);
    }

    public void setListener(PeriodListener listener) {
        this.listener = listener;
    }

    public interface PeriodListener {
        void onPeriodSelected(String period);
    }
}
