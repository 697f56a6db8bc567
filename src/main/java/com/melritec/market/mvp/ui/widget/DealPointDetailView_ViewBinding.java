/*
 * Finds the view's two required text views by id in the constructor and assigns them to the
 * target's fields. Utils.findRequiredViewAsType throws when an id is missing or names a view of
 * another type. unbind clears those fields and the target reference, so a second unbind throws
 * instead of passing silently.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.market.R;

/**
 * ButterKnife's binding of DealPointDetailView: its views.
 */
public class DealPointDetailView_ViewBinding implements Unbinder {
  private DealPointDetailView target;

  @UiThread
  public DealPointDetailView_ViewBinding(DealPointDetailView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealPointDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCount = null;
  }
}
