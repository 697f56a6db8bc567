/*
 * Connects IDCardOcrStateActivity to its layout. The constructor looks up each required view by id
 * under a root view, stores it in the activity's field, and wires the relogin button to
 * onViewClicked; unbind reverses all of it. Binding and unbinding each happen once, in that order.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public class IDCardOcrStateActivity_ViewBinding implements Unbinder {
    private IDCardOcrStateActivity target;

    private View viewRelogin;

    @UiThread
    public IDCardOcrStateActivity_ViewBinding(IDCardOcrStateActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDCardOcrStateActivity_ViewBinding(final IDCardOcrStateActivity target, View source) {
        this.target = target;

        View view;
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The button is fetched once as a plain View and kept in viewRelogin, so unbind can still
        // detach its listener after the activity field is cleared.
        view = Utils.findRequiredView(source, R.id.tv_relogin, "field 'tvRelogin' and method 'onViewClicked'");
        target.tvRelogin = Utils.castView(view, R.id.tv_relogin, "field 'tvRelogin'", RoundButton.class);
        viewRelogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IDCardOcrStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above instead of
        // touching released views.
        this.target = null;

        target.customTitleBar = null;
        target.ivState = null;
        target.tvMessage = null;
        target.tvRelogin = null;

        viewRelogin.setOnClickListener(null);
        viewRelogin = null;
    }
}
