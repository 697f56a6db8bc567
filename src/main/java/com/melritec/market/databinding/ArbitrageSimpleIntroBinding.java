/*
 * Exposes the intro text and compare-list button of the arbitrage simple-intro layout and holds
 * its ArbitrageViewModel variable. The static inflate and bind factories route through
 * ViewDataBinding with the default component, and the concrete subclass fills both final view
 * fields. Callers set the intro text or attach a click handler on the button through these fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.arbitrage_simple_intro: the arbitrage intro: its text and compare-list button. */
public abstract class ArbitrageSimpleIntroBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any handler set on it uses only View methods.
   */
  @NonNull
  public final android.view.View btnCompareList;

  @NonNull
  public final android.widget.TextView tvIntro;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel mViewModel;

  /**
   * Views arrive in slot order: button first, then intro text.
   */
  protected ArbitrageSimpleIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnCompareList, android.widget.TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompareList = btnCompareList;
    this.tvIntro = tvIntro;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel viewModel);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArbitrageSimpleIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // tree.
    return ViewDataBinding.<ArbitrageSimpleIntroBinding>inflateInternal(inflater, R.layout.arbitrage_simple_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArbitrageSimpleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ArbitrageSimpleIntroBinding>inflateInternal(inflater, R.layout.arbitrage_simple_intro, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArbitrageSimpleIntroBinding bind(@NonNull View view) {
    // Expects the root of an arbitrage_simple_intro hierarchy, since the result is cast to this
    // type.
    return (ArbitrageSimpleIntroBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.arbitrage_simple_intro);
  }
}
