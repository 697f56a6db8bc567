/*
 * Holds the style layout's views and three Boolean variables. inflate and bind create the binding
 * through the data binding library, and the constructor stores each view it is given. A subclass
 * supplies the abstract setters, while the getters read the stored fields back.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView;

/**
 * Binding for stock_new_detailview_lb_style: the views with ids and its variables.
 * Written from StockNewDetailviewLbStyleBindingImpl, which fills it.
 */
public abstract class StockNewDetailviewLbStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StockDetailInvestTypeView typeView;

  /**
   * Null until setShowChange first runs; getShowChange returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected Boolean mShowChange;

  /**
   * Same rule as mShowChange: null until set, and returned unchanged by its getter.
   */
  @Bindable
  protected Boolean mShowInfo;

  @Bindable
  protected Boolean mShowStyleStock;

  /**
   * Views arrive by position after the three base arguments. Each is stored unchanged in the final
   * field of the same name, so the caller's order must match this parameter list.
   */
  protected StockNewDetailviewLbStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llContent, RecyclerView rvList, RelativeLayout rlInfo, CommonStockTitleBarView titleBar, TextView tvLabel, TextView tvTitle, StockDetailInvestTypeView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rvList = rvList;
    this.rlInfo = rlInfo;
    this.titleBar = titleBar;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.typeView = typeView;
  }

  public abstract void setShowChange(@Nullable Boolean showChange);

  @Nullable
  public Boolean getShowChange() {
    return mShowChange;
  }

  public abstract void setShowInfo(@Nullable Boolean showInfo);

  @Nullable
  public Boolean getShowInfo() {
    return mShowInfo;
  }

  public abstract void setShowStyleStock(@Nullable Boolean showStyleStock);

  @Nullable
  public Boolean getShowStyleStock() {
    return mShowStyleStock;
  }

  @NonNull
  public static StockNewDetailviewLbStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot behave as in LayoutInflater: the parent supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<StockNewDetailviewLbStyleBinding>inflateInternal(inflater, R.layout.stock_new_detailview_lb_style, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewLbStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return ViewDataBinding.<StockNewDetailviewLbStyleBinding>inflateInternal(inflater, R.layout.stock_new_detailview_lb_style, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockNewDetailviewLbStyleBinding bind(@NonNull View view) {
    // The view is expected to be the root of stock_new_detailview_lb_style; the result is cast to
    // this binding type for that layout.
    return (StockNewDetailviewLbStyleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_lb_style);
  }
}
