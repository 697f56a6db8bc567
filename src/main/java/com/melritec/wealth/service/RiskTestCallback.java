/*
 * Acts on the "risk_assessment" rule response requested by FundLevelInterceptor, and only when
 * exactly one rule comes back. A pending rule first shows a notice dialog with a single confirm
 * button. After that, the form link opens for an untested or expired rule and the result link
 * opens otherwise, in both cases after placeholder replacement. A failed request shows its message
 * as a top toast.
 */
package com.melritec.wealth.service;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.android.mdmarket.export.entity.FundUserResult;
import com.melritec.android.mdmarket.export.entity.FundUserRule;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.PageOpener;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.wealth.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import callback.RequestCallback3;

class RiskTestCallback implements RequestCallback3<FundUserResult> {
    final FundLevelInterceptor interceptor;
    final Context context;

    RiskTestCallback(FundLevelInterceptor interceptor, Context context) {
        this.interceptor = interceptor;
        this.context = context;
    }

    @Override
    public void onReqSuccess(FundUserResult response) {
        // Zero rules, or more than one, end the callback without any UI.
        if (CollectionUtils.size(response.getRules()) == 1) {
            FundUserRule rule = response.getRules().get(0);
            if (rule.isPending()) {
                CommonDialog dialog = CommonDialog.create("", context.getString(R.string.market_fund_risk_test_pending));
                dialog.setRightBtn(R.string.comm_affirm, view -> {
                    dialog.dismissAllowingStateLoss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                dialog.show(context);
            }

            // A pending rule also reaches this step, so its dialog and a page can open together;
            // an empty link opens nothing.
            String url;
            if (rule.isNotTested() || rule.isExpired()) {
                url = rule.getForm_link();
            } else {
                url = rule.getResult_link();
            }
            if (!TextUtils.isEmpty(url)) {
                PageOpener.openCurrentPageUrlWithCheck(CommonConst.WebUrlConfig.replacePlaceholders(url), true);
            }
        }
    }

    @Override
    public void onReqFailed(int code, String msg) {
        ToastUtils.showTopToastText(msg);
    }
}
