package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_active_expiring_option_detail_child: one side of an expiring option row (root only: its countdown label stands nowhere). */
public abstract class ItemActiveExpiringOptionDetailChildBinding extends ViewDataBinding {
  protected ItemActiveExpiringOptionDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActiveExpiringOptionDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemActiveExpiringOptionDetailChildBinding>inflateInternal(inflater, R.layout.item_active_expiring_option_detail_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActiveExpiringOptionDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemActiveExpiringOptionDetailChildBinding>inflateInternal(inflater, R.layout.item_active_expiring_option_detail_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActiveExpiringOptionDetailChildBinding bind(@NonNull View view) {
    return (ItemActiveExpiringOptionDetailChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_active_expiring_option_detail_child);
  }
}
