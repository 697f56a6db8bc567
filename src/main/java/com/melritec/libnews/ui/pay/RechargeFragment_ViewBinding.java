/*
 * Assigns the views of an inflated RechargeFragment layout to the fragment's bound fields and
 * clears them on unbind. The lookups mirror PayDialogFragment's binding, except that the confirm
 * button comes from bt_sure instead of bt_sure_pay, rvValue is added, and tvValue,
 * blDIalogItemView and middleLine are left out.
 */
package com.melritec.libnews.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import global.longbridge.libpierui.button.RoundButton;

public class RechargeFragment_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind; the first unbind sets it to null.
     */
    private com.melritec.libnews.ui.pay.RechargeFragment target;

    @androidx.annotation.UiThread
    public RechargeFragment_ViewBinding(com.melritec.libnews.ui.pay.RechargeFragment target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent under source or if the view has the
        // wrong class, so a layout lacking any of these ids fails at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.zfbDIalogItemView = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.pit_zfb, "field 'zfbDIalogItemView'", PayDIalogItemView.class);
        target.wxDIalogItemView = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.pit_wx, "field 'wxDIalogItemView'", PayDIalogItemView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.agree_checkbox, "field 'checkbox'", CheckBox.class);
        target.tvAgreementValue = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.tv_agreement_value, "field 'tvAgreementValue'", TextView.class);
        target.btSure = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.bt_sure, "field 'btSure'", RoundButton.class);
        target.rvValue = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.rv_value, "field 'rvValue'", RecyclerView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.cl_pay, "field 'constraintLayout'", ConstraintLayout.class);
        target.llBar = Utils.findRequiredViewAsType(source, com.melritec.libnews.R.id.ll_bar, "field 'llBar'", LinearLayout.class);
        // topLine is declared as View, so only its presence is checked.
        target.topLine = Utils.findRequiredView(source, com.melritec.libnews.R.id.line_top, "field 'topLine'");
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        com.melritec.libnews.ui.pay.RechargeFragment target = this.target;
        // Throws on a second unbind, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point all of the fragment's bound view fields are null, so any code touching
        // them after unbind gets a NullPointerException.
        target.ivBack = null;
        target.ivClose = null;
        target.zfbDIalogItemView = null;
        target.wxDIalogItemView = null;
        target.checkbox = null;
        target.tvAgreementValue = null;
        target.btSure = null;
        target.rvValue = null;
        target.constraintLayout = null;
        target.llBar = null;
        target.topLine = null;
    }
}
