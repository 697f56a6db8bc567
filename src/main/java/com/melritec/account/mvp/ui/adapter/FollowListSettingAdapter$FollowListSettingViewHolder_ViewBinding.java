/*
 * Connects a FollowListSettingViewHolder to its row layout. The constructor finds the market icon,
 * market name, drag handle and move-to-top views in the source view and stores them in the
 * holder's fields, and unbind clears those fields again. Each lookup is required, so a layout
 * missing any of these ids fails when the holder is bound.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class FollowListSettingAdapter$FollowListSettingViewHolder_ViewBinding implements Unbinder {
    private FollowListSettingAdapter.FollowListSettingViewHolder target;

    @UiThread
    public FollowListSettingAdapter$FollowListSettingViewHolder_ViewBinding(FollowListSettingAdapter.FollowListSettingViewHolder target, View source) {
        this.target = target;

        target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_market, "field 'ivMarket'", ImageView.class);
        target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
        target.ivEditDrag = Utils.findRequiredViewAsType(source, R.id.iv_edit_drag, "field 'ivEditDrag'", ImageView.class);
        target.ivEditTop = Utils.findRequiredViewAsType(source, R.id.iv_edit_top, "field 'ivEditTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowListSettingAdapter.FollowListSettingViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMarket = null;
        target.tvMarketName = null;
        target.ivEditDrag = null;
        target.ivEditTop = null;
    }
}
