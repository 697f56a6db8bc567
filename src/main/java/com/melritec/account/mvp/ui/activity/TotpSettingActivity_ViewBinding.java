/*
 * Binds the change-password row and the close button of TotpSettingActivity by id and nulls them
 * on unbind. Both views are required, so a missing id or wrong type fails at bind time. A second
 * unbind throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

import global.longbridge.libpierui.button.RoundButton;

public class TotpSettingActivity_ViewBinding implements Unbinder {
    private TotpSettingActivity target;

    @UiThread
    public TotpSettingActivity_ViewBinding(TotpSettingActivity target) {
        // Searches the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TotpSettingActivity_ViewBinding(TotpSettingActivity target, View source) {
        this.target = target;

        target.itemChangePwd = Utils.findRequiredViewAsType(source, R.id.item_change_pwd, "field 'itemChangePwd'", CommonListItemView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", RoundButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TotpSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemChangePwd = null;
        target.btnClose = null;
    }
}
