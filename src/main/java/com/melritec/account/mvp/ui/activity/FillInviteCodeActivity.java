/*
 * Screen where the user types an invite code, sends it to the account API to bind a referrer, then
 * leaves through a routing step that picks the next screen. The launchers put two boolean extras,
 * and initParams reads them back into fields. The code box forces upper case and enables the
 * complete button only once input is complete; that button submits the code. A successful bind and
 * the skip button both go through onBackPressed, which asks the server for novice status before
 * navigating away.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.NoviceInfo;
import com.melritec.android.libui.textview.VerificationCodeEditText;
import com.melritec.android.libui.textview.VerificationCodeWatcher;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.KeyboardUtils;

import app.account.api.AccountApi;
import app.event2.ClassSetFilter;
import app.shim.AccountChangedEvent;

import global.longbridge.libpierui.button.RoundButton;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 填写邀请码
 */
@Route(path = "/mine/account/fill_invite_code")
public class FillInviteCodeActivity extends LoginRegisterBaseActivity {
    /**
     * Both views are assigned by FillInviteCodeActivity_ViewBinding and set back to null on
     * unbind, so callbacks that run late must tolerate null.
     */
    @BindView(R2.id.code_edit_text)
    VerificationCodeEditText codeEditText;
    @BindView(R2.id.rb_complete)
    RoundButton rbComplete;

    /** 是否防止跳转过一次首页 */
    private boolean navigatedBack;

    /** 是否是游客注册进来的 */
    private boolean fromGuestRegister;

    /** 是否是第一次登录完成绑定 */
    private boolean firstLoginBind;

    /**
     * Runs from a delayed task, so the view may already be unbound; the null check makes the call
     * a no-op in that case.
     */
    private void requestCodeFocus() {
        if (codeEditText == null) return;
        codeEditText.requestFocus();
    }

    public static void launch(Context context) {
        launchWithOptions(context, false, false);
    }

    /**
     * The isNovice argument is stored as the firstLoginBind extra; fromGuestRegister is always
     * false on this path.
     */
    public static void launchForFirstLogin(Context context, boolean isNovice) {
        launchWithOptions(context, false, isNovice);
    }

    /**
     * The extra keys here must match the keys read in initParams; a missing extra reads back as
     * false.
     */
    public static void launchWithOptions(Context context,
                                         boolean fromGuestRegister,
                                         boolean firstLoginBind) {
        Intent intent = new Intent(context, FillInviteCodeActivity.class);
        intent.putExtra("fromGuestRegister", fromGuestRegister);
        intent.putExtra("firstLoginBind", firstLoginBind);
        context.startActivity(intent);
    }

    /**
     * Submits the current text as-is; the complete button is only enabled after the watcher
     * reports a full code, so a partial code normally can't reach this point.
     */
    private void submitInviteCode() {
        if (codeEditText.getText() == null) return;
        // The loading state is cleared in both callbacks below, so every finished request stops
        // the spinner.
        rbComplete.startLoading();

        // 先尝试绑定邀请码
        AccountApi.api
                .bindReferer(codeEditText.getText().toString())
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object obj) {
                        rbComplete.stopLoading();

                        KeyboardUtils.hideSoftInput(FillInviteCodeActivity.this);

                        ToastUtils.showTopToastSimpleRes(R.string.account_bind_success);
                        // Leaving goes through the overridden onBackPressed, so a successful bind
                        // also passes through the novice check and its routing.
                        FillInviteCodeActivity.this.onBackPressed();
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // An empty server message shows no toast, but the button still leaves its
                        // loading state.
                        if (!TextUtils.isEmpty(msg)) ToastUtils.showTopToastText(msg);

                        rbComplete.stopLoading();
                    }
                });

        // Reported right after the request is queued, before any result, so it counts every
        // attempt whether or not the bind succeeds.
        LbTrackerManager.reportBehaviorDefault(getPageId(), 2);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_fill_invite_code;
    }

    @Override
    public String getPageId() {
        // Used as the page id in every tracker call on this screen: 1 when input completes, 2 on
        // submit, 3 on skip.
        return "50004";
    }

    @Override
    protected void initParams() {
        fromGuestRegister = getIntent().getBooleanExtra("fromGuestRegister", false);
        firstLoginBind = getIntent().getBooleanExtra("firstLoginBind", false);
    }

    @Override
    protected void initViews() {
        // With the left button hidden and swipe-back disabled below, the right skip button, the
        // system back key and a successful bind are the ways off this screen.
        getTitleBar().getTitleBarLeftBtn().setVisibility(View.GONE);

        getTitleBar().getTitleBarRightBtn().setText(R.string.account_pass);
        // Skipping does not leave immediately; onBackPressed waits for the novice-status request
        // before it closes the screen.
        getTitleBar().getTitleBarRightBtn().setOnClickListener(v -> {
            onBackPressed();

            LbTrackerManager.reportBehaviorDefault(getPageId(), 3);
        });

        setSwipeBackEnable(false);
        setMainTitle(R.string.account_fill_invite_code);
        setSubTitle(R.string.account_fill_invite_code_tip);

        codeEditText.setCanPaste(true);
        codeEditText.setOnVerificationCodeChangedListener(new VerificationCodeWatcher.OnVerificationCodeChangedListener() {
            @Override
            public void onCodeChanged(CharSequence s, int start, int before, int count) {
                // Any edit disables the button again, so it stays enabled only while the box holds
                // a complete code.
                rbComplete.setEnabled(false);
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // The completed code is sent with the tracker event as its detail text.
                LbTrackerManager.reportBehaviorWithDetail(getPageId(), 1, s.toString());

                rbComplete.setEnabled(true);
            }
        });
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (codeEditText.getText() == null) return;
                // setText below would fire afterTextChanged again, so the watcher removes itself
                // first to avoid endless recursion, then adds itself back at the end.
                codeEditText.removeTextChangedListener(this);

                // Locale.ROOT keeps the upper-casing independent of the device language, for
                // example "ab3c" becomes "AB3C".
                String string = codeEditText.getText().toString().toUpperCase(Locale.ROOT);
                codeEditText.setText(string);
                // Replacing the text resets the cursor, so it is moved to the end to let typing
                // continue naturally.
                codeEditText.setSelection(string.length());

                codeEditText.addTextChangedListener(this);
            }
        });

        // Focus is requested after a 300 ms delay rather than straight away in initViews.
        TaskExecutor.postDelayed(() -> requestCodeFocus(),
                300);
    }

    @Override
    public void onBackPressed() {
        // Cleared before each new check; the success path sets it true so that the failure path
        // returns early once this screen has already navigated.
        navigatedBack = false;

        AccountApi.api
                .checkIsNovice()
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<NoviceInfo>() {
                    @Override
                    public void onReqSuccess(NoviceInfo response) {
                        navigatedBack = true;
                        // The default back behaviour runs only inside the callbacks, once the
                        // novice response is known.
                        FillInviteCodeActivity.super.onBackPressed();

                        // A guest registration posts an account-changed event and finishes instead
                        // of opening another screen; the other branches open the new-user guide or
                        // the main screen.
                        if (fromGuestRegister) {
                            EventBus.getDefault().post(new ClassSetFilter(PhoneLoginActivity.class, WelcomeActivity.class));
                            EventBus.getDefault().post(new AccountChangedEvent(true));
                            finish();
                        } else if (response != null && response.isIs_novice() && ConfigManager.getInstance().isNewUserGuideEnabled()) {
                            EventBus.getDefault().post(new ClassSetFilter(PhoneLoginActivity.class, WelcomeActivity.class));
                            RouterTable.INSTANCE.openNewGuide().navigate();
                        } else {
                            EventBus.getDefault().post(new ClassSetFilter(PhoneLoginActivity.class, WelcomeActivity.class));
                            RouterTable.INSTANCE.openMainDefault().navigate();
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // When the request fails, the screen still closes and opens the main
                        // screen, so a network error never leaves the user stuck here.
                        if (navigatedBack) return;

                        FillInviteCodeActivity.super.onBackPressed();
                        EventBus.getDefault().post(new ClassSetFilter(PhoneLoginActivity.class, WelcomeActivity.class));
                        RouterTable.INSTANCE.openMainDefault().navigate();
                    }
                });
    }

    @OnClick(R2.id.rb_complete)
    public void onViewClicked() {
        submitInviteCode();
    }

    /**
     * Left empty, so no organisation logo is drawn on this screen.
     */
    @Override
    protected void showOrgLogo(CapitalAccountItem logoData) {
        //空实现
    }
}
