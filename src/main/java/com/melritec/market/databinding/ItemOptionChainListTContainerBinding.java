package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_option_chain_list_t_container: the option chain's T container (root only: its data layouts stand nowhere). */
public abstract class ItemOptionChainListTContainerBinding extends ViewDataBinding {
  protected ItemOptionChainListTContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOptionChainListTContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOptionChainListTContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_t_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionChainListTContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOptionChainListTContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_t_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionChainListTContainerBinding bind(@NonNull View view) {
    return (ItemOptionChainListTContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_chain_list_t_container);
  }
}
