/*
 * Binds the views of a ThirdBoundActivity layout to the activity's fields and sends clicks on two
 * buttons to its onViewClicked method. The constructor looks up each required view under a root
 * view, which defaults to the window's decor view. It keeps the two clickable views so that unbind
 * can later detach their listeners and null every field it set. unbind may run only once: a second
 * call throws IllegalStateException because target has already been cleared.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public class ThirdBoundActivity_ViewBinding implements Unbinder {
    private ThirdBoundActivity target;

    /**
     * Held only so unbind can remove this view's click listener after the activity's fields have
     * been cleared.
     */
    private View viewRbSwitch;
    private View viewRbSwitchPhone;

    @UiThread
    public ThirdBoundActivity_ViewBinding(ThirdBoundActivity target) {
        // With no root given, the decor view is searched, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdBoundActivity_ViewBinding(final ThirdBoundActivity target, View source) {
        this.target = target;

        View view;
        target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
        target.mTvSwitchTip = Utils.findRequiredViewAsType(source, R.id.tv_switch_tip, "field 'mTvSwitchTip'", TextView.class);
        target.mTvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'mTvNewTitle'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mTitleBar'", CustomTitleBar.class);
        // The view is looked up once as a plain View and then cast, so the same instance backs
        // both the field and the listener. A missing view or a wrong type fails here, at bind
        // time.
        view = Utils.findRequiredView(source, R.id.rb_switch, "field 'mRbLoginOrigin' and method 'onViewClicked'");
        target.mRbLoginOrigin = Utils.castView(view, R.id.rb_switch, "field 'mRbLoginOrigin'", RoundButton.class);
        viewRbSwitch = view;
        // Both buttons share onViewClicked, so the activity must tell them apart by the clicked
        // view's id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_switch_phone, "field 'mRbAnother' and method 'onViewClicked'");
        target.mRbAnother = Utils.castView(view, R.id.rb_switch_phone, "field 'mRbAnother'", TextView.class);
        viewRbSwitchPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ThirdBoundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvErrorTip = null;
        target.mTvSwitchTip = null;
        target.mTvNewTitle = null;
        target.mTitleBar = null;
        target.mRbLoginOrigin = null;
        target.mRbAnother = null;

        // The anonymous listeners capture the activity, so they are detached to stop the views
        // keeping it reachable.
        viewRbSwitch.setOnClickListener(null);
        viewRbSwitch = null;
        viewRbSwitchPhone.setOnClickListener(null);
        viewRbSwitchPhone = null;
    }
}
