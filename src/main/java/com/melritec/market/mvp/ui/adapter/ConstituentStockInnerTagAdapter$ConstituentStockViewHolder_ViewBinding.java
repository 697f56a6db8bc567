/*
 * Binds the holder's tvTags text view from the inflated row and nulls it on unbind; a second
 * unbind throws because target is already null.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class ConstituentStockInnerTagAdapter$ConstituentStockViewHolder_ViewBinding implements Unbinder {
  private ConstituentStockInnerTagAdapter.ConstituentStockViewHolder target;

  @UiThread
  public ConstituentStockInnerTagAdapter$ConstituentStockViewHolder_ViewBinding(
      ConstituentStockInnerTagAdapter.ConstituentStockViewHolder target, View source) {
    this.target = target;

    // Looks up tv_tags by id and casts it to TextView; the quoted field name appears in the error
    // if the view is absent or of another type.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstituentStockInnerTagAdapter.ConstituentStockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTags = null;
  }
}
