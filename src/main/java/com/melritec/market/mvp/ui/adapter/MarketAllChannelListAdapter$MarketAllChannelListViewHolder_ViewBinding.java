/*
 * Binds the four views of one channel-list row into the holder's fields by resource id, and clears
 * them again on unbind. The constructor must run before the holder's fields are read. unbind may
 * be called only once, because a second call finds the target already null and throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketAllChannelListAdapter$MarketAllChannelListViewHolder_ViewBinding implements Unbinder {
  private MarketAllChannelListAdapter.MarketAllChannelListViewHolder target;

  @UiThread
  public MarketAllChannelListAdapter$MarketAllChannelListViewHolder_ViewBinding(MarketAllChannelListAdapter.MarketAllChannelListViewHolder target,
      View source) {
    // Kept so unbind can null the same holder's fields; a null target is what marks the bindings
    // as cleared.
    this.target = target;

    // findRequiredView and its typed variant throw if the id is absent from the row layout, so a
    // layout missing one of these ids fails when the holder is built rather than later.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAllChannelListAdapter.MarketAllChannelListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvName = null;
    target.llContent = null;
    target.tvDes = null;
  }
}
