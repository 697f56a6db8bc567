/*
 * Wires the five view fields MarketAllHotTopicView uses (title, update time, position label, pager
 * list and jelly layout) from its inflated layout and clears them on unbind.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.scroll.JellyLayout;

public class MarketAllHotTopicView_ViewBinding implements Unbinder {
    private MarketAllHotTopicView target;

    @UiThread
    public MarketAllHotTopicView_ViewBinding(MarketAllHotTopicView target) {
        // Uses the target as its own source, as MarketAllHotTopicView does when it binds itself
        // after inflating its layout into itself.
        this(target, target);
    }

    @UiThread
    public MarketAllHotTopicView_ViewBinding(MarketAllHotTopicView target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, so all five children must exist in the inflated
        // layout before initView goes on to use them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.curPosTv = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'curPosTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.jellyLayout = Utils.findRequiredViewAsType(source, R.id.jelly_layout, "field 'jellyLayout'", JellyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketAllHotTopicView target = this.target;
        // A cleared target means the bindings were already released, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvUpdateTime = null;
        target.curPosTv = null;
        target.recyclerView = null;
        target.jellyLayout = null;
    }
}
