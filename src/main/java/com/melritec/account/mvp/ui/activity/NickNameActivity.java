/*
 * Screen for editing the account nickname. initViews limits input with a ByteLengthInputFilter of
 * 20 and an emoji filter, prefills the stored username and enables the title bar's right button
 * only while the text is non-empty. Tapping that button runs submitNickname, which rejects blank
 * input and otherwise hands the name to commitNickname, which sends it with updateProfile while a
 * progress indicator shows. On success the nickname is stored in AccountManager, further changes
 * are marked as not allowed and the screen closes; on failure any server message is toasted. An
 * optional tip for the input comes from the app config.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.account.api.AccountApi;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.ui.EmojiInputFilter;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.account.ui.ByteLengthInputFilter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

@Route(path = "/mine/account/nickname")
public class NickNameActivity extends FBaseTrackActivity {

    @BindView(R2.id.input_view)
    InputView inputView;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;

    /**
     * Trims before checking, so input of only spaces counts as empty and shows the error toast
     * instead of being sent. The click is tracked on both paths, but the behavior report for page
     * 40004 runs only after a request has been started.
     */
    @SensorsDataInstrumented
    private void submitNickname(EditText editText, View v) {
        String nickname = editText.getText().toString().trim();
        if (nickname.length() < 1) {
            ToastUtils.showTopToastRes(R.string.account_input_nickname_error);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        commitNickname(nickname);
        LbTrackerManager.reportBehaviorWithDetail("40004", 1, nickname);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取修改昵称提示
     */
    private void fillTitleFromCache() {
        // A missing or empty config value leaves the input's default tip in place.
        String nickTipJson = AppConfigManager.getInstance().getConfig("nickname_tip");
        if (!TextUtils.isEmpty(nickTipJson)) {
            Map nickTips = JsonUtils.jsonToMap(nickTipJson);
            if (!CollectionUtils.isMapEmpty(nickTips)) {
                String tip = "";
                // Prefers the key built from "title_" plus the current language and falls back to
                // the plain "title" key; if neither key exists or the value is empty, setTip is
                // never called.
                if (nickTips.containsKey("title_" + LanguageUtils.getLanguage())) {
                    tip = (String) nickTips.get("title_" + LanguageUtils.getLanguage());
                } else if (nickTips.containsKey("title")) {
                    tip = (String) nickTips.get("title");
                }
                if (!TextUtils.isEmpty(tip)) {
                    inputView.setTip(tip);
                }
            }
        }
    }

    /**
     * Uses a plain explicit intent with no extras, since initParams reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NickNameActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_nick_name;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        EditText et = inputView.getEditText();
        // Replaces any filters already on the EditText, so both the byte-length limit of 20 and
        // the emoji filter apply to every edit, including the prefilled text.
        et.setFilters(new InputFilter[]{new ByteLengthInputFilter(20),
                new EmojiInputFilter()});
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View rightView = customTitleBar.getTitleBarRightBtn();
        // Starts disabled; the watcher below enables it, and because the watcher is attached
        // before setText, a non-empty stored username enables it right away.
        rightView.setClickable(false);
        rightView.setOnClickListener(v -> submitNickname(et, v));
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text disables the button and shows the link color at 0.3 alpha; any text
                // restores full color and clickability.
                int textColor = ContextCompat.getColor(getContext(), R.color.link_text_color);
                if (TextUtils.isEmpty(editable)) {
                    customTitleBar.getTitleBarRightBtn().setClickable(false);
                    customTitleBar.getTitleBarRightBtn().setTextColor(ColorUtils.withAlphaFraction(textColor, 0.3f));
                } else {
                    customTitleBar.getTitleBarRightBtn().setClickable(true);
                    customTitleBar.getTitleBarRightBtn().setTextColor(textColor);
                }
            }
        });
        // Must stay after addTextChangedListener so that afterTextChanged runs for the prefilled
        // name and sets the button state.
        et.setText(AccountManager.getUsername());
        // Puts the cursor at the end of the prefilled text, or at 0 when there is none.
        et.setSelection(et.getText() != null ? et.getText().toString().length() : 0);
        // Focus is requested 300 ms later through TaskExecutor rather than during initViews.
        TaskExecutor.postDelayed(() -> {
            if (et == null) {
                return;
            }
            et.requestFocus();
        }, 300L);
        fillTitleFromCache();
    }

    @Override
    public String getPageId() {
        return "40004";
    }

    /**
     * Sends the nickname with null as the second updateProfile argument, and bindLifecycle ties
     * the request to this activity. On success the cached nickname is updated and the can-modify
     * flag is set to false; NickNameWarningActivity checks that flag before opening this screen
     * again.
     */
    private void commitNickname(String nickname) {
        showProgress(R.string.account_nick_committing);
        AccountApi.api.updateProfile(nickname, null)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object jsonObject) {
                        ToastUtils.showTopToastSimpleRes(R.string.account_modify_success);
                        AccountManager.setNickname(nickname);
                        AccountManager.setCanNickModified(false);
                        dismissProgress();
                        finish();
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // Progress is dismissed before any toast, and the screen stays open so the
                        // user can edit and submit again.
                        dismissProgress();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showTopToastText(msg);
                        }
                    }
                });
    }

    @Override
    public String getControlValue() {
        return null;
    }

}
