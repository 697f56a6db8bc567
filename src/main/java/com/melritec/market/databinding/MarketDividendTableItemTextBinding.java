/*
 * Gives the dividend-table text cell one TextView field and the usual inflate and bind factories.
 * Cell text is set by callers through that field, not through binding expressions.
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

/** Data binding of R.layout.market_dividend_table_item_text: its readers' views. */
public abstract class MarketDividendTableItemTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  /**
   * The view is stored once here, and the field is final, so it stays the same TextView for the
   * binding's life.
   */
  protected MarketDividendTableItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static MarketDividendTableItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketDividendTableItemTextBinding>inflateInternal(inflater, R.layout.market_dividend_table_item_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDividendTableItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketDividendTableItemTextBinding>inflateInternal(inflater, R.layout.market_dividend_table_item_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already attached to this view when one exists, so repeated calls share one
   * instance.
   */
  public static MarketDividendTableItemTextBinding bind(@NonNull View view) {
    return (MarketDividendTableItemTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_dividend_table_item_text);
  }
}
