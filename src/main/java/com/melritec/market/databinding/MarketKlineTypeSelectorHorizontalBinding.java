/*
 * Binds the fourteen children of a horizontal period-selector layout to typed final fields: two
 * LinearLayout containers, one settings ImageView and eleven AppCompatTextViews. inflate pours the
 * layout into an existing parent and binds that parent, so getRoot returns the caller's ViewGroup.
 * bind checks each id in a fixed order. It either returns a complete binding or throws naming the
 * first absent id, so no partly filled binding is ever built.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketKlineTypeSelectorHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Field names differ from their ids here: this view is looked up as id_horizontal_variable_tv
   * and the next as id_horizontal_variable_vg, so search the layout by id, not by field name.
   */
  @NonNull
  public final AppCompatTextView tvHorizontalVariable;

  @NonNull
  public final LinearLayout lineHorizontalVariable;

  @NonNull
  public final ImageView ivQuoteSettingEntranceHor;

  @NonNull
  public final LinearLayout lineMinuteHor;

  @NonNull
  public final AppCompatTextView tv15MinuteHor;

  @NonNull
  public final AppCompatTextView tv1dayHor;

  @NonNull
  public final AppCompatTextView tv30MinuteHor;

  @NonNull
  public final AppCompatTextView tv5MinuteHor;

  /**
   * tvFiveMinuteHor (tv_five_minute_hor) and tv5MinuteHor (tv_5_minute_hor) are separate views
   * with separate ids; confusing them binds the wrong child.
   */
  @NonNull
  public final AppCompatTextView tvFiveMinuteHor;

  @NonNull
  public final AppCompatTextView tvMinuteHor;

  @NonNull
  public final AppCompatTextView tvMonthHor;

  /**
   * Likewise, tvOneMinuteHor and tvMinuteHor come from different ids, tv_one_minute_hor and
   * tv_minute_hor.
   */
  @NonNull
  public final AppCompatTextView tvOneMinuteHor;

  @NonNull
  public final AppCompatTextView tvWeekHor;

  @NonNull
  public final AppCompatTextView tvYearHor;

  private MarketKlineTypeSelectorHorizontalBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvHorizontalVariable,
      @NonNull LinearLayout lineHorizontalVariable,
      @NonNull ImageView ivQuoteSettingEntranceHor, @NonNull LinearLayout lineMinuteHor,
      @NonNull AppCompatTextView tv15MinuteHor, @NonNull AppCompatTextView tv1dayHor,
      @NonNull AppCompatTextView tv30MinuteHor, @NonNull AppCompatTextView tv5MinuteHor,
      @NonNull AppCompatTextView tvFiveMinuteHor, @NonNull AppCompatTextView tvMinuteHor,
      @NonNull AppCompatTextView tvMonthHor, @NonNull AppCompatTextView tvOneMinuteHor,
      @NonNull AppCompatTextView tvWeekHor, @NonNull AppCompatTextView tvYearHor) {
    this.rootView = rootView;
    this.tvHorizontalVariable = tvHorizontalVariable;
    this.lineHorizontalVariable = lineHorizontalVariable;
    this.ivQuoteSettingEntranceHor = ivQuoteSettingEntranceHor;
    this.lineMinuteHor = lineMinuteHor;
    this.tv15MinuteHor = tv15MinuteHor;
    this.tv1dayHor = tv1dayHor;
    this.tv30MinuteHor = tv30MinuteHor;
    this.tv5MinuteHor = tv5MinuteHor;
    this.tvFiveMinuteHor = tvFiveMinuteHor;
    this.tvMinuteHor = tvMinuteHor;
    this.tvMonthHor = tvMonthHor;
    this.tvOneMinuteHor = tvOneMinuteHor;
    this.tvWeekHor = tvWeekHor;
    this.tvYearHor = tvYearHor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketKlineTypeSelectorHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it directly; the returned view is
    // ignored because it is parent itself.
    inflater.inflate(R.layout.market_kline_type_selector_horizontal, parent);
    // Binding parent means getRoot later returns the caller's container, not a view created here.
    return bind(parent);
  }

  @NonNull
  public static MarketKlineTypeSelectorHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; id is reassigned before each
    // lookup, so it holds the one that failed.
    missingId: {
      id = R.id.id_horizontal_variable_tv;
      AppCompatTextView tvHorizontalVariable = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalVariable == null) {
        break missingId;
      }

      id = R.id.id_horizontal_variable_vg;
      LinearLayout lineHorizontalVariable = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalVariable == null) {
        break missingId;
      }

      id = R.id.iv_quote_setting_entrance_hor;
      ImageView ivQuoteSettingEntranceHor = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteSettingEntranceHor == null) {
        break missingId;
      }

      id = R.id.line_minute_hor;
      LinearLayout lineMinuteHor = ViewBindings.findChildViewById(rootView, id);
      if (lineMinuteHor == null) {
        break missingId;
      }

      id = R.id.tv_15_minute_hor;
      AppCompatTextView tv15MinuteHor = ViewBindings.findChildViewById(rootView, id);
      if (tv15MinuteHor == null) {
        break missingId;
      }

      id = R.id.tv_1day_hor;
      AppCompatTextView tv1dayHor = ViewBindings.findChildViewById(rootView, id);
      if (tv1dayHor == null) {
        break missingId;
      }

      id = R.id.tv_30_minute_hor;
      AppCompatTextView tv30MinuteHor = ViewBindings.findChildViewById(rootView, id);
      if (tv30MinuteHor == null) {
        break missingId;
      }

      id = R.id.tv_5_minute_hor;
      AppCompatTextView tv5MinuteHor = ViewBindings.findChildViewById(rootView, id);
      if (tv5MinuteHor == null) {
        break missingId;
      }

      id = R.id.tv_five_minute_hor;
      AppCompatTextView tvFiveMinuteHor = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveMinuteHor == null) {
        break missingId;
      }

      id = R.id.tv_minute_hor;
      AppCompatTextView tvMinuteHor = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteHor == null) {
        break missingId;
      }

      id = R.id.tv_month_hor;
      AppCompatTextView tvMonthHor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthHor == null) {
        break missingId;
      }

      id = R.id.tv_one_minute_hor;
      AppCompatTextView tvOneMinuteHor = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMinuteHor == null) {
        break missingId;
      }

      id = R.id.tv_week_hor;
      AppCompatTextView tvWeekHor = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHor == null) {
        break missingId;
      }

      id = R.id.tv_year_hor;
      AppCompatTextView tvYearHor = ViewBindings.findChildViewById(rootView, id);
      if (tvYearHor == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eleven of them are
      // AppCompatTextViews, so swapping two would still compile but put views in the wrong fields.
      return new MarketKlineTypeSelectorHorizontalBinding(rootView, tvHorizontalVariable,
          lineHorizontalVariable, ivQuoteSettingEntranceHor, lineMinuteHor, tv15MinuteHor, tv1dayHor,
          tv30MinuteHor, tv5MinuteHor, tvFiveMinuteHor, tvMinuteHor, tvMonthHor, tvOneMinuteHor,
          tvWeekHor, tvYearHor);
    }
    // Example: with tv_week_hor absent, twelve lookups pass and id is R.id.tv_week_hor at the
    // break. The thrown message ends with that id's full resource name, and tv_year_hor is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
