/*
 * Binds the tag explanation holder: the constructor finds the rank and list text views by id in
 * the row root and stores them, and unbind() clears both.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class HotListTagItemAdapter$HotTagItemViewHolder_ViewBinding  implements Unbinder {
  private HotListTagItemAdapter.HotTagItemViewHolder target;

  @UiThread
  public HotListTagItemAdapter$HotTagItemViewHolder_ViewBinding(HotListTagItemAdapter.HotTagItemViewHolder target,
      View source) {
    this.target = target;

    // If a row layout lacks either id, this lookup throws, so every layout passed to the adapter
    // needs both views.
    target.tvTagExplainRank = Utils.findRequiredViewAsType(source,
        R.id.tv_hot_list_tag_explain_rank, "field 'tvTagExplainRank'", TextView.class);
    target.tvTagExplainList = Utils.findRequiredViewAsType(source,
        R.id.tv_hot_list_tag_explain_list, "field 'tvTagExplainList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotListTagItemAdapter.HotTagItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagExplainRank = null;
    target.tvTagExplainList = null;
  }
}
