/*
 * Declares the typed holder for the dialog_company_one_word layout, with its NestedScrollView and
 * profile text as final fields. Each inflate and bind overload passes this layout id to
 * ViewDataBinding, using the default component from DataBindingUtil when none is given. The
 * subclass DialogCompanyOneWordBindingImpl fills the fields from the inflated views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class DialogCompanyOneWordBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView profileContent;

  /**
   * scrollView is the layout root itself, not a child, as the subclass passes bindings[0] for it.
   */
  protected DialogCompanyOneWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView profileContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.profileContent = profileContent;
  }

  @NonNull
  public static DialogCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to inflateInternal along with this layout id.
    return ViewDataBinding.<DialogCompanyOneWordBinding>inflateInternal(inflater, R.layout.dialog_company_one_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCompanyOneWordBinding>inflateInternal(inflater, R.layout.dialog_company_one_word, null, false, component);
  }

  public static DialogCompanyOneWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompanyOneWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of dialog_company_one_word, since the result is cast to
    // this type.
    return (DialogCompanyOneWordBinding)bind(component, view, R.layout.dialog_company_one_word);
  }
}
