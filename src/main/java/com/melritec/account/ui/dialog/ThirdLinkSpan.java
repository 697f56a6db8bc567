/*
 * Third clickable span for MarketPolicyDialog, used only in its mainland layout. A tap opens
 * CommonConst.WebUrlConfig.loginSdkUrl in the router web view with LBJsApi, and the phrase is
 * painted in the skin's link colour.
 */
package com.melritec.account.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.melritec.account.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.LBJsApi;

import skin.support.content.res.SkinCompatResources;

class ThirdLinkSpan extends ClickableSpan {
    final MarketPolicyDialog dialog;

    ThirdLinkSpan(MarketPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.loginSdkUrl, LBJsApi.class).navigate();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Setting only the colour leaves out the underline a plain ClickableSpan would draw.
        ds.setColor(SkinCompatResources.getColor(dialog.getContext(), R.color.link_text_color));
    }
}
