/*
 * Connects the six view fields of NotificationStockListActivity to the views with the matching
 * resource ids, and clears them again in unbind. The one-argument constructor searches the
 * activity's window decor view; the two-argument one searches any given root. Each lookup fails
 * with an exception naming the field if the view is missing or has the wrong type, so the layout
 * must contain all six ids.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NotificationStockListActivity_ViewBinding implements Unbinder {
    private NotificationStockListActivity target;

    @UiThread
    public NotificationStockListActivity_ViewBinding(NotificationStockListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationStockListActivity_ViewBinding(NotificationStockListActivity target, View source) {
        this.target = target;

        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.commonListItemView = Utils.findRequiredViewAsType(source, R.id.item_push_channel, "field 'commonListItemView'", CommonListItemView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.account_rv_notify_detail_setting, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.market_refreshLayout_stock_news, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.itemPushVoice = Utils.findRequiredViewAsType(source, R.id.item_push_voice, "field 'itemPushVoice'", CommonListItemView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and then nulled first, so a second unbind throws instead of clearing
        // the fields again.
        NotificationStockListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any use of them after unbind sees
        // null.
        target.customTitleBar = null;
        target.commonListItemView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.itemPushVoice = null;
        target.emptyView = null;
    }
}
