// The intraday counter row's binding (layout item_intraday_counter_name), as the intraday settings' current counter
// includes it: the row and its name, market, code and tag; the view binding generator's plain form.
package com.melritec.trade.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melritec.trade.R;
import global.longbridge.libpierui.button.RoundButton;

/**
 * Plain view binding with no dirty flags or rebinding: only the root and four child views,
 * captured once in bind.
 */
public final class ItemIntradayCounterNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llCounterItem;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvCounterMarket;

  @NonNull
  public final TextView tvCounterCode;

  @NonNull
  public final RoundButton tvCounterTag;

  private ItemIntradayCounterNameBinding(@NonNull LinearLayout llCounterItem, TextView tvCounterName,
      TextView tvCounterMarket, TextView tvCounterCode, RoundButton tvCounterTag) {
    this.llCounterItem = llCounterItem;
    this.tvCounterName = tvCounterName;
    this.tvCounterMarket = tvCounterMarket;
    this.tvCounterCode = tvCounterCode;
    this.tvCounterTag = tvCounterTag;
  }

  /**
   * Returns the row itself, the same object as llCounterItem.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return llCounterItem;
  }

  @NonNull
  public static ItemIntradayCounterNameBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so a view of another type throws ClassCastException. Each
    // child comes from findViewById and is stored as returned, which leaves a field null when its
    // id is missing from the tree.
    return new ItemIntradayCounterNameBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_counter_name), rootView.findViewById(R.id.tv_counter_market),
        rootView.findViewById(R.id.tv_counter_code), rootView.findViewById(R.id.tv_counter_tag));
  }
}
