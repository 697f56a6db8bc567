/*
 * Looks up the cover image, name, description and root view of a LiteSubjectItemAdapter row and
 * assigns them to the holder. unbind clears them and throws if called a second time. A missing id
 * or a view of the wrong type throws during the lookup.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class LiteSubjectItemAdapter$MarketAllSubjectItemViewHolder_ViewBinding implements Unbinder {
  private LiteSubjectItemAdapter.MarketAllSubjectItemViewHolder target;

  @UiThread
  public LiteSubjectItemAdapter$MarketAllSubjectItemViewHolder_ViewBinding(
      LiteSubjectItemAdapter.MarketAllSubjectItemViewHolder target, View source) {
    this.target = target;

    target.marketIvCover = Utils.findRequiredViewAsType(source, R.id.market_iv_cover, "field 'marketIvCover'", ImageView.class);
    target.marketTvName = Utils.findRequiredViewAsType(source, R.id.market_tv_name, "field 'marketTvName'", TextView.class);
    target.marketTvDesc = Utils.findRequiredViewAsType(source, R.id.market_tv_desc, "field 'marketTvDesc'", TextView.class);
    // The root must be a LinearLayout. The adapter later reads its layout params as
    // RecyclerView.LayoutParams, so it has to be the row's root view.
    target.marketRoot = Utils.findRequiredViewAsType(source, R.id.market_root, "field 'marketRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is held in a local so its fields can still be cleared once the reference is null.
    LiteSubjectItemAdapter.MarketAllSubjectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketIvCover = null;
    target.marketTvName = null;
    target.marketTvDesc = null;
    target.marketRoot = null;
  }
}
