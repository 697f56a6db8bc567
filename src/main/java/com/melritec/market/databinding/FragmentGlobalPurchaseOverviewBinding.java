/*
 * Wraps the fragment_global_purchase_overview layout in a binding with no view fields and no
 * variables, so callers reach the layout only through getRoot. The inflate and bind factories pass
 * this layout's id with the default binding component and return the matching binding.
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

/** Data binding of R.layout.fragment_global_purchase_overview: the global purchase overview (root only: its index list view stands nowhere). */
public abstract class FragmentGlobalPurchaseOverviewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no fields to assign.
   */
  protected FragmentGlobalPurchaseOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root supplies layout parameters only.
   */
  @NonNull
  public static FragmentGlobalPurchaseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGlobalPurchaseOverviewBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalPurchaseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGlobalPurchaseOverviewBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_overview, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentGlobalPurchaseOverviewBinding bind(@NonNull View view) {
    return (FragmentGlobalPurchaseOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_global_purchase_overview);
  }
}
