/*
 * Binds a LinearLayout-rooted form for setting a trade condition: a direction switch view, a
 * trigger price input, a trailing fall rate field, two LinearLayouts, and tip and type labels.
 * Callers inflate it detached or attached to a parent, or bind an existing view. Every path ends
 * in bind, which looks up seven children in a fixed order and builds the binding only once all are
 * found. The two custom widget fields use classes from another package and must match the views
 * placed at those IDs.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealConditionDirectionSwitchView;
import com.melritec.mdtrade.widget.normal.DealStopLossPriceInputView;
import com.melritec.trade.R;

public final class MarketLayoutSetDealConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DealConditionDirectionSwitchView conditionDirectionSwitchView;

  /**
   * Found under div_trigger_price. The view at that ID must be a DealStopLossPriceInputView or the
   * assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final DealStopLossPriceInputView divTriggerPrice;

  /**
   * Held alongside llTrailingFallRate; the two are distinct views with separate IDs, so each is
   * addressed on its own.
   */
  @NonNull
  public final EditText etTrailingFallRate;

  @NonNull
  public final LinearLayout llConditionDirection;

  @NonNull
  public final LinearLayout llTrailingFallRate;

  @NonNull
  public final TextView tvDealConditionTip;

  @NonNull
  public final TextView tvDealType;

  private MarketLayoutSetDealConditionBinding(@NonNull LinearLayout rootView,
      @NonNull DealConditionDirectionSwitchView conditionDirectionSwitchView,
      @NonNull DealStopLossPriceInputView divTriggerPrice, @NonNull EditText etTrailingFallRate,
      @NonNull LinearLayout llConditionDirection, @NonNull LinearLayout llTrailingFallRate,
      @NonNull TextView tvDealConditionTip, @NonNull TextView tvDealType) {
    this.rootView = rootView;
    this.conditionDirectionSwitchView = conditionDirectionSwitchView;
    this.divTriggerPrice = divTriggerPrice;
    this.etTrailingFallRate = etTrailingFallRate;
    this.llConditionDirection = llConditionDirection;
    this.llTrailingFallRate = llTrailingFallRate;
    this.tvDealConditionTip = tvDealConditionTip;
    this.tvDealType = tvDealType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutSetDealConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutSetDealConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attachment, when requested, is the explicit
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.market_layout_set_deal_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutSetDealConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in declaration order. On the first null, id still holds that view's ID
      // and control jumps to the error path, so the views after it are never looked up.
      id = R.id.condition_direction_switch_view;
      DealConditionDirectionSwitchView conditionDirectionSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (conditionDirectionSwitchView == null) {
        break missingId;
      }

      id = R.id.div_trigger_price;
      DealStopLossPriceInputView divTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (divTriggerPrice == null) {
        break missingId;
      }

      id = R.id.et_trailing_fall_rate;
      EditText etTrailingFallRate = ViewBindings.findChildViewById(rootView, id);
      if (etTrailingFallRate == null) {
        break missingId;
      }

      id = R.id.ll_condition_direction;
      LinearLayout llConditionDirection = ViewBindings.findChildViewById(rootView, id);
      if (llConditionDirection == null) {
        break missingId;
      }

      id = R.id.ll_trailing_fall_rate;
      LinearLayout llTrailingFallRate = ViewBindings.findChildViewById(rootView, id);
      if (llTrailingFallRate == null) {
        break missingId;
      }

      id = R.id.tv_deal_condition_tip;
      TextView tvDealConditionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDealConditionTip == null) {
        break missingId;
      }

      id = R.id.tv_deal_type;
      TextView tvDealType = ViewBindings.findChildViewById(rootView, id);
      if (tvDealType == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new MarketLayoutSetDealConditionBinding((LinearLayout) rootView,
          conditionDirectionSwitchView, divTriggerPrice, etTrailingFallRate, llConditionDirection,
          llTrailingFallRate, tvDealConditionTip, tvDealType);
    }
    // Only reachable by a break; reports the resource name of the first missing view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
