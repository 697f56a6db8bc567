/*
 * Binds the header title TextView from the view's own children into its field, and releases it on
 * unbind, which fails on a second call.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public final class CNHKCapitalDetailView_ViewBinding implements Unbinder {
  private CNHKCapitalDetailView target;

  @UiThread
  public CNHKCapitalDetailView_ViewBinding(CNHKCapitalDetailView target) {
    // With one argument, the view itself is the search root, so tv_header_title must already be
    // inflated inside it.
    this(target, target);
  }

  @UiThread
  public CNHKCapitalDetailView_ViewBinding(CNHKCapitalDetailView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CNHKCapitalDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
