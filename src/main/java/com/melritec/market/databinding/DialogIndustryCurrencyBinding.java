/*
 * Gives the currency sheet's views as final fields, assigned once in the protected constructor by
 * the implementing subclass, along with static methods that inflate the layout or bind a view
 * already inflated from it. Each inflate overload runs through ViewDataBinding.inflateInternal
 * with the default binding component, so the caller receives the typed binding rather than a bare
 * view.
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

/** Data binding of R.layout.dialog_industry_currency: the industry page's currency sheet: the four currency options, cancel and the option list. */
public abstract class DialogIndustryCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView cnyOption;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView hkdOption;

  @NonNull
  public final android.widget.TextView sgdOption;

  @NonNull
  public final android.widget.TextView usdOption;

  /**
   * Parameters follow the alphabetical order of the field names, from cancelButton to usdOption,
   * and are stored without checks, so a caller passing views must keep that order.
   */
  protected DialogIndustryCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelButton, android.widget.TextView cnyOption, android.widget.LinearLayout contentLayout, android.widget.TextView hkdOption, android.widget.TextView sgdOption, android.widget.TextView usdOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cnyOption = cnyOption;
    this.contentLayout = contentLayout;
    this.hkdOption = hkdOption;
    this.sgdOption = sgdOption;
    this.usdOption = usdOption;
  }

  /**
   * The parent supplies layout parameters and, when attachToRoot is true, also receives the
   * inflated root.
   */
  @NonNull
  public static DialogIndustryCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogIndustryCurrencyBinding>inflateInternal(inflater, R.layout.dialog_industry_currency, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIndustryCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogIndustryCurrencyBinding>inflateInternal(inflater, R.layout.dialog_industry_currency, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; unlike inflate, it is not annotated NonNull.
   */
  public static DialogIndustryCurrencyBinding bind(@NonNull View view) {
    return (DialogIndustryCurrencyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_industry_currency);
  }
}
