/*
 * Binds a layout with an edit field, plus and minus images and several text views that is merged
 * into a caller-supplied parent, which then serves as the binding's root. inflate attaches the
 * layout's children to the parent and passes the parent to bind. bind resolves ten required views
 * by id in a fixed order and throws as soon as one is missing. A successful bind yields an object
 * whose final fields give direct access to those views.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.mdtrade.widget.view.DealTimesChangeView;
import com.melritec.trade.R;

public final class MarketViewDealConditonTriggerPriceInput2Binding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to the view handed to bind; any other children of that
   * view are not tracked.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as plain View, so any view class found under this id is accepted.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final DealEditText2 etInput;

  @NonNull
  public final ImageView ivDealOperation;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvSuffix;

  /**
   * Typed as DealTimesChangeView, so the view under tv_times must be of that class or the lookup
   * in bind throws.
   */
  @NonNull
  public final DealTimesChangeView tvTimes;

  /**
   * A plain TextView, unlike the AppCompatTextView fields around it; the layout's view must be
   * assignable to TextView.
   */
  @NonNull
  public final TextView tvTimesTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTriggerSuffix;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private MarketViewDealConditonTriggerPriceInput2Binding(@NonNull View rootView,
      @NonNull View bottomLineView, @NonNull DealEditText2 etInput,
      @NonNull ImageView ivDealOperation, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull AppCompatTextView tvSuffix, @NonNull DealTimesChangeView tvTimes,
      @NonNull TextView tvTimesTip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTriggerSuffix) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.etInput = etInput;
    this.ivDealOperation = ivDealOperation;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvSuffix = tvSuffix;
    this.tvTimes = tvTimes;
    this.tvTimesTip = tvTimesTip;
    this.tvTitle = tvTitle;
    this.tvTriggerSuffix = tvTriggerSuffix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the two-argument inflate attaches the inflated children to it; bind
   * then searches that parent.
   */
  @NonNull
  public static MarketViewDealConditonTriggerPriceInput2Binding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_deal_conditon_trigger_price_input2, parent);
    // Binds the parent rather than a separate inflated root, since the children now live directly
    // inside it.
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first required id that is absent; the order of lookups
   * decides which id is reported.
   */
  @NonNull
  public static MarketViewDealConditonTriggerPriceInput2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // A break from this label skips the constructor and jumps to the throw at the end of the
    // method.
    missingId: {
      id = R.id.bottom_line_view;
      // Searches beneath rootView; a null result means the layout has no view with this id there.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.et_input;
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

      id = R.id.tv_suffix;
      AppCompatTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_times;
      // The expected type comes from the variable, so a different class under tv_times raises
      // ClassCastException.
      DealTimesChangeView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_times_tip;
      TextView tvTimesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesTip == null) {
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

      // Reached only when all ten lookups succeeded.
      return new MarketViewDealConditonTriggerPriceInput2Binding(rootView, bottomLineView, etInput,
          ivDealOperation, ivMinus, ivPlus, tvSuffix, tvTimes, tvTimesTip, tvTitle,
          tvTriggerSuffix);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_times yields a message
    // ending in ":id/tv_times".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
