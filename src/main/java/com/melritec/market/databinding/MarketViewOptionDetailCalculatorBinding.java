/*
 * Binds the views of market_view_option_detail_calculator, whose content is inflated directly into
 * a parent supplied by the caller; that parent then serves as the binding's root. inflate adds the
 * layout to the parent and passes the parent to bind. bind looks up each required child by id and
 * constructs an instance only once all of them are found. The result holds input views, a SeekBar
 * and text views in final fields. Any missing child makes bind throw a NullPointerException naming
 * the id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.option.OptionInputView;

/**
 * The root is typed as plain View because it is whatever view bind received; after inflate, that
 * is the caller's container, not a view created from the layout.
 */
public final class MarketViewOptionDetailCalculatorBinding implements ViewBinding {
  /**
   * After inflate, this is the parent container, which may also hold children that are not part of
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout calcResultLayout;

  @NonNull
  public final OptionInputView implRateInput;

  @NonNull
  public final OptionInputView priceInput;

  @NonNull
  public final OptionInputView interestRateInput;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView clickInfoText;

  @NonNull
  public final TextView deltaText;

  @NonNull
  public final TextView endDayText;

  @NonNull
  public final TextView gammaText;

  @NonNull
  public final TextView optionCalTitleText;

  @NonNull
  public final TextView rhoText;

  @NonNull
  public final TextView selectDayText;

  @NonNull
  public final TextView startDayText;

  @NonNull
  public final TextView theoreticalPriceText;

  @NonNull
  public final TextView theoreticalPricePercentText;

  @NonNull
  public final TextView thetaText;

  @NonNull
  public final TextView titleDeltaText;

  @NonNull
  public final TextView titleGammaText;

  @NonNull
  public final TextView titleRhoText;

  @NonNull
  public final TextView titleStartDayText;

  @NonNull
  public final TextView titleTheoreticalPriceText;

  @NonNull
  public final TextView titleThetaText;

  @NonNull
  public final TextView titleVegaText;

  @NonNull
  public final TextView toEndDayText;

  @NonNull
  public final TextView vegaText;

  /**
   * Typed as View, so any view class carrying v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is its only caller. Many parameters share the TextView type and are matched by
   * position, so the argument order here and in bind must stay aligned. Otherwise text views end
   * up in the wrong fields without a compile error.
   */
  private MarketViewOptionDetailCalculatorBinding(@NonNull View rootView,
      @NonNull ConstraintLayout calcResultLayout, @NonNull OptionInputView implRateInput,
      @NonNull OptionInputView priceInput, @NonNull OptionInputView interestRateInput,
      @NonNull SeekBar seekBar, @NonNull TextView clickInfoText, @NonNull TextView deltaText,
      @NonNull TextView endDayText, @NonNull TextView gammaText,
      @NonNull TextView optionCalTitleText, @NonNull TextView rhoText,
      @NonNull TextView selectDayText, @NonNull TextView startDayText,
      @NonNull TextView theoreticalPriceText,
      @NonNull TextView theoreticalPricePercentText, @NonNull TextView thetaText,
      @NonNull TextView titleDeltaText, @NonNull TextView titleGammaText,
      @NonNull TextView titleRhoText, @NonNull TextView titleStartDayText,
      @NonNull TextView titleTheoreticalPriceText, @NonNull TextView titleThetaText,
      @NonNull TextView titleVegaText, @NonNull TextView toEndDayText, @NonNull TextView vegaText,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.calcResultLayout = calcResultLayout;
    this.implRateInput = implRateInput;
    this.priceInput = priceInput;
    this.interestRateInput = interestRateInput;
    this.seekBar = seekBar;
    this.clickInfoText = clickInfoText;
    this.deltaText = deltaText;
    this.endDayText = endDayText;
    this.gammaText = gammaText;
    this.optionCalTitleText = optionCalTitleText;
    this.rhoText = rhoText;
    this.selectDayText = selectDayText;
    this.startDayText = startDayText;
    this.theoreticalPriceText = theoreticalPriceText;
    this.theoreticalPricePercentText = theoreticalPricePercentText;
    this.thetaText = thetaText;
    this.titleDeltaText = titleDeltaText;
    this.titleGammaText = titleGammaText;
    this.titleRhoText = titleRhoText;
    this.titleStartDayText = titleStartDayText;
    this.titleTheoreticalPriceText = titleTheoreticalPriceText;
    this.titleThetaText = titleThetaText;
    this.titleVegaText = titleVegaText;
    this.toEndDayText = toEndDayText;
    this.vegaText = vegaText;
    this.vLine = vLine;
  }

  /**
   * When the binding came from inflate, this returns the container passed in, not a view produced
   * by the inflater.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required: the layout's views are attached to it during inflation, and the parent
   * itself then becomes the root passed to bind.
   */
  @NonNull
  public static MarketViewOptionDetailCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check turns a null parent into an immediate
    // NullPointerException with the message parent, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new content to it and returns
    // the parent itself. The return value is therefore not kept, since parent is passed to bind
    // directly.
    inflater.inflate(R.layout.market_view_option_detail_calculator, parent);
    // Lookups then search every child of parent, including any it already held before this call.
    return bind(parent);
  }

  /**
   * Accepts any view and performs no cast on it, so failures come only from children that are
   * absent or have an unexpected class.
   */
  @NonNull
  public static MarketViewOptionDetailCalculatorBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    // Ids are checked in the order written, which is sorted by id name (cl_, option_, seek_, tv_,
    // v_). The first missing one breaks out: if both tv_rho and v_line are absent, the error names
    // tv_rho.
    missingId: {
      id = R.id.cl_option_calc_result;
      // Lookups search the whole subtree under rootView, so the views found later need not be
      // direct children of rootView.
      ConstraintLayout calcResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (calcResultLayout == null) {
        break missingId;
      }

      id = R.id.option_impl_rate;
      // Each result is cast to the local's declared type on assignment. A view with one of these
      // ids but another class therefore raises ClassCastException rather than the missing-view
      // error.
      OptionInputView implRateInput = ViewBindings.findChildViewById(rootView, id);
      if (implRateInput == null) {
        break missingId;
      }

      id = R.id.option_input_price;
      OptionInputView priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.option_interest_rate;
      OptionInputView interestRateInput = ViewBindings.findChildViewById(rootView, id);
      if (interestRateInput == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_click_info;
      TextView clickInfoText = ViewBindings.findChildViewById(rootView, id);
      if (clickInfoText == null) {
        break missingId;
      }

      id = R.id.tv_delta;
      TextView deltaText = ViewBindings.findChildViewById(rootView, id);
      if (deltaText == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView endDayText = ViewBindings.findChildViewById(rootView, id);
      if (endDayText == null) {
        break missingId;
      }

      id = R.id.tv_gamma;
      TextView gammaText = ViewBindings.findChildViewById(rootView, id);
      if (gammaText == null) {
        break missingId;
      }

      id = R.id.tv_option_cal_title;
      TextView optionCalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (optionCalTitleText == null) {
        break missingId;
      }

      id = R.id.tv_rho;
      TextView rhoText = ViewBindings.findChildViewById(rootView, id);
      if (rhoText == null) {
        break missingId;
      }

      id = R.id.tv_select_day;
      TextView selectDayText = ViewBindings.findChildViewById(rootView, id);
      if (selectDayText == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView startDayText = ViewBindings.findChildViewById(rootView, id);
      if (startDayText == null) {
        break missingId;
      }

      id = R.id.tv_theoretical_price;
      TextView theoreticalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (theoreticalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_theoretical_price_percent;
      TextView theoreticalPricePercentText = ViewBindings.findChildViewById(rootView, id);
      if (theoreticalPricePercentText == null) {
        break missingId;
      }

      id = R.id.tv_theta;
      TextView thetaText = ViewBindings.findChildViewById(rootView, id);
      if (thetaText == null) {
        break missingId;
      }

      id = R.id.tv_title_delta;
      TextView titleDeltaText = ViewBindings.findChildViewById(rootView, id);
      if (titleDeltaText == null) {
        break missingId;
      }

      id = R.id.tv_title_gamma;
      TextView titleGammaText = ViewBindings.findChildViewById(rootView, id);
      if (titleGammaText == null) {
        break missingId;
      }

      id = R.id.tv_title_rho;
      TextView titleRhoText = ViewBindings.findChildViewById(rootView, id);
      if (titleRhoText == null) {
        break missingId;
      }

      id = R.id.tv_title_start_day;
      TextView titleStartDayText = ViewBindings.findChildViewById(rootView, id);
      if (titleStartDayText == null) {
        break missingId;
      }

      id = R.id.tv_title_theoretical_price;
      TextView titleTheoreticalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (titleTheoreticalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_title_theta;
      TextView titleThetaText = ViewBindings.findChildViewById(rootView, id);
      if (titleThetaText == null) {
        break missingId;
      }

      id = R.id.tv_title_vega;
      TextView titleVegaText = ViewBindings.findChildViewById(rootView, id);
      if (titleVegaText == null) {
        break missingId;
      }

      id = R.id.tv_to_end_day;
      TextView toEndDayText = ViewBindings.findChildViewById(rootView, id);
      if (toEndDayText == null) {
        break missingId;
      }

      id = R.id.tv_vega;
      TextView vegaText = ViewBindings.findChildViewById(rootView, id);
      if (vegaText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every field of the new instance is non-null.
      return new MarketViewOptionDetailCalculatorBinding(rootView, calcResultLayout, implRateInput,
          priceInput, interestRateInput, seekBar, clickInfoText, deltaText, endDayText, gammaText,
          optionCalTitleText, rhoText, selectDayText, startDayText, theoreticalPriceText,
          theoreticalPricePercentText, thetaText, titleDeltaText, titleGammaText, titleRhoText,
          titleStartDayText, titleTheoreticalPriceText, titleThetaText, titleVegaText, toEndDayText,
          vegaText, vLine);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here
    // belongs to the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, so a missing seek_bar
    // yields a message ending in its package:id/seek_bar name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
