/*
 * Exposes the icon and the two text views of the grid-style chain type item, and creates bindings
 * for it either by inflating the layout or by attaching to a view that is already inflated. Every
 * factory passes the default DataBindingComponent.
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

/** Data binding of R.layout.item_option_chain_type_select_grid: its readers' views. */
public abstract class ItemOptionChainTypeSelectGridBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view fields are
   * final and set only here.
   */
  protected ItemOptionChainTypeSelectGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvContent, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOptionChainTypeSelectGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOptionChainTypeSelectGridBinding>inflateInternal(inflater, R.layout.item_option_chain_type_select_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionChainTypeSelectGridBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOptionChainTypeSelectGridBinding>inflateInternal(inflater, R.layout.item_option_chain_type_select_grid, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionChainTypeSelectGridBinding bind(@NonNull View view) {
    return (ItemOptionChainTypeSelectGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_chain_type_select_grid);
  }
}
