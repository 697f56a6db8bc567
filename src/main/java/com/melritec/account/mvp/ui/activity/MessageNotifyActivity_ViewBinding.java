/*
 * Connects MessageNotifyActivity's annotated fields to its views. The one-argument constructor
 * uses the window's decor view as the search root. The two-argument one looks up each required
 * view by id with its expected type and stores it in the activity. unbind drops all five
 * references and may run only once.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageNotifyActivity_ViewBinding implements Unbinder {
    private MessageNotifyActivity target;

    @UiThread
    public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target) {
        // This must run after the content view is set; otherwise the decor view does not yet hold
        // these ids and a required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mTitleBar'", CustomTitleBar.class);
        target.mTvMessageNotificationsGuide = Utils.findRequiredViewAsType(source, R.id.account_message_notifications_guide_tv, "field 'mTvMessageNotificationsGuide'", TextView.class);
        target.itemAppPush = Utils.findRequiredViewAsType(source, R.id.item_app_push, "field 'itemAppPush'", CommonListItemView.class);
        target.llNotifyContent = Utils.findRequiredViewAsType(source, R.id.ll_notify_content, "field 'llNotifyContent'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageNotifyActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than null the fields a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTvMessageNotificationsGuide = null;
        target.itemAppPush = null;
        target.llNotifyContent = null;
        target.refreshLayout = null;
    }
}
