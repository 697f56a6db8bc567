/*
 * Dialog that shows the app-market policy notice as a single string with tappable policy phrases.
 * onSetupContent inflates the layout, reads the text pieces from resources and asks
 * NetworkStateManager whether the user is on the mainland. The answer is posted to the main
 * thread, where buildPolicyText joins the pieces and lays FirstLinkSpan, SecondLinkSpan and, for
 * mainland with an SDK URL, ThirdLinkSpan over their ranges before setting the text.
 */
package com.melritec.account.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melritec.account.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.uiLib.dialog.CompatBaseDialog;
import com.melritec.core.concurrent.TaskExecutor;

public class MarketPolicyDialog extends CompatBaseDialog {
    public MarketPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onSetupContent() {
        View contentView = View.inflate(getContext(), R.layout.common_dialog_app_market_policy, null);
        TextView tvPolicy = contentView.findViewById(R.id.common_tv_content);
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        commonContentContainer.addView(contentView);

        final String content1 = getContext().getString(R.string.common_bugly_policy_1);
        final String policy1 = getContext().getString(R.string.common_bugly_polic_2);
        final String content2 = getContext().getString(R.string.common_bugly_policy_3);
        final String policy2 = getContext().getString(R.string.account_policy_and_symbol_1);
        final String policy3 = getContext().getString(R.string.account_policy_and_symbol_2);
        final String content3 = getContext().getString(R.string.common_bugly_policy_4);
        final String content5 = getContext().getString(R.string.account_launch_dialog_content_main_6);
        final String content6 = getContext().getString(R.string.common_bugly_policy_5);

        // Strings are passed to buildPolicyTextAsync by position, so inside it and inside
        // buildPolicyText the parameter names follow the slots, not these local names.
        NetworkStateManager.getInstance().checkMainland((mainland) -> buildPolicyTextAsync(content1, policy1, policy2, content3, policy3, content5, content6, content2, tvPolicy, mainland));
    }

    private void buildPolicyText(boolean isMainland, String content1, String policy1, String content2, String policy2, String policy3,
                                 String content3, String content5, String content6, TextView textView) {
        FirstLinkSpan firstLinkSpan = new FirstLinkSpan(this);
        SecondLinkSpan secondLinkSpan = new SecondLinkSpan(this);
        ThirdLinkSpan thirdLinkSpan = new ThirdLinkSpan(this);

        SpannableString spannedContent = null;
        // The SDK link is added only on the mainland and only when loginSdkUrl is non-empty,
        // because ThirdLinkSpan opens that URL.
        if (isMainland && !TextUtils.isEmpty(CommonConst.WebUrlConfig.loginSdkUrl)) {
            spannedContent = new SpannableString(content1 + policy1 + content2 + policy2 + policy3 + content3 + content5);
            int start = content1.length();
            int end = start + policy1.length();
            // Each range starts at the summed lengths of the pieces before it. With content1 5,
            // policy1 4, content2 3, policy2 6, policy3 2 and content3 7 chars, the spans cover
            // 5-9, 12-18 and 20-27. INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join
            // it, but not text inserted at its end.
            spannedContent.setSpan(firstLinkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = start + policy1.length() + content2.length();
            end = start + policy2.length();
            spannedContent.setSpan(secondLinkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = content1.length() + policy1.length() + content2.length() + policy2.length() + policy3.length();
            end = start + content3.length();
            spannedContent.setSpan(thirdLinkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Off the mainland the text has no policy3 or content3 and only two links; the span
            // over policy2 starts after content1, policy1 and content6.
            spannedContent = new SpannableString(content1 + policy1 + content6 + policy2 + content5);
            int start = content1.length();
            int end = start + policy1.length();
            spannedContent.setSpan(firstLinkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = start + policy1.length() + content6.length();
            end = start + policy2.length();
            spannedContent.setSpan(secondLinkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannedContent);
    }

    private void buildPolicyTextAsync(String content1, String policy1, String content2, String policy2, String policy3, String content3, String content5, String content6, TextView textView, boolean isMainland) {
        // Posting to the main thread keeps the TextView update on the UI thread, whichever thread
        // delivers the mainland callback.
        TaskExecutor.runOnMainThread(() -> buildPolicyText(isMainland, content1, policy1, content2, policy2, policy3
                , content3, content5, content6, textView));
    }

}
