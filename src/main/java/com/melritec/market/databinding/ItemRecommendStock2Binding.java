/*
 * Holds fifteen views of the item_recommend_stock2 layout and the RecommendStockBean shown in it.
 * The view fields are final and set once by the constructor, whose argument list fixes the order
 * the subclass must pass them in. setItem stays abstract so the subclass decides how a new bean
 * reaches mItem and who hears of it; getItem reads the field back. The static methods inflate or
 * wrap the layout through DataBindingUtil.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockFollowView;
import com.melritec.market.mvvm.entity.RecommendStockBean;

/**
 * Binding for item_recommend_stock2: the views with ids and its variables.
 * Written from ItemRecommendStock2BindingImpl, which fills it.
 */
public abstract class ItemRecommendStock2Binding extends ViewDataBinding {
  @NonNull
  public final StockFollowView btnFollow;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Material's ShapeableImageView, so the logo's corner shape can come from a shape appearance
   * rather than from code.
   */
  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final LinearLayout layoutCode;

  /**
   * Typed as a plain View, like stockDescriptionDivider, so only generic View calls such as
   * setVisibility apply.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View stockDescriptionDivider;

  @NonNull
  public final TextView stockDescriptionStockCode;

  /**
   * AppCompatTextView, as is tvFollowTitle; it extends TextView, so TextView calls work on it too.
   */
  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TextView stockDescriptionText;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final AppCompatTextView tvFollowTitle;

  @NonNull
  public final TextView stockDescriptionUpDownRatio;

  @NonNull
  public final TextView stockNameTv;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final CommonChgTextView tvUpDown;

  @Bindable
  protected RecommendStockBean mItem;

  /**
   * Keep this order: the subclass passes the views by position, and nine of them are TextView or
   * View, so swapping two of the same type would bind the wrong view with no error.
   */
  protected ItemRecommendStock2Binding(Object _bindingComponent, View _root, int _localFieldCount, StockFollowView btnFollow, ConstraintLayout rootLayout, ShapeableImageView logoImage, LinearLayout layoutCode, View line1, View stockDescriptionDivider, TextView stockDescriptionStockCode, AppCompatTextView tvCurrency, TextView stockDescriptionText, TextView tvFollowCount, AppCompatTextView tvFollowTitle, TextView stockDescriptionUpDownRatio, TextView stockNameTv, TextView tvTotal, CommonChgTextView tvUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.layoutCode = layoutCode;
    this.line1 = line1;
    this.stockDescriptionDivider = stockDescriptionDivider;
    this.stockDescriptionStockCode = stockDescriptionStockCode;
    this.tvCurrency = tvCurrency;
    this.stockDescriptionText = stockDescriptionText;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowTitle = tvFollowTitle;
    this.stockDescriptionUpDownRatio = stockDescriptionUpDownRatio;
    this.stockNameTv = stockNameTv;
    this.tvTotal = tvTotal;
    this.tvUpDown = tvUpDown;
  }

  /**
   * Null is accepted and leaves the binding with no item.
   */
  public abstract void setItem(@Nullable RecommendStockBean item);

  /**
   * Returns whatever setItem last stored, including null.
   */
  @Nullable
  public RecommendStockBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent only lends layout params; with true the row is added to it.
   */
  @NonNull
  public static ItemRecommendStock2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecommendStock2Binding>inflateInternal(inflater, R.layout.item_recommend_stock2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemRecommendStock2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecommendStock2Binding>inflateInternal(inflater, R.layout.item_recommend_stock2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_recommend_stock2 and casts the library's result to
   * this type.
   */
  public static ItemRecommendStock2Binding bind(@NonNull View view) {
    return (ItemRecommendStock2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_stock2);
  }
}
