/*
 * Resolves CardHolder's ten view fields from a row view by resource id and clears them on unbind.
 * Construction stops with IllegalStateException on the first child that is missing or of the wrong
 * type; unbind may run only once, since it drops the holder reference before nulling the fields.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public class CardHolder_ViewBinding implements Unbinder {
    private CardHolder target;

    @UiThread
    public CardHolder_ViewBinding(CardHolder target, View source) {
        this.target = target;

        // The quoted field text is used only in the exception message when the lookup fails, so it
        // must name the field being set.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvName'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mTvNumber'", TextView.class);
        target.mImageBankIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'mImageBankIcon'", ImageView.class);
        target.mRbDepositWitness = Utils.findRequiredViewAsType(source, R.id.rb_deposit_witness, "field 'mRbDepositWitness'", RoundButton.class);
        target.clTags = Utils.findRequiredViewAsType(source, R.id.cl_tags, "field 'clTags'", ConstraintLayout.class);
        // Flow is a ConstraintLayout helper rather than a container; it positions the views it
        // references inside its parent ConstraintLayout.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", Flow.class);
        // mView_cover and mBankBgLayout use findRequiredView without a type check, so any View
        // with these ids is accepted; only its presence is required.
        target.mView_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'mView_cover'");
        target.mImageBankIconBg = Utils.findRequiredViewAsType(source, R.id.image_bank_icon_bg, "field 'mImageBankIconBg'", ImageView.class);
        target.mBankBgLayout = Utils.findRequiredView(source, R.id.rl_bank, "field 'mBankBgLayout'");
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws instead of clearing the fields
        // twice.
        this.target = null;

        target.mTvName = null;
        target.mTvNumber = null;
        target.mImageBankIcon = null;
        target.mRbDepositWitness = null;
        target.clTags = null;
        target.flowLayout = null;
        target.mView_cover = null;
        target.mImageBankIconBg = null;
        target.mBankBgLayout = null;
        target.mTvStatus = null;
    }
}
