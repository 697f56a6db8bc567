/*
 * Binds the nine views of the risk-danger layout, including two RoundButtons and an LBTabSegment,
 * to public final fields. inflate merges the layout's contents into a required parent and then
 * binds that parent, so the parent becomes the root that getRoot returns. bind checks the ids in a
 * fixed sequence and throws on the first one missing, naming it. The private constructor is called
 * only when all nine views are present.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class ViewWealthRiskDangerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutDanger;

  @NonNull
  public final LinearLayout layoutMargin;

  @NonNull
  public final RoundButton rbButton;

  @NonNull
  public final RoundButton rbCalculator;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTip;

  @NonNull
  public final TextView tvMarginTip;

  @NonNull
  public final TextView tvMarginValue;

  private ViewWealthRiskDangerBinding(@NonNull View rootView, @NonNull LinearLayout layoutDanger,
      @NonNull LinearLayout layoutMargin, @NonNull RoundButton rbButton,
      @NonNull RoundButton rbCalculator, @NonNull LBTabSegment segmentTab,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTip,
      @NonNull TextView tvMarginTip, @NonNull TextView tvMarginValue) {
    this.rootView = rootView;
    this.layoutDanger = layoutDanger;
    this.layoutMargin = layoutMargin;
    this.rbButton = rbButton;
    this.rbCalculator = rbCalculator;
    this.segmentTab = segmentTab;
    this.tvDescription = tvDescription;
    this.tvDescriptionTip = tvDescriptionTip;
    this.tvMarginTip = tvMarginTip;
    this.tvMarginValue = tvMarginValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthRiskDangerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent and then binds parent, so the lookups find this
    // layout's views among its descendants.
    inflater.inflate(R.layout.view_wealth_risk_danger, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWealthRiskDangerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order, layout_danger first and tv_margin_value last, decides which id is reported
    // when several are missing. With both rb_button and tv_description absent, only rb_button
    // appears in the message.
    missingId: {
      id = R.id.layout_danger;
      LinearLayout layoutDanger = ViewBindings.findChildViewById(rootView, id);
      if (layoutDanger == null) {
        break missingId;
      }

      id = R.id.layout_margin;
      LinearLayout layoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMargin == null) {
        break missingId;
      }

      id = R.id.rb_button;
      RoundButton rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.rb_calculator;
      RoundButton rbCalculator = ViewBindings.findChildViewById(rootView, id);
      if (rbCalculator == null) {
        break missingId;
      }

      id = R.id.segment_tab;
      // The generic return of findChildViewById is cast to the variable's type. A view with this
      // id but of another class fails with ClassCastException here rather than being reported as
      // missing.
      LBTabSegment segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_tip;
      TextView tvDescriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTip == null) {
        break missingId;
      }

      id = R.id.tv_margin_tip;
      TextView tvMarginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginTip == null) {
        break missingId;
      }

      id = R.id.tv_margin_value;
      TextView tvMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginValue == null) {
        break missingId;
      }

      // Reached only when all nine views were found, so every field of the result is non-null.
      return new ViewWealthRiskDangerBinding(rootView, layoutDanger, layoutMargin, rbButton,
          rbCalculator, segmentTab, tvDescription, tvDescriptionTip, tvMarginTip, tvMarginValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
