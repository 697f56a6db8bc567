/*
 * Binds and releases the single list view used by the short-data fragment. The constructor looks
 * up sdv_view in source, checks its type and stores it on the fragment; unbind nulls it and throws
 * if the bindings were already cleared.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView;

public class ShortDataFragment_ViewBinding implements Unbinder {
  private ShortDataFragment target;

  @UiThread
  public ShortDataFragment_ViewBinding(ShortDataFragment target, View source) {
    this.target = target;

    target.sdvView = Utils.findRequiredViewAsType(source, R.id.sdv_view, "field 'sdvView'", ShortDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvView = null;
  }
}
