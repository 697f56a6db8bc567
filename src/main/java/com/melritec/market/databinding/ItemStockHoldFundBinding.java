/*
 * Declares the binding for the item_stock_hold_fund row: five TextView references for code, date,
 * market tag, name and ratio, set once through the constructor by the subclass. Static inflate and
 * bind methods create that subclass through ViewDataBinding with the default component. It
 * declares no bindable variables.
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

/** Data binding of R.layout.item_stock_hold_fund: a fund holding the stock: name, code, market tag, ratio and date. */
public abstract class ItemStockHoldFundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView codeText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView marketTag;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView ratioText;

  /**
   * All five are TextView, so swapping two arguments would compile yet show text in the wrong
   * view. Keep this order matched to the subclass's slots 1 to 5.
   */
  protected ItemStockHoldFundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView codeText, android.widget.TextView dateText, android.widget.TextView marketTag, android.widget.TextView nameText, android.widget.TextView ratioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.dateText = dateText;
    this.marketTag = marketTag;
    this.nameText = nameText;
    this.ratioText = ratioText;
  }

  @NonNull
  public static ItemStockHoldFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ItemStockHoldFundBinding>inflateInternal(inflater, R.layout.item_stock_hold_fund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockHoldFundBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockHoldFundBinding>inflateInternal(inflater, R.layout.item_stock_hold_fund, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockHoldFundBinding bind(@NonNull View view) {
    return (ItemStockHoldFundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_hold_fund);
  }
}
