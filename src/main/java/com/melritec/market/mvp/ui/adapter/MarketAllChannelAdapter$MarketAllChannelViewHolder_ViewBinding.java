/*
 * Connects a MarketAllChannelViewHolder's fields to views in its item layout. The constructor
 * finds each view under source by id, checks its type and stores it in the matching field. Lookups
 * go through Butter Knife's Utils, which throws when a required view is missing and names the
 * field in the message. unbind clears the fields and may run only once; a second call finds target
 * already null and throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketAllChannelAdapter$MarketAllChannelViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets this to null to mark the bindings as cleared.
   */
  private MarketAllChannelAdapter.MarketAllChannelViewHolder target;

  @UiThread
  public MarketAllChannelAdapter$MarketAllChannelViewHolder_ViewBinding(MarketAllChannelAdapter.MarketAllChannelViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.llSubHeader = Utils.findRequiredViewAsType(source, R.id.ll_sub_header, "field 'llSubHeader'", LinearLayout.class);
    target.llSubHeaderContent = Utils.findRequiredViewAsType(source, R.id.ll_sub_header_content, "field 'llSubHeaderContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAllChannelAdapter.MarketAllChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;

    // Each field is nulled so that the holder no longer references the views it was bound to.
    target.tvTitle = null;
    target.tvDes = null;
    target.rlMore = null;
    target.llIndustry = null;
    target.tvSubTitle = null;
    target.llSubHeader = null;
    target.llSubHeaderContent = null;
    target.recyclerView = null;
  }
}
