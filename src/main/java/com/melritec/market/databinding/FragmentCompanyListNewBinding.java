package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.fragment_company_list_new: the company actions/notices page (root only: its empty view stands nowhere, its refresh calls are shrunk). */
public abstract class FragmentCompanyListNewBinding extends ViewDataBinding {
  protected FragmentCompanyListNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCompanyListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCompanyListNewBinding>inflateInternal(inflater, R.layout.fragment_company_list_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompanyListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCompanyListNewBinding>inflateInternal(inflater, R.layout.fragment_company_list_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompanyListNewBinding bind(@NonNull View view) {
    return (FragmentCompanyListNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_company_list_new);
  }
}
