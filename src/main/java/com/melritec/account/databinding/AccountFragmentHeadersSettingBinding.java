/*
 * Abstract data-binding base for the headers settings screen that holds its outer layout, two
 * RecyclerViews and two title TextViews. A concrete subclass supplies these views through the
 * protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the forms
 * without a component fill in DataBindingUtil's default component. The data-binding library maps
 * the layout id to the generated implementation class, so callers get that subclass typed as this
 * base.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.account.R;

public abstract class AccountFragmentHeadersSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final RecyclerView addedList;

  @NonNull
  public final RecyclerView canAddList;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed to
   * ViewDataBinding unchanged. The view arguments must arrive in the order of the fields they
   * fill.
   */
  protected AccountFragmentHeadersSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allLayout, RecyclerView addedList,
      RecyclerView canAddList, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.addedList = addedList;
    this.canAddList = canAddList;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static AccountFragmentHeadersSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentHeadersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentHeadersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is only a parent for layout parameters unless attachToRoot is true, in which case
    // inflateInternal also adds the new view to it.
    return ViewDataBinding.<AccountFragmentHeadersSettingBinding>inflateInternal(inflater, R.layout.account_fragment_headers_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountFragmentHeadersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent and no attaching, so the caller must add the returned binding's
    // root to a view tree itself.
    return ViewDataBinding.<AccountFragmentHeadersSettingBinding>inflateInternal(inflater, R.layout.account_fragment_headers_setting, null, false, component);
  }

  public static AccountFragmentHeadersSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentHeadersSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from account_fragment_headers_setting,
    // because the library picks the binding class by that layout id.
    return (AccountFragmentHeadersSettingBinding)bind(component, view, R.layout.account_fragment_headers_setting);
  }
}
