/*
 * Gives typed access to the nine views of the stock position list layout: title and income texts,
 * a toggle image, a sort toggle with three sort labels, a RecyclerView and an empty-state view.
 * Callers get an instance either from an inflate overload, which builds the view tree, or from a
 * bind overload, which wraps a tree already inflated from the same layout. Both paths end in
 * ViewDataBinding, which creates the concrete binding and fills these fields. The fields are final
 * and set once, so they point at the same views for the binding's whole life.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.libcomment.R;

/**
 * Binding for R.layout.frag_stock_position_list: the position list; the mapper names it, and its reader reads its rows' variables through it, of another version.
 */
public abstract class FragStockPositionListBinding extends ViewDataBinding {
  /**
   * Views found by id in the layout, in the order of the constructor's parameters; they are set
   * before any caller sees the binding.
   */
  @NonNull public final TextView titleText;
  @NonNull public final TextView incomeTitleText;
  @NonNull public final ImageView toggleButton;
  @NonNull public final ToggleItemLayout sortToggle;
  @NonNull public final TextView countSort;
  @NonNull public final TextView holdIncomeSort;
  @NonNull public final TextView holdPercentSort;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final DataEmptyView emptyView;

  /**
   * Takes the views in the same order as the fields. _localFieldCount is how many observable
   * objects the binding may watch; FragStockPositionListBindingImpl passes 0.
   */
  protected FragStockPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      TextView incomeTitleText, ImageView toggleButton, ToggleItemLayout sortToggle, TextView countSort,
      TextView holdIncomeSort, TextView holdPercentSort, RecyclerView recyclerView, DataEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.incomeTitleText = incomeTitleText;
    this.toggleButton = toggleButton;
    this.sortToggle = sortToggle;
    this.countSort = countSort;
    this.holdIncomeSort = holdIncomeSort;
    this.holdPercentSort = holdPercentSort;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  /**
   * Inflates with the process-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called. With attachToRoot false, the new tree comes
   * back unattached and root only supplies layout parameters.
   */
  @NonNull
  public static FragStockPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.frag_stock_position_list and returns the binding built for it, with
   * component handed through as its binding component.
   */
  @NonNull
  @Deprecated
  public static FragStockPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockPositionListBinding>inflateInternal(inflater, R.layout.frag_stock_position_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
   * against and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragStockPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockPositionListBinding>inflateInternal(inflater, R.layout.frag_stock_position_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragStockPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of R.layout.frag_stock_position_list, because that
   * layout id picks which binding class is created.
   */
  @Deprecated
  public static FragStockPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragStockPositionListBinding)bind(component, view, R.layout.frag_stock_position_list);
  }
}
