/*
 * Gives callers the close control and list of the dialog_strike_width layout as final fields set
 * once by the constructor. btnClose is typed as a plain View, so only View methods are available
 * on it without a cast. Instances come from the inflate overloads or from bind on an inflated
 * root, all routed through ViewDataBinding with the default binding component.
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

/** Data binding of R.layout.dialog_strike_width: its readers' views. */
public abstract class DialogStrikeWidthBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDatas;

  protected DialogStrikeWidthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnClose, androidx.recyclerview.widget.RecyclerView rvDatas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvDatas = rvDatas;
  }

  @NonNull
  public static DialogStrikeWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogStrikeWidthBinding>inflateInternal(inflater, R.layout.dialog_strike_width, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStrikeWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters until it is added to one.
    return ViewDataBinding.<DialogStrikeWidthBinding>inflateInternal(inflater, R.layout.dialog_strike_width, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStrikeWidthBinding bind(@NonNull View view) {
    return (DialogStrikeWidthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_strike_width);
  }
}
