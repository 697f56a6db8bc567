/*
 * Declares the data-binding holder for the stock_detail_concept_brief layout, exposing a title
 * bar, a collapsible text view and a share TextView. Every creation path goes through
 * ViewDataBinding's inflateInternal or bind with this layout id, which yield the concrete
 * subclass; the cast then narrows that result to this type. Overloads without a component fall
 * back to DataBindingUtil's default component, so both inflate paths end in the deprecated
 * component overloads.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class StockDetailConceptBriefBinding extends ViewDataBinding {

  @NonNull
  public final CollapsibleTextView content;
  @NonNull
  public final TextView contentShare;
  @NonNull
  public final CommonStockTitleBarView titleBar;

  /**
   * Called by the concrete subclass with views it has already resolved; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected StockDetailConceptBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CommonStockTitleBarView titleBar, CollapsibleTextView content, TextView contentShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.content = content;
    this.contentShare = contentShare;
  }

  @NonNull
  public static StockDetailConceptBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailConceptBriefBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailConceptBriefBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
    // result is also added to root.
    return (StockDetailConceptBriefBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stock_detail_concept_brief, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockDetailConceptBriefBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    return (StockDetailConceptBriefBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stock_detail_concept_brief, null, false, component);
  }

  public static StockDetailConceptBriefBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailConceptBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view; the result is cast
    // to this abstract type.
    return (StockDetailConceptBriefBinding) ViewDataBinding.bind(component, view, R.layout.stock_detail_concept_brief);
  }
}
