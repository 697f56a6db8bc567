/*
 * Gives typed access to the views of the activity_stock_detail_horizontal layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind looks up five
 * required children by id in a fixed order and either returns a holder through the private
 * constructor or throws, naming the first id it could not find. Field names differ from their ids:
 * iv_close becomes closeButton, sdhp becomes horizontalParams and stockMinuteKline becomes
 * minuteKlineView.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockDetailLbMinuteKlineHorizontalViewOpenGL;
import com.melritec.market.mvp.ui.widget.horizontal.StockDetailHorizontalParams;

public final class ActivityStockDetailHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flParams;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LottieAnimationView lottieRefresh;

  @NonNull
  public final StockDetailHorizontalParams horizontalParams;

  @NonNull
  public final StockDetailLbMinuteKlineHorizontalViewOpenGL minuteKlineView;

  /**
   * Private, so holders are built only by bind once all five lookups have succeeded.
   */
  private ActivityStockDetailHorizontalBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flParams,
      @NonNull AppCompatImageView closeButton, @NonNull LottieAnimationView lottieRefresh,
      @NonNull StockDetailHorizontalParams horizontalParams,
      @NonNull StockDetailLbMinuteKlineHorizontalViewOpenGL minuteKlineView) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.flParams = flParams;
    this.closeButton = closeButton;
    this.lottieRefresh = lottieRefresh;
    this.horizontalParams = horizontalParams;
    this.minuteKlineView = minuteKlineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStockDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent. The parent still supplies layout params, and it
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock_detail_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockDetailHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is used as the container without a lookup, so a root of any other type fails this
      // cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.fl_params;
      FrameLayout flParams = ViewBindings.findChildViewById(rootView, id);
      if (flParams == null) {
        break missingId;
      }
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.lottie_refresh;
      LottieAnimationView lottieRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lottieRefresh == null) {
        break missingId;
      }
      id = R.id.sdhp;
      StockDetailHorizontalParams horizontalParams = ViewBindings.findChildViewById(rootView, id);
      if (horizontalParams == null) {
        break missingId;
      }
      id = R.id.stockMinuteKline;
      StockDetailLbMinuteKlineHorizontalViewOpenGL minuteKlineView = ViewBindings.findChildViewById(rootView, id);
      if (minuteKlineView == null) {
        break missingId;
      }
      return new ActivityStockDetailHorizontalBinding((ConstraintLayout) rootView, container, flParams, closeButton,
          lottieRefresh, horizontalParams, minuteKlineView);
    }
    // The id held when the block was left names the missing view. For example, with fl_params and
    // iv_close present but lottie_refresh absent, the message ends with the resource name of
    // lottie_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
