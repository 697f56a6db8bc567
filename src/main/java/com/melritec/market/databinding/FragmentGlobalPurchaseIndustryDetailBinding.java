/*
 * Exposes seven id-bearing views of the fragment_global_purchase_industry_detail layout: two
 * frames, each with its text view, a SmartSplitLayout, a RecyclerView and a DataEmptyView. No
 * bindable variables are declared, so callers inflate or bind it and then set text, adapters and
 * visibility on these fields themselves. The static factories all pass the layout id and the
 * default binding component, and the constructor only stores views a subclass has already found
 * and cast.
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

/** Data binding of R.layout.fragment_global_purchase_industry_detail: the global purchase industry page its rank type and count selectors, the heat map, the change list and the empty view. */
public abstract class FragmentGlobalPurchaseIndustryDetailBinding extends ViewDataBinding {
  /**
   * rankTypeFrame and rankNumFrame are typed as plain View, so a caller needs a cast to use
   * methods of a more specific type.
   */
  @NonNull
  public final android.view.View rankTypeFrame;

  @NonNull
  public final android.widget.TextView rankTypeText;

  @NonNull
  public final android.view.View rankNumFrame;

  @NonNull
  public final android.widget.TextView rankNumText;

  /**
   * The fields are final and set once, so replacing a view in the hierarchy later does not update
   * them.
   */
  @NonNull
  public final com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentList;

  @NonNull
  public final com.melritec.android.libui.widget.DataEmptyView emptyView;

  /**
   * A subclass must pass views in exactly this order, since several parameters share a type (two
   * Views, two TextViews) and a swap would still compile.
   */
  protected FragmentGlobalPurchaseIndustryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rankTypeFrame, android.widget.TextView rankTypeText, android.view.View rankNumFrame, android.widget.TextView rankNumText, com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout contentLayout, androidx.recyclerview.widget.RecyclerView contentList, com.melritec.android.libui.widget.DataEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTypeFrame = rankTypeFrame;
    this.rankTypeText = rankTypeText;
    this.rankNumFrame = rankNumFrame;
    this.rankNumText = rankNumText;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.emptyView = emptyView;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only.
   */
  @NonNull
  public static FragmentGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGlobalPurchaseIndustryDetailBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_industry_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGlobalPurchaseIndustryDetailBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_industry_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentGlobalPurchaseIndustryDetailBinding bind(@NonNull View view) {
    return (FragmentGlobalPurchaseIndustryDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_global_purchase_industry_detail);
  }
}
