/*
 * Binds the withdrawal screen's views to the activity's fields and later clears them. The
 * two-argument constructor looks up each view by id under the given root view and casts it to the
 * field's type. The one-argument form uses the activity window's decor view as that root. unbind
 * is meant to run once after binding: it drops the held activity and nulls every bound field so
 * the views can be released.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null means the bindings are already
     * cleared.
     */
    private WithdrawDepositActivity target;

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
        // The decor view is the window's top-level view, so every view set through setContentView
        // lies beneath it and can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so a layout missing any of these ids stops construction at that line.
        target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
        target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mTvCardNo'", TextView.class);
        target.mTvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'mTvBankNo'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
        target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_money, "field 'mEditMoney'", EditText.class);
        target.mTvOverAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_over_amount_tip, "field 'mTvOverAmountTip'", TextView.class);
        target.mTvExpectedAccountTip = Utils.findRequiredViewAsType(source, R.id.tv_expected_account_tip, "field 'mTvExpectedAccountTip'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'mTvTip'", TextView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDepositActivity target = this.target;
        // A second unbind throws instead of doing nothing, which exposes a repeated teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so any later call already sees null.
        this.target = null;

        target.mCustomTitleBar = null;
        target.mTvPeople = null;
        target.mTvCardNo = null;
        target.mTvBankNo = null;
        target.mTvPhone = null;
        target.mEditCode = null;
        target.mTvGetCode = null;
        target.mEditMoney = null;
        target.mTvOverAmountTip = null;
        target.mTvExpectedAccountTip = null;
        target.mTvTip = null;
        target.mBtnSubmit = null;
    }
}
