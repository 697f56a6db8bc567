/*
 * ButterKnife-style binder that assigns the settings screen's six view fields from its layout. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. No listeners are attached here; the switch listener is set in initViews.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class FollowListSettingActivity_ViewBinding implements Unbinder {
    private FollowListSettingActivity target;

    @UiThread
    public FollowListSettingActivity_ViewBinding(FollowListSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowListSettingActivity_ViewBinding(FollowListSettingActivity target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or wrong view type fails at bind time instead
        // of leaving a null field for initViews to trip on.
        target.itemFollowListSort = Utils.findRequiredViewAsType(source, R.id.item_follow_list_sort, "field 'itemFollowListSort'", CommonListItemView.class);
        target.recyclerViewUs = Utils.findRequiredViewAsType(source, R.id.recycler_view_us, "field 'recyclerViewUs'", RecyclerView.class);
        target.recyclerViewAsia = Utils.findRequiredViewAsType(source, R.id.recycler_view_asia, "field 'recyclerViewAsia'", RecyclerView.class);
        target.llOpenContent = Utils.findRequiredViewAsType(source, R.id.ll_open_content, "field 'llOpenContent'", LinearLayout.class);
        target.tvSupportUS = Utils.findRequiredViewAsType(source, R.id.tv_support_us, "field 'tvSupportUS'", TextView.class);
        target.tvSupportAssia = Utils.findRequiredViewAsType(source, R.id.tv_support_assia, "field 'tvSupportAssia'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FollowListSettingActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After unbind the activity's view fields are null again, which is what the null check in
        // applySkin guards against.
        target.itemFollowListSort = null;
        target.recyclerViewUs = null;
        target.recyclerViewAsia = null;
        target.llOpenContent = null;
        target.tvSupportUS = null;
        target.tvSupportAssia = null;
    }
}
