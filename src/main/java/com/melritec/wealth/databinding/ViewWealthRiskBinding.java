/*
 * Binds the sixteen views of the wealth-risk layout, which is inflated straight into a parent the
 * caller supplies rather than into a root of its own. inflate adds the layout's contents to that
 * parent and then calls bind on the parent, so getRoot returns the parent that was passed in. bind
 * walks the required ids in a fixed order and keeps the last tried id in a local, so a miss can be
 * reported by resource name. Only a complete set of views reaches the private constructor, and
 * every field is public and final once built.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class ViewWealthRiskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout areChartContainer;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView canUseLabel;

  @NonNull
  public final TextView canUseValue;

  @NonNull
  public final TextView creditLabel;

  @NonNull
  public final TextView creditValue;

  @NonNull
  public final TextView equityAssetsTip;

  @NonNull
  public final TextView equityAssetsValue;

  @NonNull
  public final TextView initialMarginValue;

  @NonNull
  public final TextView maintenanceMarginValue;

  @NonNull
  public final TextView margin;

  @NonNull
  public final TextView marginTip;

  @NonNull
  public final TextView marginValue;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView riskViewTip;

  private ViewWealthRiskBinding(@NonNull View rootView,
      @NonNull RelativeLayout areChartContainer, @NonNull LinearLayout card,
      @NonNull TextView canUseLabel, @NonNull TextView canUseValue, @NonNull TextView creditLabel,
      @NonNull TextView creditValue, @NonNull TextView equityAssetsTip,
      @NonNull TextView equityAssetsValue, @NonNull TextView initialMarginValue,
      @NonNull TextView maintenanceMarginValue, @NonNull TextView margin,
      @NonNull TextView marginTip, @NonNull TextView marginValue, @NonNull TextView maxLabel,
      @NonNull TextView maxValue, @NonNull TextView riskViewTip) {
    this.rootView = rootView;
    this.areChartContainer = areChartContainer;
    this.card = card;
    this.canUseLabel = canUseLabel;
    this.canUseValue = canUseValue;
    this.creditLabel = creditLabel;
    this.creditValue = creditValue;
    this.equityAssetsTip = equityAssetsTip;
    this.equityAssetsValue = equityAssetsValue;
    this.initialMarginValue = initialMarginValue;
    this.maintenanceMarginValue = maintenanceMarginValue;
    this.margin = margin;
    this.marginTip = marginTip;
    this.marginValue = marginValue;
    this.maxLabel = maxLabel;
    this.maxValue = maxValue;
    this.riskViewTip = riskViewTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthRiskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though the annotation already requires it: the layout's contents
    // become its children, so a null parent is rejected up front with an exception naming the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // kept because bind runs over parent itself.
    inflater.inflate(R.layout.view_wealth_risk, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWealthRiskBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores the id before the lookup, so on a break id still names the view that was
    // missing. For example, if tv_credit_label is absent, the four earlier lookups succeed, the
    // fifth breaks out, and the message ends with the resource name of tv_credit_label. Lookups
    // search the children of rootView, not rootView itself.
    missingId: {
      id = R.id.are_chart_container;
      RelativeLayout areChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (areChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_can_use_label;
      TextView canUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (canUseLabel == null) {
        break missingId;
      }

      id = R.id.tv_can_use_value;
      TextView canUseValue = ViewBindings.findChildViewById(rootView, id);
      if (canUseValue == null) {
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView creditLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditLabel == null) {
        break missingId;
      }

      id = R.id.tv_credit_value;
      TextView creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.tv_equity_assets_tip;
      TextView equityAssetsTip = ViewBindings.findChildViewById(rootView, id);
      if (equityAssetsTip == null) {
        break missingId;
      }

      id = R.id.tv_equity_assets_value;
      TextView equityAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (equityAssetsValue == null) {
        break missingId;
      }

      id = R.id.tv_initial_margin_value;
      TextView initialMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (initialMarginValue == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_margin_value;
      TextView maintenanceMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMarginValue == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.tv_margin_tip;
      TextView marginTip = ViewBindings.findChildViewById(rootView, id);
      if (marginTip == null) {
        break missingId;
      }

      id = R.id.tv_margin_value;
      TextView marginValue = ViewBindings.findChildViewById(rootView, id);
      if (marginValue == null) {
        break missingId;
      }

      id = R.id.tv_max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.tv_risk_view_tip;
      TextView riskViewTip = ViewBindings.findChildViewById(rootView, id);
      if (riskViewTip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The argument order must match the
      // constructor's parameter list, since many parameters share the TextView type and a swap
      // would still compile.
      return new ViewWealthRiskBinding(rootView, areChartContainer, card, canUseLabel,
          canUseValue, creditLabel, creditValue, equityAssetsTip, equityAssetsValue,
          initialMarginValue, maintenanceMarginValue, margin, marginTip, marginValue, maxLabel,
          maxValue, riskViewTip);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. It throws its own exception if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
