/*
 * Binds the card_news_stock_dialog layout to typed references for its ten child views, all of them
 * required. inflate builds the tree, adds it to a parent if asked, and passes the root to bind.
 * bind looks up each view by id in order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it did not find. The root itself must be a
 * ConstraintLayout and is reached through getRoot.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.NewsStockDialogMinutesChartView;

public final class CardNewsStockDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonStockFollowView followView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final NewsStockDialogMinutesChartView minutesChart;

  @NonNull
  public final TextView changeAmountText;

  @NonNull
  public final TextView changeRateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView halfYearText;

  @NonNull
  public final AppCompatTextView lastPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tradeStatusText;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private CardNewsStockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonStockFollowView followView, @NonNull LinearLayout tagLayout,
      @NonNull NewsStockDialogMinutesChartView minutesChart, @NonNull TextView changeAmountText,
      @NonNull TextView changeRateText, @NonNull TextView descText, @NonNull TextView halfYearText,
      @NonNull AppCompatTextView lastPriceText, @NonNull TextView nameText,
      @NonNull TextView tradeStatusText) {
    this.rootView = rootView;
    this.followView = followView;
    this.tagLayout = tagLayout;
    this.minutesChart = minutesChart;
    this.changeAmountText = changeAmountText;
    this.changeRateText = changeRateText;
    this.descText = descText;
    this.halfYearText = halfYearText;
    this.lastPriceText = lastPriceText;
    this.nameText = nameText;
    this.tradeStatusText = tradeStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewsStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewsStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view manually; passing
    // parent still lets the inflater create layout params. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_news_stock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewsStockDialogBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the missing view. Example: if
    // iv_follow_status and ll_tag exist but market_chart_market_item does not, the block exits
    // with that id and the message ends in id/market_chart_market_item.
    int id;
    missingId: {
      id = R.id.iv_follow_status;
      CommonStockFollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.market_chart_market_item;
      NewsStockDialogMinutesChartView minutesChart = ViewBindings.findChildViewById(rootView, id);
      if (minutesChart == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView changeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountText == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView changeRateText = ViewBindings.findChildViewById(rootView, id);
      if (changeRateText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_half_year;
      TextView halfYearText = ViewBindings.findChildViewById(rootView, id);
      if (halfYearText == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      // The generic lookup casts to the declared type, so a view of another class here fails with
      // ClassCastException rather than the missing-view exception.
      AppCompatTextView lastPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tradeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new CardNewsStockDialogBinding((ConstraintLayout) rootView, followView, tagLayout,
          minutesChart, changeAmountText, changeRateText, descText, halfYearText, lastPriceText,
          nameText, tradeStatusText);
    }
    // Converts the id to its resource name to make the message readable. If the id has no name,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
