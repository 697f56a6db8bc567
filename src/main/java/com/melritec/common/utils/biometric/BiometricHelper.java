/*
 * Picks fingerprint or face authentication for the device and shows the matching dialog, passing
 * its outcome to a BiometricCallback. authenticate asks getBiometricType, which tries the
 * fingerprint check first and falls back to face only when that check fails and the model passes
 * isFaceEnabledOnDevice. That face gate reads a comma-separated model list that
 * saveFaceEnabledSetting stores in AppPreferences under FACE_ENABLE_KEY. getBiometricName,
 * isFaceType and isBiometricAvailable each run detection again instead of reusing a result.
 */
package com.melritec.common.utils.biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.AppPreferences;

import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.biometric.FaceIDDialog;
import com.melritec.common.uiLib.dialog.biometric.FingerDialog;
import com.melritec.common.utils.FingerLoginTracker;
import com.melritec.core.biometric.face.FaceAuthenticator;
import com.melritec.core.biometric.finger.FingerprintAuthListener;
import com.melritec.core.biometric.finger.FingerprintHelper;
import com.melritec.core.biometric.finger.FingerprintPrecheckCallback;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BiometricHelper {

    public static int typeNone = 0;
    public static int typeFingerprint = 1;
    public static int typeFace = 2;
    public static final String TAG = "BiometricApi";
    public static final String FACE_ENABLE_KEY = TAG + "_Biometric_Setting_FACE_ENABLE";

    /**
     * A null activity, or a device with no usable method, ends in onFail(typeNone). If the
     * activity is no longer alive, no dialog is shown and the callback is never invoked.
     */
    public static void authenticate(@Nullable FragmentActivity activity, BiometricCallback callback) {
        if (activity == null) {
            if (callback != null) callback.onFail(typeNone);
            return;
        }

        int type = getBiometricType(activity);
        if (type == typeFace) {
            if (ActivityUtils.isAlive(activity)) {
                showFaceDialog(activity, callback);
            }
        } else if (type == typeFingerprint) {
            if (ActivityUtils.isAlive(activity)) {
                showFingerDialog(activity.getSupportFragmentManager(), callback);
            }
        } else if (callback != null) {
            callback.onFail(typeNone);
        }
    }

    /**
     * Unlike showFingerDialog, this method does not call onShown. The callback goes to the face
     * dialog unchanged, and a null callback turns auto-dismiss off.
     */
    public static void showFaceDialog(@NonNull FragmentActivity activity, BiometricCallback callback) {
        if (ActivityUtils.isAlive(activity)) {
            FaceIDDialog dialog = FaceIDDialog.newInstance();
            dialog.setAutoDismiss(callback == null ? false : callback.isAutoPop());
            dialog.setCallback(callback);
            dialog.show(activity);
        }
    }

    /**
     * Wraps the callback in a fingerprint listener that tags every event with typeFingerprint. The
     * failure flag and the exception are not passed on. onShown runs before show, with null
     * options, so the caller can work with the dialog before it appears.
     */
    public static void showFingerDialog(@NonNull FragmentManager manager, BiometricCallback callback) {
        FingerDialog dialog = FingerDialog.newInstance();
        dialog.setAutoDismiss(callback == null ? false : callback.isAutoPop());
        dialog.setCallback(new FingerprintAuthListener() {
            @Override
            public void onError(int code, CharSequence message) {
                if (callback != null) callback.onError(typeFingerprint, code, message);
            }

            @Override
            public void onFailure(boolean code, @Nullable Exception exception) {
                if (callback != null) callback.onFail(typeFingerprint);
            }

            @Override
            public void onSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
                if (callback != null) callback.onSuccess(typeFingerprint);
            }
        });
        dialog.setCancelListener(() -> {
            if (callback != null) callback.onCancel(typeFingerprint);
        });
        if (callback != null) callback.onShown(typeFingerprint, dialog, null);
        dialog.show(manager);
    }

    /**
     * 指纹 > faceId > none
     */
    public static int getBiometricType(Context context) {
        // Each call creates a new FingerprintHelper and runs the check again, so precheck problems
        // may be reported to FingerLoginTracker on every call. A device that supports both methods
        // returns typeFingerprint, because face is checked only after the fingerprint check fails.
        FingerprintHelper fingerprintHelper = new FingerprintHelper();
        if (fingerprintHelper.checkAvailability(new FingerprintPrecheckCallback() {
            @Override
            public void onHardwareUnavailable() {
                FingerLoginTracker.INSTANCE.trackFingerEvent("hardwareNotDetected");
            }

            @Override
            public void onError(Exception e) {
                FingerLoginTracker.INSTANCE.reportException(e);
            }

            @Override
            public void onKeyguardNotSecure() {
                FingerLoginTracker.INSTANCE.trackFingerEvent("keyguardNotSecure");
            }

            @Override
            public void onNoEnrolledFingerprints() {
                FingerLoginTracker.INSTANCE.trackFingerEvent("noEnrolledFingerprints");
            }
        })) {
            return typeFingerprint;
        } else if (isFaceEnabledOnDevice()
                && FaceAuthenticator.isFaceAuthAvailable(context)) {
            return typeFace;
        }
        return typeNone;
    }

    /**
     * Only typeFace selects the face string, so typeNone also gets the touch-id string.
     */
    public static String getBiometricName(Context context) {
        return context.getString(isFaceType(context) ? R.string.common_face_id : R.string.common_touch_id);
    }

    public static boolean isFaceType(Context context) {
        return getBiometricType(context) == typeFace;
    }

    /**
     * 检查当前机型是否在已保存的 face-id 机型列表中
     */
    private static boolean isFaceEnabledOnDevice() {
        // When the router service reports isMarketEnabled false, face is allowed on any model and
        // the stored list is not read.
        boolean isOpen = RouterTable.INSTANCE.openLongPortService().build().navigation().isMarketEnabled();
        if (!isOpen) {
            return true;
        }
        String list = AppPreferences.getStringByKey(FACE_ENABLE_KEY);
        if (!TextUtils.isEmpty(list) && !TextUtils.isEmpty(Build.MODEL)) {
            // The value is split on commas without trimming and compared exactly. With "A,B"
            // stored, model "B" passes and "b" does not, and "A, B" yields " B". A value of only
            // commas, such as ",,", splits to nothing and gives false.
            List<String> models = new ArrayList<>(Arrays.asList(list.split(",")));
            if (CollectionUtils.isEmpty(models)) {
                return false;
            }
            return models.contains(Build.MODEL);
        }
        return false;
    }

    public static boolean isBiometricAvailable(Context context) {
        return getBiometricType(context) != typeNone;
    }

    /**
     * isFaceEnabledOnDevice reads this string back as a comma-separated list of model names.
     */
    public static void saveFaceEnabledSetting(String json) {
        AppPreferences.putString(FACE_ENABLE_KEY, json);
    }
}
