/*
 * Runs fingerprint authentication inside the biometric base dialog and forwards each
 * FingerprintHelper event to an optional FingerprintAuthListener. Authentication starts in
 * onViewCreated and is cancelled when the view is destroyed or the cancel button is tapped.
 * Success, cancellation, unavailability and the canceled error code dismiss the dialog. Failures
 * are always counted. When a callback is set, a count above maxRetryCount with an action listener
 * set makes the dialog dismiss and call the action listener.
 */
package com.melritec.common.uiLib.dialog.biometric;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.utils.FingerLoginTracker;
import com.melritec.core.biometric.finger.FingerprintAuthListener;
import com.melritec.core.biometric.finger.FingerprintHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FingerDialog extends BiometricBaseDialog {
    /**
     * Never reset in this class, so failures add up across retries for the life of the dialog.
     */
    private int failCount = 0;
    /**
     * Created in onViewCreated and null before then, hence the check in onDestroyView.
     */
    private FingerprintHelper fingerAuthenticator;
    private FingerprintAuthListener callback;

    public static FingerDialog newInstance() {
        return new FingerDialog();
    }

    public void setCallback(FingerprintAuthListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fingerAuthenticator != null) {
            fingerAuthenticator.cancelAuthentication();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops authentication, dismisses, then notifies the cancel listener. The callback is not
        // told about this cancel.
        mTvCancel.setOnClickListener((View v) -> {
            fingerAuthenticator.cancelAuthentication();
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        fingerAuthenticator = new FingerprintHelper();
        fingerAuthenticator.authenticate(new FingerprintAuthListener() {
            @Override
            public void onError(int errorCode, CharSequence errString) {
                if (callback != null) {
                    callback.onError(errorCode, errString);
                }
                // Only the canceled error closes the dialog. Other errors are forwarded and leave
                // it open.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    dismiss();
                }
            }

            @Override
            public void onHelp(int helpCode, CharSequence helpString) {
                if (callback != null) {
                    callback.onHelp(helpCode, helpString);
                }
            }

            @Override
            public void onFailure(boolean shouldRetry, @androidx.annotation.Nullable Exception e) {
                // Reports the exception even when it is null, and before any callback check.
                FingerLoginTracker.INSTANCE.reportException(e);
                failCount++;

                // Without a callback, only the counter grows: no retry text and no handover.
                if (callback != null) {
                    callback.onFailure(shouldRetry, e);
                    //超过最大重试次数
                    if (failCount > maxRetryCount && actionListener != null) {
                        dismiss();
                        fingerAuthenticator.cancelAuthentication();
                        actionListener.onAction();
                    } else {
                        mFingerDetailTv.setText(R.string.common_try_again);
                        refreshDivider();
                    }
                }
            }

            @Override
            public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                if (callback != null) {
                    callback.onSucceeded(result);
                }
                dismiss();
            }

            @Override
            public void onCancelled() {
                if (callback != null) {
                    callback.onCancelled();
                }
                dismiss();
            }

            @Override
            public void onUnavailable() {
                if (callback != null) {
                    callback.onUnavailable();
                }
                dismiss();
            }

            @Override
            public void onAuthenticating() {
                if (callback != null) {
                    callback.onAuthenticating();
                }
            }
        });
    }
}
