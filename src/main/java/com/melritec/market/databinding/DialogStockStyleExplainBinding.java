/*
 * Holds six text views of the dialog_stock_style_explain layout: a title, three type labels and
 * two tip labels, each a final field filled once by the constructor. There is no third tip field,
 * so only the first two types have a tip view here. Callers inflate the layout with an inflate
 * overload or wrap an inflated root with bind. Both go through ViewDataBinding with the default
 * binding component, which supplies the concrete subclass.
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

/** Data binding of R.layout.dialog_stock_style_explain: the views its callers read. */
public abstract class DialogStockStyleExplainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstTipText;

  @NonNull
  public final android.widget.TextView firstTypeText;

  @NonNull
  public final android.widget.TextView secondTipText;

  @NonNull
  public final android.widget.TextView secondTypeText;

  @NonNull
  public final android.widget.TextView thirdTypeText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Called only from a subclass, with the six text views already looked up and passed in field
   * order.
   */
  protected DialogStockStyleExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView firstTipText, android.widget.TextView firstTypeText, android.widget.TextView secondTipText, android.widget.TextView secondTypeText, android.widget.TextView thirdTypeText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTipText = firstTipText;
    this.firstTypeText = firstTypeText;
    this.secondTipText = secondTipText;
    this.secondTypeText = secondTypeText;
    this.thirdTypeText = thirdTypeText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogStockStyleExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogStockStyleExplainBinding>inflateInternal(inflater, R.layout.dialog_stock_style_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStockStyleExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogStockStyleExplainBinding>inflateInternal(inflater, R.layout.dialog_stock_style_explain, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStockStyleExplainBinding bind(@NonNull View view) {
    // The cast relies on the default component's mapper returning this type for
    // dialog_stock_style_explain, so the view should be that layout's root.
    return (DialogStockStyleExplainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_stock_style_explain);
  }
}
