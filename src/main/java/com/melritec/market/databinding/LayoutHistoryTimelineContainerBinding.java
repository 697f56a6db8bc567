/*
 * Binds the layout_history_timeline_container resource, whose children are inflated straight into
 * a caller-supplied parent. Fifteen of them are exposed as typed final fields: a card, a custom
 * highlight view, previous and next day arrows, price and volume labels with their values, and
 * several containers. The only inflate path requires a parent, attaches the layout to it and then
 * binds that parent, so the binding's root is the caller's own ViewGroup rather than a new view.
 * bind does the child lookups and stops at the first one absent, and only when all fifteen are
 * found does it call the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.HistoryTimelineHighLightView;

public final class LayoutHistoryTimelineContainerBinding implements ViewBinding {
  /**
   * Always the view handed to bind; after inflate that is the caller's parent, not a view created
   * from the layout, and it is typed as plain View because bind never casts it.
   */
  @NonNull
  private final View root;

  @NonNull
  public final CardView cardContainer;

  /**
   * Every lookup result is cast to its field's type at assignment, so a view of another class
   * carrying this id, here or in any field, throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final HistoryTimelineHighLightView highLightDetailView;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivPreDay;

  @NonNull
  public final TextView labelAvgPrice;

  @NonNull
  public final TextView labelClosePrice;

  @NonNull
  public final TextView labelVolValue;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout marketRlOpenHandle;

  @NonNull
  public final ConstraintLayout rlChartContainer;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvVolValue;

  private LayoutHistoryTimelineContainerBinding(@NonNull View root,
      @NonNull CardView cardContainer, @NonNull HistoryTimelineHighLightView highLightDetailView,
      @NonNull ImageView ivNextDay, @NonNull ImageView ivPreDay, @NonNull TextView labelAvgPrice,
      @NonNull TextView labelClosePrice, @NonNull TextView labelVolValue,
      @NonNull LinearLayout llChartContainer, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout marketRlOpenHandle, @NonNull ConstraintLayout rlChartContainer,
      @NonNull TextView tvAvgValue, @NonNull TextView tvCloseValue, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvVolValue) {
    this.root = root;
    this.cardContainer = cardContainer;
    this.highLightDetailView = highLightDetailView;
    this.ivNextDay = ivNextDay;
    this.ivPreDay = ivPreDay;
    this.labelAvgPrice = labelAvgPrice;
    this.labelClosePrice = labelClosePrice;
    this.labelVolValue = labelVolValue;
    this.llChartContainer = llChartContainer;
    this.llContainer = llContainer;
    this.marketRlOpenHandle = marketRlOpenHandle;
    this.rlChartContainer = rlChartContainer;
    this.tvAvgValue = tvAvgValue;
    this.tvCloseValue = tvCloseValue;
    this.tvCurrentDay = tvCurrentDay;
    this.tvVolValue = tvVolValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * No parentless or attach-flag overload exists: this path can only add the layout into an
   * existing ViewGroup.
   */
  @NonNull
  public static LayoutHistoryTimelineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this explicit test fails fast with the
    // argument's name before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the return value is dropped and parent itself is bound.
    inflater.inflate(R.layout.layout_history_timeline_container, parent);
    return bind(parent);
  }

  /**
   * Works on any view that contains all fifteen ids beneath it, including one inflated elsewhere;
   * the root is stored uncast.
   */
  @NonNull
  public static LayoutHistoryTimelineContainerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    // Ids are checked in field order, so with both ll_container and tv_vol_value absent the
    // exception names ll_container.
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.high_light_detail_view;
      HistoryTimelineHighLightView highLightDetailView = ViewBindings.findChildViewById(rootView, id);
      if (highLightDetailView == null) {
        break missingId;
      }

      id = R.id.iv_next_day;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.iv_pre_day;
      ImageView ivPreDay = ViewBindings.findChildViewById(rootView, id);
      if (ivPreDay == null) {
        break missingId;
      }

      id = R.id.label_avg_price;
      TextView labelAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelAvgPrice == null) {
        break missingId;
      }

      id = R.id.label_close_price;
      TextView labelClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (labelClosePrice == null) {
        break missingId;
      }

      id = R.id.label_vol_value;
      TextView labelVolValue = ViewBindings.findChildViewById(rootView, id);
      if (labelVolValue == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.market_rl_open_handle;
      RelativeLayout marketRlOpenHandle = ViewBindings.findChildViewById(rootView, id);
      if (marketRlOpenHandle == null) {
        break missingId;
      }

      id = R.id.rl_chart_container;
      ConstraintLayout rlChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlChartContainer == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      TextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_vol_value;
      TextView tvVolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolValue == null) {
        break missingId;
      }

      return new LayoutHistoryTimelineContainerBinding(rootView, cardContainer,
          highLightDetailView, ivNextDay, ivPreDay, labelAvgPrice, labelClosePrice, labelVolValue,
          llChartContainer, llContainer, marketRlOpenHandle, rlChartContainer, tvAvgValue,
          tvCloseValue, tvCurrentDay, tvVolValue);
    }
    // Reached only by a break, so id is the one lookup that failed; getResourceName turns it into
    // the full package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
