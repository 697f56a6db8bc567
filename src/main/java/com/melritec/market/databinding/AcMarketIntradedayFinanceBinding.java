/*
 * Declares the typed view fields of the intraday financing layout and the factories that inflate
 * it or attach to an inflated root. A concrete subclass finds each view and hands it up through
 * the protected constructor. After that the fields stay fixed for the binding's lifetime. No
 * variable setters exist here, so callers read and drive the views directly.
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

/** Data binding of R.layout.ac_market_intradeday_finance: the intraday financing page: title bar, account line, market tabs and pager. */
public abstract class AcMarketIntradedayFinanceBinding extends ViewDataBinding {
  /**
   * Marked NonNull because the layout holds this view in every configuration.
   */
  @NonNull
  public final com.melritec.common.uiLib.CustomTitleBar titleBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout accountContainer;

  @NonNull
  public final android.widget.TextView tvAccountTitle;

  @NonNull
  public final android.widget.TextView tvAccountNo;

  @NonNull
  public final android.widget.ImageView accountArrow;

  @NonNull
  public final com.melritec.android.libui.tabindicator.LBTabSegment groupMarktTag;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Argument order must match the view slots the subclass passes. _localFieldCount sizes the
   * library's table of observed fields, and the subclass shown passes zero.
   */
  protected AcMarketIntradedayFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CustomTitleBar titleBar, androidx.constraintlayout.widget.ConstraintLayout accountContainer, android.widget.TextView tvAccountTitle, android.widget.TextView tvAccountNo, android.widget.ImageView accountArrow, com.melritec.android.libui.tabindicator.LBTabSegment groupMarktTag, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.accountContainer = accountContainer;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAccountNo = tvAccountNo;
    this.accountArrow = accountArrow;
    this.groupMarktTag = groupMarktTag;
    this.viewPager = viewPager;
  }

  /**
   * Inflates through the library, so the binding is built with the default component and stored on
   * the root view. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AcMarketIntradedayFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AcMarketIntradedayFinanceBinding>inflateInternal(inflater, R.layout.ac_market_intradeday_finance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no parent layout params and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static AcMarketIntradedayFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AcMarketIntradedayFinanceBinding>inflateInternal(inflater, R.layout.ac_market_intradeday_finance, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated; the cast assumes the view is the root of this layout.
   */
  public static AcMarketIntradedayFinanceBinding bind(@NonNull View view) {
    return (AcMarketIntradedayFinanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_market_intradeday_finance);
  }
}
