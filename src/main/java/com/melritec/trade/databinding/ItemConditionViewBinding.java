/*
 * Binds a layout that is inflated straight into a given parent, holding eleven children: several
 * custom input and toggle views, a spacer, a LinearLayout and three text views. inflate adds the
 * layout's views into the required parent and binds that parent. bind looks up each child by id,
 * requires every one, and stops at the first missing view with a NullPointerException that names
 * it. The binding only holds references to the views it found.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.CommissionSpreadPriceInputView;
import com.melritec.mdtrade.widget.normal.DealConditionMonitorPriceInputView;
import com.melritec.mdtrade.widget.normal.DealConditionToggleView;
import com.melritec.mdtrade.widget.normal.DealConditionTriggerPriceInputView;
import com.melritec.mdtrade.widget.normal.DealLotSizePriceInputView;
import com.melritec.trade.R;

public final class ItemConditionViewBinding implements ViewBinding {

  /**
   * Whatever view was bound; after inflate it is the caller's parent, so getRoot can return a view
   * that holds more than this layout's children.
   */
  @NonNull private final View rootView;

  @NonNull public final DealConditionMonitorPriceInputView monitorPriceView;

  @NonNull public final DealConditionTriggerPriceInputView triggerPriceView;

  @NonNull public final CommissionSpreadPriceInputView priceDiffView;

  /**
   * Found under the id div_tsl.
   */
  @NonNull public final DealLotSizePriceInputView tslView;

  /**
   * A plain View, so any view type under div_tsl_space is accepted.
   */
  @NonNull public final View tslSpace;

  @NonNull public final LinearLayout conditionDirectionLayout;

  /**
   * toggleViewTsl and toggleViewType share one type, so only their ids tell them apart; swapping
   * the ids in the layout would swap the fields without any error.
   */
  @NonNull public final DealConditionToggleView toggleViewTsl;

  @NonNull public final DealConditionToggleView toggleViewType;

  @NonNull public final AppCompatTextView tvConditionDirection;

  @NonNull public final AppCompatTextView tvConditionTitle;

  @NonNull public final AppCompatTextView tvTriggerTitle;

  private ItemConditionViewBinding(@NonNull View rootView,
      @NonNull DealConditionMonitorPriceInputView monitorPriceView,
      @NonNull DealConditionTriggerPriceInputView triggerPriceView,
      @NonNull CommissionSpreadPriceInputView priceDiffView,
      @NonNull DealLotSizePriceInputView tslView, @NonNull View tslSpace,
      @NonNull LinearLayout conditionDirectionLayout,
      @NonNull DealConditionToggleView toggleViewTsl,
      @NonNull DealConditionToggleView toggleViewType,
      @NonNull AppCompatTextView tvConditionDirection,
      @NonNull AppCompatTextView tvConditionTitle, @NonNull AppCompatTextView tvTriggerTitle) {
    this.rootView = rootView;
    this.monitorPriceView = monitorPriceView;
    this.triggerPriceView = triggerPriceView;
    this.priceDiffView = priceDiffView;
    this.tslView = tslView;
    this.tslSpace = tslSpace;
    this.conditionDirectionLayout = conditionDirectionLayout;
    this.toggleViewTsl = toggleViewTsl;
    this.toggleViewType = toggleViewType;
    this.tvConditionDirection = tvConditionDirection;
    this.tvConditionTitle = tvConditionTitle;
    this.tvTriggerTitle = tvTriggerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, because parent is both where the views are added and what is
    // bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because it is non-null.
    inflater.inflate(R.layout.item_condition_view, parent);
    // Lookups search all of parent's children in order, so if parent already holds another view
    // with one of these ids in an earlier child, that earlier view is the one returned.
    return bind(parent);
  }

  @NonNull
  public static ItemConditionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.div_condition_monitor_price;
      // The result is cast to the declared type, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      DealConditionMonitorPriceInputView monitorPriceView = ViewBindings.findChildViewById(rootView, id);
      if (monitorPriceView == null) {
        break missingId;
      }

      id = R.id.div_condition_trigger_price;
      DealConditionTriggerPriceInputView triggerPriceView = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceView == null) {
        break missingId;
      }

      id = R.id.div_price_diff;
      CommissionSpreadPriceInputView priceDiffView = ViewBindings.findChildViewById(rootView, id);
      if (priceDiffView == null) {
        break missingId;
      }

      id = R.id.div_tsl;
      DealLotSizePriceInputView tslView = ViewBindings.findChildViewById(rootView, id);
      if (tslView == null) {
        break missingId;
      }

      id = R.id.div_tsl_space;
      View tslSpace = ViewBindings.findChildViewById(rootView, id);
      if (tslSpace == null) {
        break missingId;
      }

      id = R.id.ll_condition_direction;
      LinearLayout conditionDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionDirectionLayout == null) {
        break missingId;
      }

      id = R.id.toggle_view_tsl;
      DealConditionToggleView toggleViewTsl = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewTsl == null) {
        break missingId;
      }

      id = R.id.toggle_view_type;
      DealConditionToggleView toggleViewType = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewType == null) {
        break missingId;
      }

      id = R.id.tv_condition_direction;
      AppCompatTextView tvConditionDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDirection == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      AppCompatTextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_trigger_title;
      AppCompatTextView tvTriggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView goes in uncast.
      return new ItemConditionViewBinding(rootView, monitorPriceView, triggerPriceView,
          priceDiffView, tslView, tslSpace, conditionDirectionLayout, toggleViewTsl, toggleViewType,
          tvConditionDirection, tvConditionTitle, tvTriggerTitle);
    }
    // Turns the numeric id into its resource name, so a missing tv_trigger_title gives a message
    // ending in id/tv_trigger_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
