/*
 * Gives the fragment_global_purchase_other layout a binding with one view field, uggView, and no
 * bindable variables. Callers get it through inflate or bind, each of which passes this layout's
 * id and the default binding component, and then work with uggView directly.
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

/** Data binding of R.layout.fragment_global_purchase_other: the global market's UGG page: its view. */
public abstract class FragmentGlobalPurchaseOtherBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from the view a subclass found by id.
   */
  @NonNull
  public final com.melritec.market.mvvm.ui.widget.GlobalPurchaseUGGView uggView;

  protected FragmentGlobalPurchaseOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvvm.ui.widget.GlobalPurchaseUGGView uggView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uggView = uggView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static FragmentGlobalPurchaseOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGlobalPurchaseOtherBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalPurchaseOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGlobalPurchaseOtherBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_other, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGlobalPurchaseOtherBinding bind(@NonNull View view) {
    return (FragmentGlobalPurchaseOtherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_global_purchase_other);
  }
}
