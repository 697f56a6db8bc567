/*
 * Shows a screen offering to turn on biometric unlock, worded for fingerprint or face depending on
 * what the device reports. initParams reads the password extra and the biometric type before
 * initViews, which uses that type to pick the three labels and the title icon. Tapping open runs a
 * biometric check, and only a passed check opens a confirmation dialog; confirming turns the
 * switch on and stores the password when one was passed. Declining on the screen or in the dialog
 * just closes the activity. Launch it through start so the password extra is set.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.biometric.BiometricBaseDialog;
import com.melritec.common.utils.biometric.BiometricCallback;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.biometric.BiometricOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;

import app.account.AccountStorage;

import org.jetbrains.annotations.Nullable;

/**
 * Also reachable by router path; a routed launch without a param_pwd extra leaves password null,
 * so confirming then stores nothing.
 */
@Route(path = "/mine/fingerGuide")
public class GuideForFingerActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_not_open)
    RoundButton tvNotOpen;
    @BindView(R2.id.tv_open)
    RoundButton tvOpen;
    /**
     * Intent key for the password: start writes it and initParams reads it back.
     */
    public static final String EXTRA_PARAM_PWD = "param_pwd";
    private String password;
    /**
     * Value from BiometricHelper.getBiometricType. Only equality with typeFingerprint is tested,
     * so any other value gets the face wording and icon.
     */
    private int biometricType;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_guide_finger;
    }

    @Override
    protected void initParams() {
        password = getIntent().getStringExtra(EXTRA_PARAM_PWD);
        biometricType = BiometricHelper.getBiometricType(this);
    }

    @Override
    protected void initViews() {
        // The same type test picks the name that fills the single placeholder in each of the three
        // formatted strings below.
        int nameResId = biometricType == BiometricHelper.typeFingerprint
                ? R.string.common_touch_id
                : R.string.common_face_id;
        tvTitle.setText(getString(R.string.common_guide_finger_str_s, getString(nameResId)));
        tvContent.setText(getString(R.string.account_guide_finger_desc_str_s, getString(nameResId)));
        tvOpen.setText(getString(R.string.account_guide_finger_open_str_s, getString(nameResId)));
        if (biometricType == BiometricHelper.typeFingerprint) {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.account_guide_finger, 0, 0, 0);
        } else {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.account_guide_face, 0, 0, 0);
        }
        // Leaving without opening only closes the screen and saves nothing.
        tvNotOpen.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvOpen.setOnClickListener(v -> {
            BiometricHelper.authenticate(GuideForFingerActivity.this, new BiometricCallback() {
                @Override
                public void onShown(int style, @Nullable BiometricBaseDialog biometricDialog, @Nullable BiometricOptions options) {
                    // The dialog may be null. When present, the retry limit is raised to
                    // Integer.MAX_VALUE and the password-entry fallback is hidden, so this check
                    // cannot be passed by typing a password instead.
                    if (biometricDialog != null) {
                        biometricDialog.setMaxRetryCount(Integer.MAX_VALUE);
                        biometricDialog.setShowInputPwd(false);
                    }
                }

                @Override
                public void onSuccess(int style) {
                    // A passed check does not enable anything yet; it only opens the confirmation
                    // dialog.
                    showGuideDialog();
                }

                @Override
                public void onFail(int style) {

                }

                @Override
                public void onError(int errorCode, int style, CharSequence errString) {

                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showGuideDialog() {
        // Uses short name strings that differ from those in initViews. The one name fills both
        // placeholders of the content string and the placeholder of the title.
        int nameResId = biometricType == BiometricHelper.typeFingerprint
                ? R.string.account_touch_str
                : R.string.account_face_str;
        String name = getString(nameResId);
        String content = getString(R.string.account_guide_finger_dialog_content_str_s, name, name);
        CommonDialog dialog = CommonDialog.create(getString(R.string.account_guide_finger_dialog_title_str_s, name), content);
        // Not cancelable, so the dialog closes only through its two buttons, and each of them also
        // finishes the activity.
        dialog.setCancelable(false);
        dialog.setLeftBtn(R.string.account_guide_finger_dialog_cancel, v -> {
            dialog.dismiss();
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightBtn(getString(R.string.comm_confirm), v -> {
            dialog.dismiss();
            // The switch and the stored trade password are set together, and only when a non-empty
            // password arrived. With null or empty the screen still closes, but the setting is
            // left as it was.
            if (!TextUtils.isEmpty(password)) {
                AccountManager.setTouchIdSwitchAndLog(true);
                AccountStorage.setTradePassword(password);
            }
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * pwd becomes the param_pwd extra; passing null makes the later confirmation change nothing.
     */
    public static void start(Context context, String pwd) {
        Intent intent = new Intent(context, GuideForFingerActivity.class);
        intent.putExtra(EXTRA_PARAM_PWD, pwd);
        context.startActivity(intent);
    }
}
