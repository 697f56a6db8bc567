/*
 * Holds typed references to one refresh layout, one RecyclerView and ten title text views of a
 * short-data layout. inflate attaches the layout's views directly under the caller's parent and
 * then calls bind on that parent, so the parent itself becomes the binding's root. bind looks up
 * the twelve child ids in a fixed order and builds the binding only when every one is found. The
 * first missing id ends the search and is reported by its resource name in a NullPointerException.
 * All references are final, so an instance never changes after bind returns it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketLayoutMarketShortDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvTitleAchievementNum;

  @NonNull
  public final AppCompatTextView tvTitleAchievementNumHold;

  @NonNull
  public final AppCompatTextView tvTitleDailyShortSell;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvTitleDayCover;

  @NonNull
  public final AppCompatTextView tvTitleMoney;

  @NonNull
  public final AppCompatTextView tvTitleMoneyHold;

  @NonNull
  public final AppCompatTextView tvTitleNum;

  @NonNull
  public final AppCompatTextView tvTitleNumHold;

  @NonNull
  public final AppCompatTextView tvTitleProportion;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all twelve
   * lookups return non-null views.
   */
  private MarketLayoutMarketShortDataBinding(@NonNull View rootView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvTitleAchievementNum,
      @NonNull AppCompatTextView tvTitleAchievementNumHold,
      @NonNull AppCompatTextView tvTitleDailyShortSell, @NonNull AppCompatTextView tvTitleDate,
      @NonNull AppCompatTextView tvTitleDayCover, @NonNull AppCompatTextView tvTitleMoney,
      @NonNull AppCompatTextView tvTitleMoneyHold, @NonNull AppCompatTextView tvTitleNum,
      @NonNull AppCompatTextView tvTitleNumHold, @NonNull AppCompatTextView tvTitleProportion) {
    this.rootView = rootView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.rvData = rvData;
    this.tvTitleAchievementNum = tvTitleAchievementNum;
    this.tvTitleAchievementNumHold = tvTitleAchievementNumHold;
    this.tvTitleDailyShortSell = tvTitleDailyShortSell;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleDayCover = tvTitleDayCover;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleMoneyHold = tvTitleMoneyHold;
    this.tvTitleNum = tvTitleNum;
    this.tvTitleNumHold = tvTitleNumHold;
    this.tvTitleProportion = tvTitleProportion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketShortDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this turns a null parent into a
    // NullPointerException with the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent, so
    // the lookups in bind search parent's descendants.
    inflater.inflate(R.layout.market_layout_market_short_data, parent);
    // bind receives the parent rather than a returned child, which makes the parent the root.
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketShortDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The labelled block gives every failed lookup the same exit, so the code after it runs only
    // after a break, with id holding the id that failed.
    missingId: {
      id = R.id.common_refresh_layout;
      // findChildViewById returns null when rootView has no descendant with this id.
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title_achievement_num;
      AppCompatTextView tvTitleAchievementNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAchievementNum == null) {
        break missingId;
      }

      id = R.id.tv_title_achievement_num_hold;
      AppCompatTextView tvTitleAchievementNumHold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAchievementNumHold == null) {
        break missingId;
      }

      id = R.id.tv_title_daily_short_sell;
      AppCompatTextView tvTitleDailyShortSell = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDailyShortSell == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      AppCompatTextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_day_cover;
      AppCompatTextView tvTitleDayCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDayCover == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      AppCompatTextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_money_hold;
      AppCompatTextView tvTitleMoneyHold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoneyHold == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      AppCompatTextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_title_num_hold;
      AppCompatTextView tvTitleNumHold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumHold == null) {
        break missingId;
      }

      id = R.id.tv_title_proportion;
      AppCompatTextView tvTitleProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProportion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each final field gets a non-null view.
      return new MarketLayoutMarketShortDataBinding(rootView, commonRefreshLayout, rvData,
          tvTitleAchievementNum, tvTitleAchievementNumHold, tvTitleDailyShortSell, tvTitleDate,
          tvTitleDayCover, tvTitleMoney, tvTitleMoneyHold, tvTitleNum, tvTitleNumHold,
          tvTitleProportion);
    }
    // For example, if rv_data is absent, id still equals R.id.rv_data, and the message ends with
    // that id's full name in the form package:id/rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
