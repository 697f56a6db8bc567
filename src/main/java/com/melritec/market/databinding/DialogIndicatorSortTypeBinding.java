/*
 * Holds the sort sheet's views as final fields set once in the protected constructor, plus static
 * methods that inflate the layout with the default component or bind an existing view from it.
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

/** Data binding of R.layout.dialog_indicator_sort_type: the industry indicator sort sheet: its content layout, close button and indicator grid. */
public abstract class DialogIndicatorSortTypeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the XML can use any view type here without changing this field.
   */
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicators;

  /**
   * The parameter order matches slots 1 to 3 of the implementation's bindings array.
   */
  protected DialogIndicatorSortTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnClose, android.view.View contentLayout, androidx.recyclerview.widget.RecyclerView rvIndicators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.rvIndicators = rvIndicators;
  }

  /**
   * A parent given with attachToRoot false only lends layout parameters.
   */
  @NonNull
  public static DialogIndicatorSortTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogIndicatorSortTypeBinding>inflateInternal(inflater, R.layout.dialog_indicator_sort_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIndicatorSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogIndicatorSortTypeBinding>inflateInternal(inflater, R.layout.dialog_indicator_sort_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding class up by this layout's id, using the same default component as inflate.
   */
  public static DialogIndicatorSortTypeBinding bind(@NonNull View view) {
    return (DialogIndicatorSortTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_indicator_sort_type);
  }
}
