/*
 * Declares typed view fields for the quote_dynamic_config layout: a title bar, three
 * SilentCheckBox switches, a text input, a time label, select-all and unselect-all buttons, and a
 * RecyclerView of modules. A subclass performs construction by supplying views it has already
 * found. Callers obtain instances through the static bind and inflate methods, which pass
 * R.layout.quote_dynamic_config to the data binding library and cast what it returns. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class QuoteDynamicConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final Button btnUnselectAll;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EditText innerDynamicDataEt;

  @NonNull
  public final SilentCheckBox innerSwitchCheckBox;

  @NonNull
  public final SilentCheckBox innerSwitchCheckBox2;

  @NonNull
  public final SilentCheckBox innerSwitchCheckBox3;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RecyclerView rvModules;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field declaration
   * order. _localFieldCount goes to ViewDataBinding unchanged as the number of observable local
   * fields it tracks.
   */
  protected QuoteDynamicConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectAll, Button btnUnselectAll, CustomTitleBar customTitleBar,
      EditText innerDynamicDataEt, SilentCheckBox innerSwitchCheckBox,
      SilentCheckBox innerSwitchCheckBox2, SilentCheckBox innerSwitchCheckBox3, TextView timeTv,
      RecyclerView rvModules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAll = btnSelectAll;
    this.btnUnselectAll = btnUnselectAll;
    this.customTitleBar = customTitleBar;
    this.innerDynamicDataEt = innerDynamicDataEt;
    this.innerSwitchCheckBox = innerSwitchCheckBox;
    this.innerSwitchCheckBox2 = innerSwitchCheckBox2;
    this.innerSwitchCheckBox3 = innerSwitchCheckBox3;
    this.timeTv = timeTv;
    this.rvModules = rvModules;
  }

  public static QuoteDynamicConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuoteDynamicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteDynamicConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (QuoteDynamicConfigBinding)bind(bindingComponent, view, R.layout.quote_dynamic_config);
  }

  @Deprecated
  @NonNull
  public static QuoteDynamicConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (QuoteDynamicConfigBinding)inflateInternal(inflater, R.layout.quote_dynamic_config, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuoteDynamicConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteDynamicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a container itself.
    return (QuoteDynamicConfigBinding)inflateInternal(inflater, R.layout.quote_dynamic_config, null, false, bindingComponent);
  }
}
