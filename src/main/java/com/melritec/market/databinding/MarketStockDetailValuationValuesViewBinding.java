/*
 * Exposes the tvAvg, tvMax, tvMid and tvMin text views of the valuation values layout as final
 * fields for the code that writes into them. It also gives three static ways to get a binding.
 * Both inflate forms and bind go through the data binding library with its default binding
 * component, and the concrete subclass finds the views and hands them to the protected
 * constructor.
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

/** Data binding of R.layout.market_stock_detail_valuation_values_view: the views its callers read. */
public abstract class MarketStockDetailValuationValuesViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAvg;

  @NonNull
  public final android.widget.TextView tvMax;

  @NonNull
  public final android.widget.TextView tvMid;

  @NonNull
  public final android.widget.TextView tvMin;

  /**
   * Only subclasses call this, passing views already located in the inflated tree. The fields are
   * final, so a binding keeps the same four views for its whole life.
   */
  protected MarketStockDetailValuationValuesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAvg, android.widget.TextView tvMax, android.widget.TextView tvMid, android.widget.TextView tvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvg = tvAvg;
    this.tvMax = tvMax;
    this.tvMid = tvMid;
    this.tvMin = tvMin;
  }

  @NonNull
  public static MarketStockDetailValuationValuesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketStockDetailValuationValuesViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_valuation_values_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailValuationValuesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<MarketStockDetailValuationValuesViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_valuation_values_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The cast relies on the binding made for this
   * layout id being of this type.
   */
  public static MarketStockDetailValuationValuesViewBinding bind(@NonNull View view) {
    return (MarketStockDetailValuationValuesViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_stock_detail_valuation_values_view);
  }
}
