package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_option_chain_list_part_container: the option chain's part container (root only: its data layer stands nowhere). */
public abstract class ItemOptionChainListPartContainerBinding extends ViewDataBinding {
  protected ItemOptionChainListPartContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOptionChainListPartContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOptionChainListPartContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_part_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionChainListPartContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOptionChainListPartContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_part_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionChainListPartContainerBinding bind(@NonNull View view) {
    return (ItemOptionChainListPartContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_chain_list_part_container);
  }
}
