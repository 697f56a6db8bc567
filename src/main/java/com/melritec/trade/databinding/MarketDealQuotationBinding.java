/*
 * Holds typed references to the child views of the deal quotation layout: a price container, a
 * flag view, three text views, a divider and three view stubs. inflate adds the layout into the
 * caller's parent and then hands that parent to bind, so getRoot returns the parent and not a
 * separate layout root. bind looks up each required id in a fixed order and either builds the
 * holder with every field set or throws a NullPointerException naming the first id it could not
 * find. The holder is only obtainable through bind, and its fields never change after
 * construction.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.view.StockFlagView;
import com.melritec.trade.R;

public final class MarketDealQuotationBinding implements ViewBinding {
  /**
   * The view given to bind; when created through inflate this is the caller's parent, because the
   * layout's views are added into it rather than returned as a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final StockFlagView stockFlagView;

  @NonNull
  public final AppCompatTextView tvChangeAmount;

  @NonNull
  public final AppCompatTextView tvChangeRate;

  @NonNull
  public final AppCompatTextView tvLastDone;

  @NonNull
  public final View viewDividerDepth;

  /**
   * bind expects these as still-uninflated stubs; once a stub is inflated it is removed from its
   * parent, so the field keeps pointing at a detached stub and the view returned by that inflate
   * call must be used instead.
   */
  @NonNull
  public final ViewStub vsDealQuotationOvernight;

  @NonNull
  public final ViewStub vsDealQuotationUpsAndDowns;

  @NonNull
  public final ViewStub vsDealQuotationUsBeforeAfter;

  private MarketDealQuotationBinding(@NonNull View rootView, @NonNull ConstraintLayout llPrice,
      @NonNull StockFlagView stockFlagView, @NonNull AppCompatTextView tvChangeAmount,
      @NonNull AppCompatTextView tvChangeRate, @NonNull AppCompatTextView tvLastDone,
      @NonNull View viewDividerDepth, @NonNull ViewStub vsDealQuotationOvernight,
      @NonNull ViewStub vsDealQuotationUpsAndDowns,
      @NonNull ViewStub vsDealQuotationUsBeforeAfter) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.stockFlagView = stockFlagView;
    this.tvChangeAmount = tvChangeAmount;
    this.tvChangeRate = tvChangeRate;
    this.tvLastDone = tvLastDone;
    this.viewDividerDepth = viewDividerDepth;
    this.vsDealQuotationOvernight = vsDealQuotationOvernight;
    this.vsDealQuotationUpsAndDowns = vsDealQuotationUpsAndDowns;
    this.vsDealQuotationUsBeforeAfter = vsDealQuotationUsBeforeAfter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected explicitly; the
    // layout is attached into the parent and then searched from it, so nothing can be bound
    // without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With two arguments and a non-null parent, inflate attaches the new views to parent; its
    // return value is dropped because bind searches from parent anyway.
    inflater.inflate(R.layout.market_deal_quotation, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealQuotationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id lives outside the block so it still holds the failing id after a break; for example, if
    // ll_price is found but stock_flag_view is not, the error below names R.id.stock_flag_view and
    // the seven later lookups never run.
    missingId: {
      id = R.id.ll_price;
      ConstraintLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.stock_flag_view;
      StockFlagView stockFlagView = ViewBindings.findChildViewById(rootView, id);
      if (stockFlagView == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      AppCompatTextView tvChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      AppCompatTextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_last_done;
      AppCompatTextView tvLastDone = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDone == null) {
        break missingId;
      }

      id = R.id.view_divider_depth;
      View viewDividerDepth = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDepth == null) {
        break missingId;
      }

      // Binding after a stub has been inflated would not find a ViewStub under this id and would
      // end in the error path.
      id = R.id.vs_deal_quotation_overnight;
      ViewStub vsDealQuotationOvernight = ViewBindings.findChildViewById(rootView, id);
      if (vsDealQuotationOvernight == null) {
        break missingId;
      }

      id = R.id.vs_deal_quotation_ups_and_downs;
      ViewStub vsDealQuotationUpsAndDowns = ViewBindings.findChildViewById(rootView, id);
      if (vsDealQuotationUpsAndDowns == null) {
        break missingId;
      }

      id = R.id.vs_deal_quotation_us_before_after;
      ViewStub vsDealQuotationUsBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (vsDealQuotationUsBeforeAfter == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every public field of the holder is
      // non-null.
      return new MarketDealQuotationBinding(rootView, llPrice, stockFlagView, tvChangeAmount,
          tvChangeRate, tvLastDone, viewDividerDepth, vsDealQuotationOvernight,
          vsDealQuotationUpsAndDowns, vsDealQuotationUsBeforeAfter);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for a
    // readable message; for an id unknown to these resources it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
