/*
 * Fetches the "member" agreement alert, shows it with its keywords turned into tappable links, and
 * records consent. show stores the FragmentManager and sends the request. The success callback
 * fills the highlights and window fields and then displays the dialog with the "agreement" fence.
 * Agree sends each highlight's key and version to recordAgreement, and AgreementOpenCallback
 * closes the dialog. Cancel swaps this dialog for AccountAgreementClickDialog, built from the
 * cancel window.
 */
package com.melritec.account.ui.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.account.api.AccountApi;
import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.AgreementInfo;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class AccountAgreementDialog extends BaseDialog {


    private TextView tvMainContent;
    private TextView tvSubContent;
    private FragmentManager fragmentManager;
    /**
     * These fields are filled by show's success callback before the base show runs, so
     * onViewCreated and both click handlers can rely on them.
     */
    private List<AgreementInfo.HighlightsBean> highlights;
    private AgreementInfo.WindowsBean.DialogBean mainDialog;
    private AgreementInfo.WindowsBean.DialogBean agreeDialog;
    private AgreementInfo.WindowsBean.DialogBean cancelDialog;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.account_dialog_agreement;
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        tvMainContent = view.findViewById(R.id.tv_main_content);
        tvSubContent = view.findViewById(R.id.tv_sub_content);
        // The text uses the default typeface when LanguageUtils allows it and the monospace
        // typeface otherwise.
        tvMainContent.setTypeface(LanguageUtils.useDefaultTypeface() ? Typeface.DEFAULT : Typeface.MONOSPACE);
        if (mainDialog != null) {
            setTitle(mainDialog.getTitle());
            setLeftBtn(mainDialog.getBtn_cancel(), this::onCancelClicked);
            setRightBtn(mainDialog.getBtn_agree(), this::onAgreeClicked);
            // Each highlight name found in the main text becomes a link drawn in the skin's link
            // colour.
            tvMainContent.setText(highlightKeywords(mainDialog.getText_main(), SkinCompatResources.getColor(getContext(), R.color.link_text_color), highlights));
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            tvMainContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvSubContent.setText(mainDialog.getText_explain());
        }
    }


    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        EventTracker.trackPopup("协议弹窗","全局","关闭","");
        dismiss();
        // cancelDialog comes from the server's cancel window and may be null, in which case the
        // next dialog shows without title or buttons.
        new AccountAgreementClickDialog().showWithBean(fragmentManager, cancelDialog);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAgreeClicked(View view) {
        // Each highlight adds one entry mapping its key to its version. If two highlights share a
        // key, the later one's version wins.
        Map<String,String> params = new HashMap<>();
        for (AgreementInfo.HighlightsBean bean : highlights){
            params.put(bean.getKey(), bean.getVersion());
        }
        AccountApi.api.recordAgreement(params)
                .bindLifecycle(this)
                .enqueue(new AgreementOpenCallback(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void show(FragmentManager fragmentManager) {
        // Returns without a request when the host's FragmentManager is already destroyed.
        if (fragmentManager.isDestroyed()){
            return;
        }
        this.fragmentManager = fragmentManager;
        AccountApi.api.getAgreementAlert("member")
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<AgreementInfo>() {
                    @Override
                    public void onReqSuccess(AgreementInfo data) {
                        // All four checks must pass: the alert is a hit, the highlights list is
                        // not empty, and both the windows and the main window exist. Otherwise
                        // nothing is shown.
                        if (data != null && data.isHit()
                                && !CollectionUtils.isEmpty(data.getHighlights())
                                && data.getWindows() != null && data.getWindows().getMain() != null) {
                            highlights = data.getHighlights();
                            mainDialog = data.getWindows().getMain();
                            agreeDialog = data.getWindows().getAgree();
                            cancelDialog = data.getWindows().getCancel();
                            EventTracker.trackPopup("协议弹窗","全局","弹出","");
                            AccountAgreementDialog.super.show(fragmentManager);
                            DialogManager.getInstance().addTopFence("agreement");
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String message) {

                    }
                });

    }

    /**
     * Returns a SpannableString with a coloured ClickableSpan over each highlight name; a tap
     * opens that highlight's URL in the web view. A null or empty list returns origin unchanged.
     */
    public static CharSequence highlightKeywords(@NonNull CharSequence origin, int color, @NonNull List<AgreementInfo.HighlightsBean> highlights) {
        if (highlights == null || highlights.size() <=0){
            return origin;
        }


        SpannableString spannable = new SpannableString(origin);

        for (AgreementInfo.HighlightsBean highlight : highlights) {
            // Null highlights and highlights with empty names are skipped.
            if (highlight == null || TextUtils.isEmpty(highlight.getName())){
                continue;
            }

            String keyword = highlight.getName();
            // Only the first occurrence is linked. For example, keyword "Terms" in "Read Terms"
            // gives start 5 and end 10.
            int start = String.valueOf(origin).indexOf(String.valueOf(keyword));
            if (start < 0) {
                continue;
            }

            int end = start + keyword.length();
            if (start > end || start < 0 || end > origin.length()) {
                continue;
            }


            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    RouterTable.INSTANCE
                            .openWebviewApi(highlight.getUrl(), LBJsApi.class)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Only the colour is set on the paint; the colour comes from the value passed
                    // in.
                    ds.setColor(color);
                }
            };
            // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not to text
            // inserted at its end.
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
