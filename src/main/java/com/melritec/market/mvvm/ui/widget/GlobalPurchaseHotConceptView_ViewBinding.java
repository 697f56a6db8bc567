/*
 * ButterKnife binding that fills the target's titleTv and hotConceptView from children of the
 * source view, and nulls them again in unbind. findRequiredViewAsType fails if a required view is
 * missing.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketHotConceptView;

public class GlobalPurchaseHotConceptView_ViewBinding implements Unbinder {
  private GlobalPurchaseHotConceptView target;

  @UiThread
  public GlobalPurchaseHotConceptView_ViewBinding(GlobalPurchaseHotConceptView target) {
    // The one-argument form searches the target view itself for the children.
    this(target, target);
  }

  @UiThread
  public GlobalPurchaseHotConceptView_ViewBinding(GlobalPurchaseHotConceptView target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.hotConceptView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'hotConceptView'", MarketHotConceptView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalPurchaseHotConceptView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.hotConceptView = null;
  }
}
