/*
 * Binds the five annotated view fields of BiometricBaseDialog by id from the inflated layout and
 * clears them on unbind. The constructor throws if any id is missing or its view has the wrong
 * type. unbind may run only once per binding.
 */
package com.melritec.common.uiLib.dialog.biometric;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public class BiometricBaseDialog_ViewBinding implements Unbinder {
    private BiometricBaseDialog target;

    @UiThread
    public BiometricBaseDialog_ViewBinding(BiometricBaseDialog target, View source) {
        // Kept so unbind can null the same fields later.
        this.target = target;

        target.mFingerDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_finger_detail, "field 'mFingerDetailTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        target.mInputPwdRb = Utils.findRequiredViewAsType(source, R.id.rb_input_pwd, "field 'mInputPwdRb'", RoundButton.class);
        target.btnDivider = Utils.findRequiredView(source, R.id.btn_divider, "field 'btnDivider'");
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", RoundButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BiometricBaseDialog target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFingerDetailTv = null;
        target.mContentTv = null;
        target.mInputPwdRb = null;
        target.btnDivider = null;
        target.mTvCancel = null;
    }
}
