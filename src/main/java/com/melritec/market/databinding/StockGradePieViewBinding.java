/*
 * Binding for the rating pie layout with no view fields and no variables; callers reach only the
 * root, through ViewDataBinding's getRoot. The constructor only forwards to ViewDataBinding. The
 * static factories inflate or bind stock_grade_pie_view with the default binding component.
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

/** Data binding of R.layout.stock_grade_pie_view: the rating pie (root only: its pie chart stands nowhere). */
public abstract class StockGradePieViewBinding extends ViewDataBinding {
  /**
   * The subclass passes the root and its observable field count; this class stores nothing of its
   * own.
   */
  protected StockGradePieViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StockGradePieViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<StockGradePieViewBinding>inflateInternal(inflater, R.layout.stock_grade_pie_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockGradePieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<StockGradePieViewBinding>inflateInternal(inflater, R.layout.stock_grade_pie_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockGradePieViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from stock_grade_pie_view; the binding returned is cast to
    // this type.
    return (StockGradePieViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_grade_pie_view);
  }
}
