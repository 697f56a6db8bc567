/*
 * Binds the single horizontal scroll view of a listed-new-share row holder by id, and unbind
 * releases it. unbind can succeed only once, because the stored target is cleared on the first
 * call.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class NewSharesListedAdapter$StockFollowViewHolder_ViewBinding implements Unbinder {
  private NewSharesListedAdapter.StockFollowViewHolder target;

  @UiThread
  public NewSharesListedAdapter$StockFollowViewHolder_ViewBinding(
      NewSharesListedAdapter.StockFollowViewHolder target, View source) {
    this.target = target;

    // Throws at construction if hor_item_scrollview is absent or is not an LBHorizontalScrollView.
    target.lbHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hor_item_scrollview, "field 'lbHorizontalScrollView'", LBHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSharesListedAdapter.StockFollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target nulled first, a repeated unbind throws rather than clearing again.
    this.target = null;

    target.lbHorizontalScrollView = null;
  }
}
