/*
 * Asks the user to turn on biometric login. The title and content are built from the device's
 * biometric name, and both cancel flags in the arguments are set to false. onResume calls the
 * return listener on every resume after the first, for example after the user leaves for another
 * screen and comes back.
 */
package com.melritec.common.uiLib.dialog.biometric;

import android.os.Bundle;

import com.melritec.common.R;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.biometric.BiometricHelper;
import appcontext.AppContextHolder;

public class ToggleFingerGuideDialog extends CommonDialog {
    /**
     * True until the first onResume, which is the initial display and is not reported.
     */
    private boolean firstResume = true;
    private ReturnListener returnListener;

    public static ToggleFingerGuideDialog createDialog() {
        ToggleFingerGuideDialog dialog = new ToggleFingerGuideDialog();
        Bundle bundle = new Bundle();
        // The biometric name fills the placeholder in both the title and the content strings.
        String biometricName = BiometricHelper.getBiometricName(AppContextHolder.getContext());
        bundle.putString(KEY_TITLE, AppContextHolder.getContext().getString(R.string.common_guide_finger_str_s,
                biometricName));
        bundle.putCharSequence(KEY_CONTENT, AppContextHolder.getContext().getString(R.string.common_touchid_open_tip_s,
                biometricName));
        bundle.putBoolean(KEY_CAN_CANCEL, false);
        bundle.putBoolean(KEY_CAN_RETURNKEY_CANCEL, false);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setReturnListener(ReturnListener returnListener) {
        this.returnListener = returnListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume and reports every later one. Each return to the screen fires the
        // listener again.
        if (!firstResume) {
            if (returnListener != null) {
                returnListener.onReturned();
            }
        }
        firstResume = false;
    }

    public interface ReturnListener {
        void onReturned();
    }
}
