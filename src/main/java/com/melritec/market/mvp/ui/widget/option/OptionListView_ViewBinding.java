/*
 * Looks up OptionListView's left and right title scrollers and its data RecyclerView by id, and
 * fails if any of them is missing or of the wrong type. unbind clears those fields and the stored
 * target. A second call to unbind throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class OptionListView_ViewBinding implements Unbinder {
  private OptionListView target;

  @UiThread
  public OptionListView_ViewBinding(OptionListView target) {
    // The target view itself is the root searched for the child views.
    this(target, target);
  }

  @UiThread
  public OptionListView_ViewBinding(OptionListView target, View source) {
    this.target = target;

    target.scrollerTitleLeft = Utils.findRequiredViewAsType(source, R.id.scroll_view_left, "field 'scrollerTitleLeft'", ScrollerOptionTitleItem.class);
    target.scrollerTitleRight = Utils.findRequiredViewAsType(source, R.id.scroll_view_right, "field 'scrollerTitleRight'", ScrollerOptionTitleItem.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollerTitleLeft = null;
    target.scrollerTitleRight = null;
    target.rvData = null;
  }
}
