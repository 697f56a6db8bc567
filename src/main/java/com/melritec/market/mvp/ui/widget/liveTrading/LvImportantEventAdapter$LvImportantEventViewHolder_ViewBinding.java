/*
 * Fills the holder's title and content TextViews from tv_title and tv_content in the item view,
 * and sets both back to null on unbind. Each lookup is required and typed, so it fails when the
 * view is missing or of another type. The target is dropped on the first unbind, and a second call
 * throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.widget.liveTrading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class LvImportantEventAdapter$LvImportantEventViewHolder_ViewBinding implements Unbinder {
  private LvImportantEventAdapter.LvImportantEventViewHolder target;

  @UiThread
  public LvImportantEventAdapter$LvImportantEventViewHolder_ViewBinding(
      LvImportantEventAdapter.LvImportantEventViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LvImportantEventAdapter.LvImportantEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
