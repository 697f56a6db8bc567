/*
 * Looks up the email input, the next button and the agreement view by id under a root view, and
 * assigns them to the activity's fields. unbind clears those fields again. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public class EmailRegisterActivity_ViewBinding implements Unbinder {
    private EmailRegisterActivity target;

    @UiThread
    public EmailRegisterActivity_ViewBinding(EmailRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmailRegisterActivity_ViewBinding(EmailRegisterActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, so the layout must
        // contain all three views.
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", InputView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", RoundButton.class);
        target.userAgreementView = Utils.findRequiredViewAsType(source, R.id.account_user_agreement_view, "field 'userAgreementView'", UserAgreementView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailRegisterActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws here rather
        // than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEmail = null;
        target.tvNext = null;
        target.userAgreementView = null;
    }
}
