/*
 * Declares the two text views of the industry title layout and offers three ways to get a binding:
 * inflate into an optional parent, inflate detached, or bind a root view that is already inflated.
 * The Impl subclass finds the views and handles rebinding.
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

/** Data binding of R.layout.industry_info_title: its readers' views. */
public abstract class IndustryInfoTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStockIndustryCount;

  @NonNull
  public final android.widget.TextView tvStockIndustryName;

  /**
   * Both text views arrive already located by the subclass, and the local field count goes
   * straight to the base class.
   */
  protected IndustryInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvStockIndustryCount, android.widget.TextView tvStockIndustryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStockIndustryCount = tvStockIndustryCount;
    this.tvStockIndustryName = tvStockIndustryName;
  }

  @NonNull
  public static IndustryInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryInfoTitleBinding>inflateInternal(inflater, R.layout.industry_info_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout parameters that a parent would supply are not
    // applied to the root.
    return ViewDataBinding.<IndustryInfoTitleBinding>inflateInternal(inflater, R.layout.industry_info_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryInfoTitleBinding bind(@NonNull View view) {
    return (IndustryInfoTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_info_title);
  }
}
