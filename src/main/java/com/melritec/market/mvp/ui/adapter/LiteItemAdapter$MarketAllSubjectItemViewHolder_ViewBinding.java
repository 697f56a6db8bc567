/*
 * Finds the cover image, name, description and root views of a LiteItemAdapter row and stores them
 * in the holder's fields; unbind clears them again. Each lookup throws if its id is missing or the
 * view has a different type, and a second unbind call throws because the target is already null.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class LiteItemAdapter$MarketAllSubjectItemViewHolder_ViewBinding implements Unbinder {
  private LiteItemAdapter.MarketAllSubjectItemViewHolder target;

  @UiThread
  public LiteItemAdapter$MarketAllSubjectItemViewHolder_ViewBinding(
      LiteItemAdapter.MarketAllSubjectItemViewHolder target, View source) {
    this.target = target;

    target.marketIvCover = Utils.findRequiredViewAsType(source, R.id.market_iv_cover, "field 'marketIvCover'", ImageView.class);
    target.marketTvName = Utils.findRequiredViewAsType(source, R.id.market_tv_name, "field 'marketTvName'", TextView.class);
    target.marketTvDesc = Utils.findRequiredViewAsType(source, R.id.market_tv_desc, "field 'marketTvDesc'", TextView.class);
    // The root must be a RelativeLayout here. LiteItemAdapter then casts its layout params to
    // RecyclerView.LayoutParams, which only holds if this view is the row's root.
    target.marketRoot = Utils.findRequiredViewAsType(source, R.id.market_root, "field 'marketRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can be cleared after the shared reference is
    // reset.
    LiteItemAdapter.MarketAllSubjectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketIvCover = null;
    target.marketTvName = null;
    target.marketTvDesc = null;
    target.marketRoot = null;
  }
}
