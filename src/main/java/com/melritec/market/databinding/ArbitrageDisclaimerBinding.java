/*
 * Gives typed access to the disclaimer layout, which declares no variables and exposes no view
 * fields. Callers obtain it from the static inflate or bind factories and use only its root view.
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

/** Data binding of R.layout.arbitrage_disclaimer: the views its callers read. */
public abstract class ArbitrageDisclaimerBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount since nothing in this layout is observed.
   */
  protected ArbitrageDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ArbitrageDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // tree.
    return ViewDataBinding.<ArbitrageDisclaimerBinding>inflateInternal(inflater, R.layout.arbitrage_disclaimer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArbitrageDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned binding's root must be added to a container by the caller.
    return ViewDataBinding.<ArbitrageDisclaimerBinding>inflateInternal(inflater, R.layout.arbitrage_disclaimer, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArbitrageDisclaimerBinding bind(@NonNull View view) {
    // Expects the root of an arbitrage_disclaimer hierarchy; the result is cast to this type.
    return (ArbitrageDisclaimerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.arbitrage_disclaimer);
  }
}
