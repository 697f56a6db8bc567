/*
 * Logs the last signed-in member back in with a fingerprint or face. initViews binds the first
 * child of the base root view and fills in the last member from the account service. It then
 * starts authentication at once, and tapping the icon repeats it. A successful check calls login,
 * which posts the biometric type to the server and passes the result to LoginUtil before
 * finishing. The other-login link switches to phone login instead.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityBiometricLoginBinding;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.LastMember;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.biometric.BiometricBaseDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.biometric.BiometricCallback;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.biometric.BiometricOptions;

import app.account.api.AccountApi;
import callback.RequestCallback2;

/**
 * 生物识别登录：展示上次登录的会员，验证指纹/面容后以生物识别登录（令牌由请求头带上）。
 */
@Route(path = "/account/biometricLogin")
public class BiometricLoginActivity extends FBaseActivity {
    /**
     * Bound in initViews and null before then, so nothing may read it earlier.
     */
    private AccountActivityBiometricLoginBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_biometric_login;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        binding = AccountActivityBiometricLoginBinding.bind(rootView.getChildAt(0));
        // With no stored member, the name, id and avatar keep their layout defaults, but
        // authentication still starts below.
        LastMember member = RouterTable.INSTANCE.openAccountService().build().navigation().getLastMember();
        if (member != null) {
            binding.tvNickname.setText(member.getNickname());
            binding.tvAccount.setText(member.getMemberId());
            binding.viewUserAvatar.setAvatar(member.getIcon(), member.getCertification(), false, 0f, null);
        }
        // The tip joins the login label and the device's biometric name with a single space.
        binding.tvBioTip.setText(getString(R.string.account_login_biometric) + " " + BiometricHelper.getBiometricName(this));
        binding.ivBioType.setOnClickListener(v -> authenticate());
        binding.tvOther.setOnClickListener(this::onOtherLoginClick);
        // The prompt opens without a tap. The icon listener reruns the same prompt after a cancel
        // or an error.
        authenticate();
    }

    private void onOtherLoginClick(View v) {
        RouterTable.INSTANCE.phoneLogin(false).navigate();
        // Finishing here removes this screen, so back from phone login does not return to it.
        finish();
    }

    private void authenticate() {
        BiometricHelper.authenticate(this, new BiometricCallback() {
            @Override
            public void onSuccess(int biometricType) {
                login(biometricType);
            }

            @Override
            public void onError(int biometricType, int errorCode, CharSequence errorMessage) {
                // An error shows a toast only when it carries a message. A failed match, or the
                // prompt being shown, changes nothing on this screen.
                if (errorMessage != null) {
                    ToastUtils.showTopToastText(errorMessage.toString());
                }
            }

            @Override
            public void onFail(int biometricType) {
            }

            @Override
            public void onShown(int biometricType, @Nullable BiometricBaseDialog dialog, @Nullable BiometricOptions options) {
            }
        });
    }

    private void login(int biometricType) {
        showProgress();
        // bindLifecycle ties the request to this activity. On success, progress is dismissed
        // before LoginUtil takes over and the screen then finishes. On failure, the screen stays
        // open with a toast, so the icon or another login way can be used.
        AccountApi.api.loginWithBio(biometricType).bindLifecycle(this).enqueue(new RequestCallback2<Login>() {
            @Override
            public void onReqSuccess(Login login) {
                dismissProgress();
                LoginUtil.onLoginSuccess(BiometricLoginActivity.this, login, LoginUtil.BIOMETRIC);
                finish();
            }

            @Override
            public void onReqFailed(int code, String msg) {
                dismissProgress();
                ToastUtils.showTopToastText(msg);
            }
        });
    }
}
