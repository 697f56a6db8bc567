/*
 * Finds the eight child views of the horizontal stock parameters layout by id and keeps them, with
 * the root ConstraintLayout, in final fields. inflate builds the layout and hands it to bind. bind
 * looks the ids up one after another and throws with the resource name of the first one it cannot
 * find, so it never returns a half-filled object. Unlike the data binding classes, there is no
 * dirty state or rebind: the fields are plain references set once.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;

public final class StockDetailHorizontalParamsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView selectStockIcon;

  @NonNull
  public final AppCompatTextView delayText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final MarqueTextView stockNameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView updateText;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private StockDetailHorizontalParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView selectStockIcon,
      @NonNull AppCompatTextView delayText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView timeText, @NonNull MarqueTextView stockNameText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView updateText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.selectStockIcon = selectStockIcon;
    this.delayText = delayText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.stockNameText = stockNameText;
    this.priceText = priceText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailHorizontalParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from a container are not applied to the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailHorizontalParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true: parent still supplies layout
    // parameters, and the explicit addView below attaches the view. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stock_detail_horizontal_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailHorizontalParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if both barrier and tv_stock_price are
      // missing, the message names barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_select_stock;
      AppCompatImageView selectStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectStockIcon == null) {
        break missingId;
      }

      id = R.id.tv_market_delay_hor;
      AppCompatTextView delayText = ViewBindings.findChildViewById(rootView, id);
      if (delayText == null) {
        break missingId;
      }

      id = R.id.tv_market_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_market_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MarqueTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_stock_update;
      AppCompatTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StockDetailHorizontalParamsBinding((ConstraintLayout) rootView, barrier,
          selectStockIcon, delayText, statusText, timeText, stockNameText, priceText, updateText);
    }
    // Reached only through a break, so id still holds the id whose view was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
