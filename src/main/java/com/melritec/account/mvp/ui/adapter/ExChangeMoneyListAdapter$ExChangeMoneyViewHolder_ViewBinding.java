/*
 * Connects an ExChangeMoneyViewHolder to the CommonListItemView in its row. The constructor stores
 * the found view in the holder's itemView field, and unbind nulls that field and the holder
 * reference. A second unbind call throws.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class ExChangeMoneyListAdapter$ExChangeMoneyViewHolder_ViewBinding implements Unbinder {
  private ExChangeMoneyListAdapter.ExChangeMoneyViewHolder holder;

  @UiThread
  public ExChangeMoneyListAdapter$ExChangeMoneyViewHolder_ViewBinding(
      ExChangeMoneyListAdapter.ExChangeMoneyViewHolder holder, View source) {
    this.holder = holder;

    // If the id is missing or refers to a view that is not a CommonListItemView, this throws while
    // the row is being created.
    holder.itemView = Utils.findRequiredViewAsType(source, R.id.item_common_list, "field 'itemView'", CommonListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeMoneyListAdapter.ExChangeMoneyViewHolder holder = this.holder;
    // This check ensures unbind runs only once for each binding.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.itemView = null;
  }
}
