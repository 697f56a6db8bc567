/*
 * Makes five views of item_live_trading_handicap available to callers: level, price and volume
 * TextViews, plus two plain Views named viewOrderBorder and viewPressed. No variables are
 * declared, so the binding carries views only. The static methods inflate the layout, optionally
 * into a parent, or wrap a view already inflated from it, always with DataBindingUtil's default
 * component.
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

/** Data binding of R.layout.item_live_trading_handicap: its readers' views. */
public abstract class ItemLiveTradingHandicapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvVolume;

  @NonNull
  public final android.view.View viewOrderBorder;

  @NonNull
  public final android.view.View viewPressed;

  /**
   * Called once by the subclass with views found by id; the final fields cannot change later.
   */
  protected ItemLiveTradingHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLevel, android.widget.TextView tvPrice, android.widget.TextView tvVolume, android.view.View viewOrderBorder, android.view.View viewPressed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvPrice = tvPrice;
    this.tvVolume = tvVolume;
    this.viewOrderBorder = viewOrderBorder;
    this.viewPressed = viewPressed;
  }

  @NonNull
  public static ItemLiveTradingHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLiveTradingHandicapBinding>inflateInternal(inflater, R.layout.item_live_trading_handicap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveTradingHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemLiveTradingHandicapBinding>inflateInternal(inflater, R.layout.item_live_trading_handicap, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveTradingHandicapBinding bind(@NonNull View view) {
    // Casts the binding DataBindingUtil builds for this layout id to the handicap type.
    return (ItemLiveTradingHandicapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_trading_handicap);
  }
}
