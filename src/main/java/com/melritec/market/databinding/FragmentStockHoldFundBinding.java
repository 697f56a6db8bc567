/*
 * Gives the stock hold fund screen its ten views: a recycler view for rows and eight text views.
 * Callers get the binding from inflate or bind and read these final fields.
 * FragmentStockHoldFundBindingImpl fills the fields from slots 1 to 9 of its bindings array.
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

/** Data binding of R.layout.fragment_stock_hold_fund: the views its callers read. */
public abstract class FragmentStockHoldFundBinding extends ViewDataBinding {
  /**
   * The only non-text view; it comes from slot 1 in the Impl.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * The text views follow in alphabetical order, tvCode through tvTime, occupying slots 2 to 9.
   */
  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvCounterName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvRatio;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Nine view arguments in field order: the recycler view first, then eight text views
   * alphabetically. Since those eight share one type, a swapped argument still compiles but puts
   * text in the wrong view.
   */
  protected FragmentStockHoldFundBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvData, android.widget.TextView tvCode, android.widget.TextView tvCounterName, android.widget.TextView tvDate, android.widget.TextView tvMarket, android.widget.TextView tvName, android.widget.TextView tvPercent, android.widget.TextView tvRatio, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvCode = tvCode;
    this.tvCounterName = tvCounterName;
    this.tvDate = tvDate;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvRatio = tvRatio;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentStockHoldFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentStockHoldFundBinding>inflateInternal(inflater, R.layout.fragment_stock_hold_fund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockHoldFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentStockHoldFundBinding>inflateInternal(inflater, R.layout.fragment_stock_hold_fund, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockHoldFundBinding bind(@NonNull View view) {
    // view must be the root of a fragment_stock_hold_fund view for the cast to hold.
    return (FragmentStockHoldFundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_hold_fund);
  }
}
