/*
 * Exposes the A-leg and H-leg company-action views of the arbitrage dividends layout, with the
 * space view beside each, and holds the ArbitrageViewModel variable. The static factories inflate
 * or bind through ViewDataBinding with the default component, and the concrete subclass fills the
 * four final view fields. Callers then fill the CompanyActView widgets themselves and pass the
 * view model through setViewModel.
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

/** Data binding of R.layout.arbitrage_dividends: the arbitrage company actions: the A and H legs' action views and their spaces. */
public abstract class ArbitrageDividendsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cnActSpace;

  /**
   * The CompanyActView of the CN side; hkCompanyAct is its counterpart for the HK side.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.CompanyActView cnCompanyAct;

  @NonNull
  public final android.view.View hkActSpace;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.CompanyActView hkCompanyAct;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel mViewModel;

  /**
   * The parameter order (cn space, cn view, hk space, hk view) matches the slot order the subclass
   * uses when casting.
   */
  protected ArbitrageDividendsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cnActSpace, com.melritec.market.mvp.ui.widget.CompanyActView cnCompanyAct, android.view.View hkActSpace, com.melritec.market.mvp.ui.widget.CompanyActView hkCompanyAct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnActSpace = cnActSpace;
    this.cnCompanyAct = cnCompanyAct;
    this.hkActSpace = hkActSpace;
    this.hkCompanyAct = hkCompanyAct;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies observers and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel viewModel);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArbitrageDividendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root at once; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ArbitrageDividendsBinding>inflateInternal(inflater, R.layout.arbitrage_dividends, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArbitrageDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the root to a container.
    return ViewDataBinding.<ArbitrageDividendsBinding>inflateInternal(inflater, R.layout.arbitrage_dividends, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArbitrageDividendsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an arbitrage_dividends layout.
    return (ArbitrageDividendsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.arbitrage_dividends);
  }
}
