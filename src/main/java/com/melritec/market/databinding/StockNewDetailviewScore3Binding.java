/*
 * Exposes the views of the score 3 layout as final fields: text rows, grouping layouts, a rating
 * bar, a market value view and a collapsible description. Nothing here is bindable, so callers
 * write these views directly. The constructor stores each view it receives, and the static methods
 * either inflate the layout or wrap an already inflated root through the data binding library.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.android.libui.ratingbar.AndRatingBar;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView;

/**
 * Binding for stock_new_detailview_score_3: the views with ids; it declares no variables.
 * Written from StockNewDetailviewScore3BindingImpl, which fills it.
 */
public abstract class StockNewDetailviewScore3Binding extends ViewDataBinding {
  @NonNull
  public final View viewDivider;

  /**
   * A Guideline only positions other constraints in its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineFeeTotal;

  @NonNull
  public final ImageView imgFeeTotal;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGroup6;

  @NonNull
  public final LinearLayout llGroup15;

  @NonNull
  public final LinearLayout llGroup16;

  @NonNull
  public final LinearLayout llGroup10;

  @NonNull
  public final LinearLayout llGroup9;

  /**
   * The only group typed ConstraintLayout; the other llGroup fields are LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clGroup8;

  @NonNull
  public final LinearLayout llGroup14;

  @NonNull
  public final LinearLayout llGroup12;

  @NonNull
  public final LinearLayout llGroup13;

  @NonNull
  public final LinearLayout llGroup5;

  @NonNull
  public final LinearLayout llGroup11;

  @NonNull
  public final LinearLayout llGroup7;

  @NonNull
  public final StockMarketValueView marketValueView;

  /**
   * Typed as AndRatingBar from the shared UI library, so the caller's cast must match that widget
   * in the layout.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvBenchmark;

  @NonNull
  public final TextView tvCustodian;

  /**
   * Typed as CollapsibleTextView rather than plain TextView; the cast that supplies it must match
   * the widget in the layout.
   */
  @NonNull
  public final CollapsibleTextView tvDescription;

  @NonNull
  public final TextView tvDividendPolicy;

  @NonNull
  public final TextView tvEffName;

  @NonNull
  public final TextView tvFeeManage;

  @NonNull
  public final TextView tvFeeTotal;

  @NonNull
  public final TextView tvFeeTotalTitle;

  @NonNull
  public final TextView tvFundManager;

  @NonNull
  public final TextView tvIssuedUnits;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvListingDate;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvType;

  /**
   * Thirty-two views follow the three base arguments. Java binds them by position, and many share
   * a type, especially the TextViews and LinearLayouts. The caller's order must therefore match
   * this list, because a swap would still compile and store the wrong view in a field.
   */
  protected StockNewDetailviewScore3Binding(Object _bindingComponent, View _root, int _localFieldCount, View viewDivider, Guideline guidelineFeeTotal, ImageView imgFeeTotal, ImageView ivIcon, LinearLayout llGroup6, LinearLayout llGroup15, LinearLayout llGroup16, LinearLayout llGroup10, LinearLayout llGroup9, ConstraintLayout clGroup8, LinearLayout llGroup14, LinearLayout llGroup12, LinearLayout llGroup13, LinearLayout llGroup5, LinearLayout llGroup11, LinearLayout llGroup7, StockMarketValueView marketValueView, AndRatingBar ratingBar, TextView tvBenchmark, TextView tvCustodian, CollapsibleTextView tvDescription, TextView tvDividendPolicy, TextView tvEffName, TextView tvFeeManage, TextView tvFeeTotal, TextView tvFeeTotalTitle, TextView tvFundManager, TextView tvIssuedUnits, TextView tvUnitName, TextView tvListingDate, TextView tvNav, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.guidelineFeeTotal = guidelineFeeTotal;
    this.imgFeeTotal = imgFeeTotal;
    this.ivIcon = ivIcon;
    this.llGroup6 = llGroup6;
    this.llGroup15 = llGroup15;
    this.llGroup16 = llGroup16;
    this.llGroup10 = llGroup10;
    this.llGroup9 = llGroup9;
    this.clGroup8 = clGroup8;
    this.llGroup14 = llGroup14;
    this.llGroup12 = llGroup12;
    this.llGroup13 = llGroup13;
    this.llGroup5 = llGroup5;
    this.llGroup11 = llGroup11;
    this.llGroup7 = llGroup7;
    this.marketValueView = marketValueView;
    this.ratingBar = ratingBar;
    this.tvBenchmark = tvBenchmark;
    this.tvCustodian = tvCustodian;
    this.tvDescription = tvDescription;
    this.tvDividendPolicy = tvDividendPolicy;
    this.tvEffName = tvEffName;
    this.tvFeeManage = tvFeeManage;
    this.tvFeeTotal = tvFeeTotal;
    this.tvFeeTotalTitle = tvFeeTotalTitle;
    this.tvFundManager = tvFundManager;
    this.tvIssuedUnits = tvIssuedUnits;
    this.tvUnitName = tvUnitName;
    this.tvListingDate = tvListingDate;
    this.tvNav = tvNav;
    this.tvType = tvType;
  }

  @NonNull
  public static StockNewDetailviewScore3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return ViewDataBinding.<StockNewDetailviewScore3Binding>inflateInternal(inflater, R.layout.stock_new_detailview_score_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewScore3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<StockNewDetailviewScore3Binding>inflateInternal(inflater, R.layout.stock_new_detailview_score_3, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockNewDetailviewScore3Binding bind(@NonNull View view) {
    // Expects the root view of stock_new_detailview_score_3; the result is cast to this binding
    // type.
    return (StockNewDetailviewScore3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_score_3);
  }
}
