/*
 * First-launch privacy agreement dialog. Its body is built from string resources with clickable
 * agreement text, both text views pass taps on to their spans, and the agree and disagree buttons
 * report to an optional PrivacyPolicyHelper listener. Back and outside touch cannot cancel it, and
 * show skips a destroyed FragmentManager. The static appendLocale helper adds the current language
 * to a URL query.
 */
package com.melritec.account.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melritec.account.R;
import com.melritec.account.utils.PrivacyAgreements;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.core.multilingual.LanguageUtils;

import skin.support.content.res.SkinCompatResources;

public class LaunchAgreementDialog extends BaseDialog {

    private PrivacyPolicyHelper.PrivacyPolicyListener listener;
    private FragmentManager fragmentManager;

    /**
     * Adds the locale only when the URL is non-empty and has no locale= yet, choosing ? or & by
     * whether a query already exists: page becomes page?locale=X, and page?a=1 becomes
     * page?a=1&locale=X. Null or empty input comes back unchanged.
     */
    public static String appendLocale(String url) {
        //拼接locale标记
        if (!TextUtils.isEmpty(url) && !url.contains("locale=")) {
            StringBuilder sb = new StringBuilder(url);
            if (!url.contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            sb.append("locale=").append(LanguageUtils.getLocale());
            url = sb.toString();
        }
        return url;
    }

    public void setListener(PrivacyPolicyHelper.PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.account_dialog_agreement_launch;
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        TextView contentView = view.findViewById(R.id.tv_main_content);
        TextView bottomContentView = view.findViewById(R.id.tv_main_content_bottom);

        // LinkMovementMethod is what makes ClickableSpans in these views respond to taps; without
        // it the links are drawn but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        bottomContentView.setMovementMethod(LinkMovementMethod.getInstance());
        String content = getContext().getString(R.string.account_launch_dialog_content_main_1);
        String action = getContext().getString(R.string.account_launch_dialog_content_main_5);
        // The main text and the action string go to PrivacyAgreements, and its result is set as
        // is, so any spans it carries survive.
        CharSequence spannedContent = PrivacyAgreements.INSTANCE.buildClickableText(getContext(), content, action);
        contentView.setText(spannedContent);
        bottomContentView.setText(R.string.account_launch_dialog_content_main_bottom_1);
        contentView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));

        setTitle(R.string.account_launch_dialog_title);
        setLeftBtn(R.string.common_unagree, this::onUnagreeClick);
        setRightBtn(R.string.common_agree, this::onAgreeClick);
    }


    @Override
    public void show(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        if (fragmentManager.isDestroyed()) return;
        super.show(fragmentManager);
    }

    private void onUnagreeClick(View v) {
        if (listener != null) {
            listener.onDisagree();
        }
    }

    private void onAgreeClick(View v) {
        if (listener != null) {
            listener.onAgree();
        }
    }
}
