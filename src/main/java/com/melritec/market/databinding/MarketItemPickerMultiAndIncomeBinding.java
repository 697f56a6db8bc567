/*
 * Holds typed handles to five views of the combined multi and income picker item: an ImageView,
 * two TextViews, a FrameLayout and a plain View. It also offers the usual inflate and bind entry
 * points. Each entry point passes the layout id and the library's default component to the data
 * binding library, whose mapper constructs the concrete subclass. That subclass fills these final
 * fields once.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_item_picker_multi_and_income: the views its callers read. */
public abstract class MarketItemPickerMultiAndIncomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Typed as plain View, so any widget class under rl_multi is accepted, and callers needing a
   * specific type must cast.
   */
  @NonNull
  public final android.view.View rlMulti;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow alphabetical field order; tvSubTitle and tvTitle share a type, so swapping
   * them in a call would still compile.
   */
  protected MarketItemPickerMultiAndIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.view.View rlMulti, android.widget.FrameLayout rootLayout, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlMulti = rlMulti;
    this.rootLayout = rootLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MarketItemPickerMultiAndIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<MarketItemPickerMultiAndIncomeBinding>inflateInternal(inflater, R.layout.market_item_picker_multi_and_income, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemPickerMultiAndIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-element layout attributes get no LayoutParams until the view is added
    // somewhere.
    return ViewDataBinding.<MarketItemPickerMultiAndIncomeBinding>inflateInternal(inflater, R.layout.market_item_picker_multi_and_income, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemPickerMultiAndIncomeBinding bind(@NonNull View view) {
    // The cast relies on the mapper producing this type for the layout id.
    return (MarketItemPickerMultiAndIncomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_picker_multi_and_income);
  }
}
