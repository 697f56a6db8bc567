/*
 * Binds the adapter's own tvContent field to a tv_content view inside the given source view and
 * releases it on unbind. Unbind works once and throws if called again.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterResultContentAdapter_ViewBinding implements Unbinder {
  private StockFilterResultContentAdapter target;

  @UiThread
  public StockFilterResultContentAdapter_ViewBinding(StockFilterResultContentAdapter target,
      View source) {
    this.target = target;

    // A missing tv_content, or one that is not a TextView, fails here instead of leaving a null
    // field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterResultContentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
