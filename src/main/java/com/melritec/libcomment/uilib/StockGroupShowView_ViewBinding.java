/*
 * Connects the three fields of StockGroupShowView to child views by resource id, and clears them
 * on unbind.
 */
package com.melritec.libcomment.uilib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView;
import com.melritec.libcomment.R;

public class StockGroupShowView_ViewBinding implements Unbinder {
  private StockGroupShowView target;

  /**
   * Uses the target as the lookup root, because its children were inflated into it.
   */
  @UiThread
  public StockGroupShowView_ViewBinding(StockGroupShowView target) {
    this(target, target);
  }

  @UiThread
  public StockGroupShowView_ViewBinding(StockGroupShowView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type.
    target.stockGroupShowView = Utils.findRequiredViewAsType(source, R.id.ssv_view, "field 'stockGroupShowView'", ShareListPublishView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_del, "field 'cardView'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was nulled by the first one.
    StockGroupShowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockGroupShowView = null;
    target.cardView = null;
    target.tvEmpty = null;
  }
}
