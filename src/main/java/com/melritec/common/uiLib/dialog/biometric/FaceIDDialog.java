/*
 * Runs face authentication inside the biometric base dialog and reports each outcome to a
 * BiometricCallback tagged with the face type. Authentication starts when the view is created. It
 * restarts when the user taps the retry text, which appears after a failed match or a cancel-type
 * error. Other errors forward the error and may show a tip dialog whose message depends on the
 * error code. The cancel button and the tip path stop authentication, dismiss, and notify both
 * listeners. configurePrompt gives the callback the prompt builder through a BiometricOptions
 * object, whose enabled flag decides whether the tip dialog appears.
 */
package com.melritec.common.uiLib.dialog.biometric;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;

import com.melritec.common.R;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.biometric.BiometricCallback;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.biometric.BiometricOptions;
import com.melritec.core.biometric.face.FaceAuthListener;
import com.melritec.core.biometric.face.FaceAuthenticator;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import appcontext.AppContextHolder;

public class FaceIDDialog extends BiometricBaseDialog {

    /**
     * One authenticator per dialog. It is reused for every retry and cancelled in onDestroy.
     */
    private FaceAuthenticator faceAuthenticator = new FaceAuthenticator();
    private BiometricCallback callback;

    public FaceIDDialog() {
    }

    public static FaceIDDialog newInstance() {
        return new FaceIDDialog();
    }

    /**
     * Replaces the detail text with a retry prompt. Tapping it cancels the current attempt before
     * starting a new one.
     */
    private void showRetryButton() {
        mFingerDetailTv.setText(R.string.common_try_again);
        mFingerDetailTv.setOnClickListener((View v) -> {
            faceAuthenticator.cancelAuthentication();
            startFaceAuth();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        refreshDivider();
    }

    public void setCallback(BiometricCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (faceAuthenticator != null) {
            faceAuthenticator.cancelAuthentication();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Places the face icon above the detail text; the other three drawable slots are left
        // empty.
        mFingerDetailTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.account_guide_face_large, 0, 0);
        mFingerDetailTv.setText(R.string.common_melritec_face_id);
        mContentTv.setText(R.string.common_input_exist_face_id);
        mTvCancel.setOnClickListener((View v) -> {
            cancelAuthentication();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        startFaceAuth();
    }

    private void startFaceAuth() {
        // A new options object is made for each attempt. The callback receives it in
        // configurePrompt, and its enabled flag is read later on the error path.
        BiometricOptions biometricOptions = new BiometricOptions();
        faceAuthenticator.authenticateWithFragment(this, new FaceAuthListener() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                LogUtils2.log("BiometricApi", "face error=" + errorCode + " msg=" + errString);
                // Cancel-type errors keep the dialog open with the retry option instead of showing
                // a tip.
                if (errorCode == BiometricPrompt.ERROR_CANCELED ||
                        errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                        errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    showRetryButton();
                    if (callback != null) {
                        callback.onError(BiometricHelper.typeFace, errorCode, errString);
                    }
                } else {
                    CharSequence toastStr = null;

                    // Permanent lockout, temporary lockout and timeout map to fixed strings. Any
                    // other code uses errString when it is not empty; otherwise toastStr stays
                    // null and no tip is shown.
                    if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                        toastStr = getString(R.string.common_face_unlock_too_many_times);
                    } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                        toastStr = getString(R.string.common_face_recognition_failed_five_times);
                    } else if (errorCode == BiometricPrompt.ERROR_TIMEOUT) {
                        toastStr = getString(R.string.common_face_validation_timed_out);
                    } else {
                        if (!TextUtils.isEmpty(errString)) {
                            toastStr = errString;
                        }
                    }

                    // The tip appears only when the callback enabled it through the options.
                    // Before showing it, cancelAuthentication stops authentication, dismisses this
                    // dialog, and fires the cancel listeners.
                    if (biometricOptions.enabled && toastStr != null && !TextUtils.isEmpty(toastStr)) {
                        cancelAuthentication();
                        CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(
                                R.string.common_tip), toastStr);
                        dialog.setDismissLeftBtn(R.string.comm_cancel);
                        dialog.show(getActivity());
                    }
                    // The callback receives the error whether or not a tip was shown.
                    if (callback != null) {
                        callback.onError(BiometricHelper.typeFace, errorCode, errString);
                    }
                }
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                // Success does not dismiss the dialog here; the callback is only told the type.
                if (callback != null) {
                    callback.onSuccess(BiometricHelper.typeFace);
                }
            }

            @Override
            public void configurePrompt(BiometricPrompt.PromptInfo.Builder builder) {
                // Confirmation is turned off, so a recognized face completes without an extra tap.
                builder.setTitle(getString(R.string.common_please_conduct_face_verification))
                    .setNegativeButtonText(getString(R.string.comm_cancel))
                    .setConfirmationRequired(false);
                if (callback != null) {
                    // The builder is handed over only when a callback exists, so the callback can
                    // change the prompt settings.
                    biometricOptions.promptInfoBuilder = builder;
                    callback.onShown(BiometricHelper.typeFace, FaceIDDialog.this, biometricOptions);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A face that was not matched leaves the dialog open and offers a retry.
                showRetryButton();
                if (callback != null) {
                    callback.onFail(BiometricHelper.typeFace);
                }
            }
        });
    }

    /**
     * Stops the authenticator, dismisses, then notifies the cancel listener and then the callback,
     * in that order.
     */
    private void cancelAuthentication() {
        faceAuthenticator.cancelAuthentication();
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        if (callback != null) {
            callback.onCancel(BiometricHelper.typeFace);
        }
    }
}
