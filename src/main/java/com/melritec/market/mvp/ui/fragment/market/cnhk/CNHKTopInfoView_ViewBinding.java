/*
 * Finds the title text, net-buy value, net-flow value and title image by id and assigns them to
 * the view's fields. unbind nulls each field and the stored target, so it can succeed only once.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public final class CNHKTopInfoView_ViewBinding implements Unbinder {
  private CNHKTopInfoView target;

  @UiThread
  public CNHKTopInfoView_ViewBinding(CNHKTopInfoView target) {
    // Searches the view's own children, so all four ids must already be inflated into it when this
    // runs.
    this(target, target);
  }

  @UiThread
  public CNHKTopInfoView_ViewBinding(CNHKTopInfoView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cn_hk_title, "field 'tvTitle'", TextView.class);
    target.tvNetBuy = Utils.findRequiredViewAsType(source, R.id.tv_title_net_buy_value, "field 'tvNetBuy'", TextView.class);
    target.tvNetFlow = Utils.findRequiredViewAsType(source, R.id.tv_net_flow_title_value, "field 'tvNetFlow'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    CNHKTopInfoView target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of silently
    // clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNetBuy = null;
    target.tvNetFlow = null;
    target.ivTitle = null;
  }
}
