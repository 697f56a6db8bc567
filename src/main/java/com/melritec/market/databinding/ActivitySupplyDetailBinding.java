/*
 * Exposes the supply detail layout's title bar and one bindable view model, with factories that
 * inflate the layout or attach to an inflated root. A concrete subclass passes the title bar up
 * through the protected constructor and implements setViewModel. getViewModel returns the field
 * that setter stored.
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

/** Data binding of R.layout.activity_supply_detail: the supply-chain detail page: its title bar and the fragment's container. */
public abstract class ActivitySupplyDetailBinding extends ViewDataBinding {
  /**
   * NonNull because every configuration of the layout holds this view.
   */
  @NonNull
  public final com.melritec.common.uiLib.CustomTitleBar titleBar;

  /**
   * Bindable, so the variable has a BR id used by setVariable and by change notifications.
   */
  @Bindable
  protected com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel mViewModel;

  protected ActivitySupplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel viewModel);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySupplyDetailBinding>inflateInternal(inflater, R.layout.activity_supply_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivitySupplyDetailBinding>inflateInternal(inflater, R.layout.activity_supply_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySupplyDetailBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout.
    return (ActivitySupplyDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_supply_detail);
  }
}
