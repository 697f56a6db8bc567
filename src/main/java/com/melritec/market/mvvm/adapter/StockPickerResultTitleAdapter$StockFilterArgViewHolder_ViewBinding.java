/*
 * Looks up the view holder's tv_title TextView in the item view and stores it in the holder's
 * title field, then sets that field back to null on unbind. Each binding can be unbound once: a
 * second call throws, because target is already null by then.
 */
package com.melritec.market.mvvm.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.market.R;

/**
 * ButterKnife's binding of StockPickerResultTitleAdapter.StockFilterArgViewHolder: its views.
 */
public class StockPickerResultTitleAdapter$StockFilterArgViewHolder_ViewBinding implements Unbinder {
  private StockPickerResultTitleAdapter.StockFilterArgViewHolder target;

  @UiThread
  public StockPickerResultTitleAdapter$StockFilterArgViewHolder_ViewBinding(StockPickerResultTitleAdapter.StockFilterArgViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error raised when tv_title is absent from the
    // item view.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickerResultTitleAdapter.StockFilterArgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
