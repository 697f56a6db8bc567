/*
 * Binds the recommend card holder's type, name, number and root views to their ids under the
 * source view, and clears them on unbind. A missing id or a view of the wrong type fails when the
 * holder is built. unbind nulls the holder reference before the fields, so a second call throws
 * instead of clearing twice.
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

public class StockChoiceRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockChoiceRecommendAdapter.ViewHolder holder;
  @UiThread
  public StockChoiceRecommendAdapter$ViewHolder_ViewBinding(StockChoiceRecommendAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    holder.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    holder.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockChoiceRecommendAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mTvType = null;
    holder.mTvName = null;
    holder.mTvNum = null;
    holder.mLlRoot = null;
  }
}
