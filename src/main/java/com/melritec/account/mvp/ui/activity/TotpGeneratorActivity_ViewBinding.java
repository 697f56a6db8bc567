/*
 * Binds the nine view fields of TotpGeneratorActivity to their layout views by id and clears them
 * again on unbind. No click listeners are attached here; the activity wires its own clicks in
 * initViews. unbind may run only once, after which the target is dropped.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.TimerProgressView;
import com.melritec.account.ui.AccountListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public class TotpGeneratorActivity_ViewBinding implements Unbinder {
    private TotpGeneratorActivity target;

    @UiThread
    public TotpGeneratorActivity_ViewBinding(TotpGeneratorActivity target) {
        // With no root given, the decor view is searched, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TotpGeneratorActivity_ViewBinding(TotpGeneratorActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the view is missing or has another type, so the layout
        // must contain all nine ids.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.primaryGroup = Utils.findRequiredViewAsType(source, R.id.group_main, "field 'primaryGroup'", Group.class);
        target.secondaryGroup = Utils.findRequiredViewAsType(source, R.id.group_secondary, "field 'secondaryGroup'", Group.class);
        target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
        target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
        target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
        target.timerView = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timerView'", TimerProgressView.class);
        target.settingItem = Utils.findRequiredViewAsType(source, R.id.item_setting, "field 'settingItem'", AccountListItemView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", RoundButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TotpGeneratorActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even if the activity outlives them.
        target.customTitleBar = null;
        target.primaryGroup = null;
        target.secondaryGroup = null;
        target.tvAccountNo = null;
        target.tvCode1 = null;
        target.tvCode2 = null;
        target.timerView = null;
        target.settingItem = null;
        target.btnClose = null;
    }
}
