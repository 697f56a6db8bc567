/*
 * Gives a supply atlas row its thirteen views as final fields, plus one Boolean variable,
 * showFollow. A subclass supplies setShowFollow, and getShowFollow reads the stored value back,
 * which stays null until the first set. The static inflate and bind methods create the binding
 * through the data binding library for R.layout.supply_atlas_detail_item.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.supply_atlas_detail_item: a company row of the supply atlas: name, quote, ratios, follow button and its expandable detail. */
public abstract class SupplyAtlasDetailItemBinding extends ViewDataBinding {
  /**
   * Typed as the shared CommonStockFollowView, so the layout must use that class for btn_follow or
   * the subclass cast fails.
   */
  @NonNull
  public final com.melritec.common.uiLib.CommonStockFollowView btnFollow;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivDelay;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View layoutDetail;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.TextView tvLastDone;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvRatio;

  @NonNull
  public final android.widget.TextView tvRevenue;

  @NonNull
  public final android.widget.TextView tvRoe;

  @NonNull
  public final android.widget.TextView tvStockName;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Written by the subclass setter; null means it was never set or was set to null.
   */
  @Bindable
  protected java.lang.Boolean mShowFollow;

  /**
   * Views arrive by position after the three base arguments. Eight of them are TextViews, so an
   * order that differs from this list would compile and store text views in the wrong fields.
   */
  protected SupplyAtlasDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CommonStockFollowView btnFollow, android.widget.ImageView ivArrow, android.widget.ImageView ivDelay, android.view.View layoutDetail, android.widget.TextView tvChange, android.widget.TextView tvIncome, android.widget.TextView tvLastDone, android.widget.TextView tvMarket, android.widget.TextView tvRatio, android.widget.TextView tvRevenue, android.widget.TextView tvRoe, android.widget.TextView tvStockName, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivArrow = ivArrow;
    this.ivDelay = ivDelay;
    this.layoutDetail = layoutDetail;
    this.tvChange = tvChange;
    this.tvIncome = tvIncome;
    this.tvLastDone = tvLastDone;
    this.tvMarket = tvMarket;
    this.tvRatio = tvRatio;
    this.tvRevenue = tvRevenue;
    this.tvRoe = tvRoe;
    this.tvStockName = tvStockName;
    this.viewDivider = viewDivider;
  }

  public abstract void setShowFollow(@Nullable java.lang.Boolean showFollow);

  @Nullable
  public java.lang.Boolean getShowFollow() {
    return mShowFollow;
  }

  @NonNull
  public static SupplyAtlasDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout params, as
    // a list adapter usually needs.
    return ViewDataBinding.<SupplyAtlasDetailItemBinding>inflateInternal(inflater, R.layout.supply_atlas_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupplyAtlasDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached.
    return ViewDataBinding.<SupplyAtlasDetailItemBinding>inflateInternal(inflater, R.layout.supply_atlas_detail_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SupplyAtlasDetailItemBinding bind(@NonNull View view) {
    // Expects the root view of supply_atlas_detail_item; the result is cast to this binding type.
    return (SupplyAtlasDetailItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.supply_atlas_detail_item);
  }
}
