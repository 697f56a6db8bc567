/*
 * Risk agreement dialog that loads the page from the risk-agreement config key into an embedded
 * LBWebView and offers disagree and agree buttons. Disagree only dismisses. Agree dismisses and
 * then opens the phone verification route with the argument trade_auth_2fa.
 */
package com.melritec.account.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.melritec.account.R;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.WebErrorDialogs;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.UrlTracker;
import com.melritec.common.webview.WebViewClientBase;

import webpage.PageCallback;

/**
 * 风险协议弹窗提示
 */
public class VerifySecondRiskDialog extends BaseDialog {

    LBWebView webView;

    public static VerifySecondRiskDialog newInstance() {
        VerifySecondRiskDialog dialog = new VerifySecondRiskDialog();
        // An empty Bundle is set so that getArguments returns a non-null bundle.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.account_dialog_verify_second_risk;
    }

    @Override
    public LBWebView getWebView() {
        return webView;
    }

    @Override
    protected void initContainerView(View view) {
        super.initContainerView(view);

        webView = view.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClientBase());
        // Only blocked URLs get a reaction, a top toast with the deny message; progress changes
        // and page starts are ignored.
        webView.setOnPageCallback(new PageCallback() {
            @Override
            public void onUrlBlocked(String message) {
                ToastUtils.showTopToastText(WebErrorDialogs.INSTANCE.getDenyMessage(message));
            }

            public void onProgressChanged(int newProgress) {
            }

            @Override
            public void onPageStarted() {
            }
        });
        // The default web view setup is applied before loadUrl so that it is in place for the
        // first page load.
        UrlTracker.configureWebViewDefault(webView);
        webView.loadUrl(ConfigManager.getInstance().getStringConfig("risk-agreement"));
    }

    @Override
    protected void preInit() {
        setTitle(R.string.account_verify_second_risk);
        setDismissLeftBtn(R.string.common_unagree);
        setRightBtn(R.string.common_agree, v -> {
            dismiss();
            RouterTable.INSTANCE.openVerifyMyPhone("trade_auth_2fa").navigate();
        });
    }
}
