/*
 * Copies views out of an inflated PayDialogFragment layout into the fragment's fields and later
 * clears them again. The constructor looks up each id under the given source view and assigns the
 * result to the matching field on target. unbind nulls the same thirteen fields, and it can
 * succeed only once per binding because the first call drops the target reference.
 */
package com.melritec.libnews.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import global.longbridge.libpierui.button.RoundButton;

public class PayDialogFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields; null means the bindings have already been cleared.
     */
    private com.melritec.libnews.ui.pay.PayDialogFragment target;

    @androidx.annotation.UiThread
    public PayDialogFragment_ViewBinding(com.melritec.libnews.ui.pay.PayDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists under source, or if the
        // view is not an instance of the given class; the quoted text names the field in that
        // error.
        target.ivBack = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.tv_value, "field 'tvValue'", TextView.class);
        target.zfbDIalogItemView = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.pit_zfb, "field 'zfbDIalogItemView'", PayDIalogItemView.class);
        target.blDIalogItemView = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.pit_bei, "field 'blDIalogItemView'", PayDIalogItemView.class);
        target.wxDIalogItemView = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.pit_wx, "field 'wxDIalogItemView'", PayDIalogItemView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.agree_checkbox, "field 'checkbox'", CheckBox.class);
        target.tvAgreementValue = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.tv_agreement_value, "field 'tvAgreementValue'", TextView.class);
        target.btSure = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.bt_sure_pay, "field 'btSure'", RoundButton.class);
        target.llBar = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.ll_bar, "field 'llBar'", LinearLayout.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.cl_pay, "field 'constraintLayout'", ConstraintLayout.class);
        // These two fields are plain View, so only the view's presence is checked, not its type.
        target.middleLine = Utils.findRequiredView(source, com.melritec.libnews.R.id.line_middle, "field 'middleLine'");
        target.topLine = Utils.findRequiredView(source, com.melritec.libnews.R.id.line_top, "field 'topLine'");
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        com.melritec.libnews.ui.pay.PayDialogFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the fragment's references to the views, so they are not
        // held after the binding is cleared.
        target.ivBack = null;
        target.ivClose = null;
        target.tvValue = null;
        target.zfbDIalogItemView = null;
        target.blDIalogItemView = null;
        target.wxDIalogItemView = null;
        target.checkbox = null;
        target.tvAgreementValue = null;
        target.btSure = null;
        target.llBar = null;
        target.constraintLayout = null;
        target.middleLine = null;
        target.topLine = null;
    }
}
