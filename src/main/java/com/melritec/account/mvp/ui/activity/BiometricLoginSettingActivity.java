/*
 * Turns biometric login on or off for the current member, keeping the switch in line with what the
 * server accepted. The switch starts from isEnabled, which is true only when the last stored
 * member has biometric set and is also the member now logged in. Turning it on first requires a
 * fingerprint or face match and then calls setSwitch(true); turning it off calls setSwitch(false)
 * directly. setSwitch sends 1 or 0, stores the returned token or clears the secret, and then reads
 * the switch back from isEnabled.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityBiometricLoginSettingBinding;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.LastMember;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.biometric.BiometricBaseDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.biometric.BiometricCallback;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.biometric.BiometricOptions;

import java.util.Map;

import app.account.api.AccountApi;
import callback.RequestCallback2;

/**
 * 生物识别登录设置：开关经指纹/面容验证后提交服务器，打开时保存服务器给的生物识别令牌，关闭时清除。
 */
public class BiometricLoginSettingActivity extends FBaseActivity {
    private AccountActivityBiometricLoginSettingBinding binding;
    /**
     * Looked up once when the activity is constructed; both isEnabled and setSwitch use this
     * instance.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();

    public static void start(Context context) {
        context.startActivity(new Intent(context, BiometricLoginSettingActivity.class));
    }

    /**
     * Delegates to start, so both entry points open the same screen with no extras.
     */
    public static void launch(Context context) {
        start(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_biometric_login_setting;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        binding = AccountActivityBiometricLoginSettingBinding.bind(rootView.getChildAt(0));
        String name = BiometricHelper.getBiometricName(this);
        binding.itemBiometric.setText(name);
        binding.tvBiometricTip.setText(getString(R.string.account_biometric_guide_tip, name));
        // setCheckedSilent moves the switch without calling the listener set below. As a result,
        // setting the starting state and every later reset send no request.
        binding.itemBiometric.getSwitch().setCheckedSilent(isEnabled());
        binding.itemBiometric.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch only follows the server: it is put back until the change is accepted.
            binding.itemBiometric.getSwitch().setCheckedSilent(!isChecked);
            // A canceled or failed biometric check leaves the switch at its reverted value, with
            // no message.
            if (isChecked) {
                BiometricHelper.authenticate(this, new BiometricCallback() {
                    @Override
                    public void onSuccess(int biometricType) {
                        setSwitch(true);
                    }

                    @Override
                    public void onError(int biometricType, int errorCode, CharSequence errorMessage) {
                    }

                    @Override
                    public void onFail(int biometricType) {
                    }

                    @Override
                    public void onShown(int biometricType, @Nullable BiometricBaseDialog dialog, @Nullable BiometricOptions options) {
                    }
                });
            } else {
                setSwitch(false);
            }
        });
    }

    private boolean isEnabled() {
        LastMember member = accountService.getLastMember();
        // Comparing member ids keeps another account's saved biometric state from showing as on
        // for the member now logged in.
        return member != null && member.isBiometric() && member.getMemberId().equals(accountService.getMemberId());
    }

    private void setSwitch(boolean on) {
        showProgress();
        // on is sent as 1 and off as 0.
        AccountApi.api.setBioLoginSwitch(on ? 1 : 0).bindLifecycle(this).enqueue(new RequestCallback2<Map<String, String>>() {
            @Override
            public void onReqSuccess(Map<String, String> result) {
                dismissProgress();
                // Only an enable call keeps the result's token entry. Disabling, or a null result,
                // stores null. For example, on=true with a map holding token saves that token,
                // while on=false saves null whatever the server returns.
                accountService.setSecret(on && result != null ? result.get("token") : null);
                // The switch is read back from the stored member instead of being set to on, so it
                // shows what the account service now reports.
                binding.itemBiometric.getSwitch().setCheckedSilent(isEnabled());
            }

            @Override
            public void onReqFailed(int code, String msg) {
                dismissProgress();
                // On failure the switch keeps the reverted state set by the listener, so it still
                // matches the server.
                ToastUtils.showTopToastText(msg);
            }
        });
    }
}
