/*
 * Screen for starting registration by email. As the user types, it enables the next button once
 * the field is non-empty and checks the address format. It also manages the privacy-agreement
 * checkbox, ticking it automatically when agreement was given before. The presenter made in
 * setupComponent runs the verification check on the next button, and progress appears as that
 * button's loading state. The title bar's right button switches to the password login screen, and
 * a CloseWebEvent from the event bus closes this page.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import app.account.AppPreferences;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.presenter.LoginPresenter;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.InputView;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.KeyboardUtils;
import android.util.Patterns;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;

import watcher.SimpleTextWatcher;

import event.CloseWebEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class EmailRegisterActivity extends LoginRegisterBaseActivity<LoginPresenter> {

    @BindView(R2.id.input_email)
    InputView inputEmail;
    @BindView(R2.id.tv_next)
    RoundButton tvNext;
    @BindView(R2.id.account_user_agreement_view)
    UserAgreementView userAgreementView;

    /**
     * Hides the keyboard, then runs the listener at once if the agreement box is ticked. Otherwise
     * it shows the privacy dialog and runs the listener only after the user agrees there.
     */
    private void checkAgreementAndRun(PrivacyPolicyHelper.PrivacyPolicyListener listener) {
        KeyboardUtils.hideSoftInput(this);
        if (!userAgreementView.isChecked()) {
            PrivacyPolicyHelper.showPrivacyDialog(getContext(), () -> agreeAndRun(listener));
            return;
        }

        listener.onAgree();
    }

    private void agreeAndRun(PrivacyPolicyHelper.PrivacyPolicyListener listener) {
        // Ticks the box before running the listener, so a later checkAgreementAndRun skips the
        // dialog.
        userAgreementView.setCheck(true);
        listener.onAgree();
    }

    private void setAgreementChecked() {
        userAgreementView.setCheck(true);
    }

    private void focusInputDelayed(EditText editText) {
        // Focus is requested 300 ms later, and only if the field still exists and is visible, so a
        // view hidden in the meantime is not focused.
        TaskExecutor.postDelayed(() -> {
            if (editText != null && editText.getVisibility() == View.VISIBLE) {
                editText.requestFocus(); // 自动获取焦点
            }
        }, 300);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, EmailRegisterActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward and
        // the activities above it are closed, instead of a second register screen being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void showOrgLogo(CapitalAccountItem captialAccount) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_register_email;
    }

    @Override
    public void showProgress() {
        // Progress is shown as the next button's loading state rather than as a separate dialog.
        tvNext.startLoading();
    }

    @Override
    public void dismissProgress() {
        tvNext.stopLoading();
    }

    @Override
    public String getPageId() {
        return "50005";
    }

    @Override
    public void setupComponent() {
        // initViews dereferences mPresenter, so this must run before it.
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void initParams() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        setSubTitle("");
        // Passes this activity and the next button to startGeeCheck, tagged with this screen's
        // name.
        mPresenter.startGeeCheck(this, tvNext, "EmailRegisterActivity");
        inputEmail.setVisibility(View.VISIBLE);
        setMainTitle(R.string.account_email_register);
        getTitleBar().getTitleBarRightBtn().setText(R.string.account_password_login);
        // Captured so the delayed agreement tick below can call back into this activity.
        EmailRegisterActivity activity = EmailRegisterActivity.this;

        // Opens the login screen on its Email channel and finishes this one, so going back does
        // not return here.
        getTitleBar().getTitleBarRightBtn().setOnClickListener(v -> {
            LoginActivity.startWithChannel(this, "Email");
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Enables next for any non-empty text. The format check below only shows or clears the
        // field error and does not change this state. Example: typing "a" enables the button while
        // the error is shown.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            public void afterTextChanged(Editable editable) {
                tvNext.setEnabled(!TextUtils.isEmpty(inputEmail.getText()));
            }
        };
        inputEmail.getEditText().addTextChangedListener(textWatcher);
        inputEmail.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The format check uses the email address pattern; only a passing value is reported
                // to the tracker under this page's id.
                if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                    inputEmail.showNormal();
                    LbTrackerManager.reportBehaviorWithDetail("50005", 1, s.toString());
                } else {
                    inputEmail.setErrorRes(R.string.account_input_email_error_text);
                }
            }
        });

        // Delayed so focus is requested after the layout is shown.
        focusInputDelayed(inputEmail.getEditText());
        // 自动勾选隐私协议
        if (LoginUtil.protocolAgreed || AppPreferences.isLoginAgreementApp()) {
            // Auto-ticked after 200 ms when LoginUtil.protocolAgreed or the stored app-wide agreement
            // flag is set.
            TaskExecutor.postDelayed(() -> activity.setAgreementChecked(), 200);
        }
        // Only a tick is stored; unticking leaves the stored flag true, so the check above ticks
        // the box again on the next visit.
        userAgreementView.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                AppPreferences.putBoolean("key_login_agreement_app", true);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebEvent(CloseWebEvent event) {
        // Any non-null CloseWebEvent closes this screen, and delivery happens on the main thread.
        if (event != null) {
            finish();
        }
    }

}
