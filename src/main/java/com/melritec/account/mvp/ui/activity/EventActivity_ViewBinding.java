/*
 * Finds the title bar, the recycler view and the refresh layout of the event list by id, under the
 * decor view or a given root, and stores them in the activity. unbind nulls the three fields and
 * may be called only once.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class EventActivity_ViewBinding implements Unbinder {
    private EventActivity target;

    @UiThread
    public EventActivity_ViewBinding(EventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventActivity_ViewBinding(EventActivity target, View source) {
        this.target = target;

        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The view at this id must implement RefreshLayout, or the typed lookup throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.account_refresh_layout_event, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventActivity target = this.target;
        // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
