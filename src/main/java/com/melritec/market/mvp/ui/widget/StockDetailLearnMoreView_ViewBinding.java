/*
 * Binds the single TextView with id tv_name into StockDetailLearnMoreView's tvName field and
 * clears it on unbind, throwing if unbind is repeated.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailLearnMoreView_ViewBinding implements Unbinder {
  private StockDetailLearnMoreView target;

  @UiThread
  public StockDetailLearnMoreView_ViewBinding(StockDetailLearnMoreView target) {
    // Searches the target's own hierarchy, which holds tv_name once the layout has been inflated
    // into it.
    this(target, target);
  }

  @UiThread
  public StockDetailLearnMoreView_ViewBinding(StockDetailLearnMoreView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailLearnMoreView target = this.target;
    // The first unbind nulls target, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
