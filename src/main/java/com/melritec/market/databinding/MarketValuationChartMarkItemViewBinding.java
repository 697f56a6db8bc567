/*
 * Exposes the ivIcon, tvName and tvValue views of the valuation chart mark item layout as final
 * fields for the code that fills each mark. It also provides static inflate and bind factories
 * that use the library's default binding component. The generated subclass locates the three views
 * and passes them to the protected constructor.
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

/** Data binding of R.layout.market_valuation_chart_mark_item_view: its readers' views. */
public abstract class MarketValuationChartMarkItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Called only by subclasses. The three views are assigned once and stay fixed.
   */
  protected MarketValuationChartMarkItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName, android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static MarketValuationChartMarkItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // getRoot().
    return ViewDataBinding.<MarketValuationChartMarkItemViewBinding>inflateInternal(inflater, R.layout.market_valuation_chart_mark_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketValuationChartMarkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MarketValuationChartMarkItemViewBinding>inflateInternal(inflater, R.layout.market_valuation_chart_mark_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from market_valuation_chart_mark_item_view, since the cast relies on
   * that layout's binding type.
   */
  public static MarketValuationChartMarkItemViewBinding bind(@NonNull View view) {
    return (MarketValuationChartMarkItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_valuation_chart_mark_item_view);
  }
}
