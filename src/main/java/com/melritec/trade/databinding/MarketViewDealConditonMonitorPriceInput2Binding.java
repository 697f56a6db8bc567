/*
 * Binds the edit field, image buttons and text views of a layout that is merged straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate adds the layout's
 * children to the parent and then passes the parent to bind. bind looks up nine required child
 * views by id in a fixed order and stops at the first one it cannot find. The resulting object
 * only exposes the found views through final fields and keeps no other state.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class MarketViewDealConditonMonitorPriceInput2Binding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; because the layout's children are
   * added to it, it may also hold views that came from elsewhere.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DealEditText2 etInput;

  @NonNull
  public final ImageView ivDealOperation;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvMonitorTip;

  @NonNull
  public final AppCompatTextView tvSuffix;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTriggerSuffix;

  @NonNull
  public final Space vHeight;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private MarketViewDealConditonMonitorPriceInput2Binding(@NonNull View rootView,
      @NonNull DealEditText2 etInput, @NonNull ImageView ivDealOperation,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull AppCompatTextView tvMonitorTip, @NonNull AppCompatTextView tvSuffix,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTriggerSuffix,
      @NonNull Space vHeight) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivDealOperation = ivDealOperation;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvMonitorTip = tvMonitorTip;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
    this.tvTriggerSuffix = tvTriggerSuffix;
    this.vHeight = vHeight;
  }

  /**
   * Returns the container the merged views were added to, not a view created from the layout
   * itself.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument LayoutInflater.inflate attaches the inflated
   * children to it, and bind then searches that same parent for them.
   */
  @NonNull
  public static MarketViewDealConditonMonitorPriceInput2Binding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_deal_conditon_monitor_price_input2, parent);
    // The inflater's return value is ignored; with a non-null root and attaching, it would be the
    // parent anyway.
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first required id that is not found; when several are
   * absent, the lookup order below decides which one is reported.
   */
  @NonNull
  public static MarketViewDealConditonMonitorPriceInput2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was missing.
    int id;
    // Any break leaves this labeled block, skipping the constructor and falling through to the
    // error path.
    missingId: {
      id = R.id.et_input;
      // The type is inferred from the variable, so a view of another class under this id raises
      // ClassCastException instead of returning null.
      DealEditText2 etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_deal_operation;
      ImageView ivDealOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivDealOperation == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_monitor_tip;
      AppCompatTextView tvMonitorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorTip == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      AppCompatTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trigger_suffix;
      AppCompatTextView tvTriggerSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerSuffix == null) {
        break missingId;
      }

      id = R.id.v_height;
      Space vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new MarketViewDealConditonMonitorPriceInput2Binding(rootView, etInput, ivDealOperation,
          ivMinus, ivPlus, tvMonitorTip, tvSuffix, tvTitle, tvTriggerSuffix, vHeight);
    }
    // getResourceName returns the full package:type/entry name, so a missing iv_minus gives a
    // message ending in ":id/iv_minus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
