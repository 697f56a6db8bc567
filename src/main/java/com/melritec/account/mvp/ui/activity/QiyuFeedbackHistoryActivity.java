/*
 * Shows the feedback history web page. It builds its URL the same way as the submit page: it reads
 * the localized config text and appends the account phone number as "fid". It also hides the title
 * bar's right button.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户反馈历史
 */
@Route(path = "/mine/user_feedback/list")
public class QiyuFeedbackHistoryActivity extends WebViewActivity {

    @Override
    protected String getUrlFromIntent() {
        // This is the same key the submit page checks before it shows its history button, so that
        // button only appears when this page has a URL.
        String url = ConfigManager.getInstance().getLocalizedText("qiyu_feedback_list");
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> params = new HashMap<>();
            AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();
            params.put("fid", accountService.getPhone());
            return UrlUtils.appendQueryParams(url, params, true);
        }
        return url;
    }

    @Override
    protected void initViews() {
        super.initViews();
        TextView textView = getTitleBar().getTitleBarRightBtn();
        // This page is itself the history, so the right button that links to it is hidden.
        textView.setVisibility(View.GONE);
    }
}
