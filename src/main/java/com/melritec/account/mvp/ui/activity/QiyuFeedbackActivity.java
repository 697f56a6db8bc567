/*
 * Shows a web page for submitting user feedback, reached through the router path. The page URL
 * comes from localized config text, and the current account's phone number is appended to it as
 * the "fid" query parameter. initParams sets the web page options, and initViews turns the title
 * bar's right button into a link to the feedback history. That button is shown only when the
 * history URL is also configured.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ClickThrottle;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.webview.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户反馈
 */
@Route(path = "/mine/user_feedback/submit")
public class QiyuFeedbackActivity extends WebViewActivity {

    @Override
    protected String getUrlFromIntent() {
        // If the config text is empty or null, the value is returned unchanged and no phone
        // parameter is added.
        String url = ConfigManager.getInstance().getLocalizedText("qiyu_feedback_submit");
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> params = new HashMap<>();
            // The account service is fetched through the router on every call, so the phone number
            // is read when the URL is built.
            AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();
            params.put("fid", accountService.getPhone());
            return UrlUtils.appendQueryParams(url, params, true);
        }
        return url;
    }

    @Override
    protected void initParams() {
        super.initParams();
        this.pageTitle = "";
        this.sensitive = true;
        this.isShowCloseBtn = true;
        this.shareInfo = null;
        this.pageState = 3;

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Passing 0 as the resource leaves the right button with no icon, so only the text set
        // below shows.
        getTitleBar().setRightButtonDrawable(0);
        TextView textView = getTitleBar().getTitleBarRightBtn();
        String history = ConfigManager.getInstance().getLocalizedText("qiyu_feedback_list");
        if (!TextUtils.isEmpty(history)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.account_qiyu_feedback_history);
            textView.setOnClickListener(v -> {
                // Rapid repeat clicks are still tracked but do not open the list a second time.
                if (ClickThrottle.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RouterTable.INSTANCE.openUserFeedbackList().navigate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
           // With no history URL configured, the button is hidden so it never leads to a page
           // without an address.
           textView.setVisibility(View.GONE);
        }
    }
}
