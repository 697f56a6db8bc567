/*
 * Connects the views of the wealth_item_currency_exchange_record_content layout to typed final
 * fields, so callers can reach them without their own lookups. Callers either go through one of
 * the two inflate methods, which both end in bind, or pass an already inflated view to bind
 * directly. bind looks up thirteen child views by resource ID in a fixed order and builds an
 * instance only when every lookup succeeds. The private constructor is reached only from there, so
 * every instance holds thirteen non-null views plus the root.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

/**
 * <p>
 * Exposes the interface to use view binding.
 *
 */
public final class WealthItemCurrencyExchangeRecordContentBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so the layout's root must be a ConstraintLayout;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and estimatePrefixFrom are found by IDs with the wealth_currency_record_ prefix,
   * while the other eleven use wealth_item_exchange_ IDs.
   */
  @NonNull
  public final TextView estimatePrefix;

  @NonNull
  public final TextView estimatePrefixFrom;

  @NonNull
  public final LinearLayout exchangeLabel;

  @NonNull
  public final AppCompatImageView exchangeTag;

  @NonNull
  public final TextView exchangeDate;

  @NonNull
  public final AppCompatTextView exchangeAmount;

  @NonNull
  public final AppCompatTextView exchangeSource;

  @NonNull
  public final AppCompatTextView exchangeState;

  @NonNull
  public final AppCompatTextView fromAmountName;

  @NonNull
  public final LinearLayoutCompat originalExchange;

  @NonNull
  public final AppCompatTextView originalAmount;

  @NonNull
  public final LinearLayout exchangeTitle;

  @NonNull
  public final AppCompatTextView toAmountName;

  private WealthItemCurrencyExchangeRecordContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatePrefix, @NonNull TextView estimatePrefixFrom,
      @NonNull LinearLayout exchangeLabel, @NonNull AppCompatImageView exchangeTag,
      @NonNull TextView exchangeDate, @NonNull AppCompatTextView exchangeAmount,
      @NonNull AppCompatTextView exchangeSource, @NonNull AppCompatTextView exchangeState,
      @NonNull AppCompatTextView fromAmountName,
      @NonNull LinearLayoutCompat originalExchange, @NonNull AppCompatTextView originalAmount,
      @NonNull LinearLayout exchangeTitle, @NonNull AppCompatTextView toAmountName) {
    this.rootView = rootView;
    this.estimatePrefix = estimatePrefix;
    this.estimatePrefixFrom = estimatePrefixFrom;
    this.exchangeLabel = exchangeLabel;
    this.exchangeTag = exchangeTag;
    this.exchangeDate = exchangeDate;
    this.exchangeAmount = exchangeAmount;
    this.exchangeSource = exchangeSource;
    this.exchangeState = exchangeState;
    this.fromAmountName = fromAmountName;
    this.originalExchange = originalExchange;
    this.originalAmount = originalAmount;
    this.exchangeTitle = exchangeTitle;
    this.toAmountName = toAmountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater gives the layout's root no parent-specific layout parameters
   * and attaches it nowhere; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static WealthItemCurrencyExchangeRecordContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemCurrencyExchangeRecordContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to that parent, while the attachment itself is done by the next step.
    View root = inflater.inflate(R.layout.wealth_item_currency_exchange_record_content, parent, false);
    // attachToParent may be true only with a non-null parent, because the parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemCurrencyExchangeRecordContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the exception below. id always holds the
    // ID of the lookup that just ran, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.wealth_currency_record_estimate_prefix;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none matches.
      TextView estimatePrefix = ViewBindings.findChildViewById(rootView, id);
      if (estimatePrefix == null) {
        break missingId;
      }

      id = R.id.wealth_currency_record_estimate_prefix_from;
      TextView estimatePrefixFrom = ViewBindings.findChildViewById(rootView, id);
      if (estimatePrefixFrom == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_label;
      LinearLayout exchangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLabel == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tag;
      AppCompatImageView exchangeTag = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTag == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_date;
      TextView exchangeDate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDate == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_exchange_amount;
      AppCompatTextView exchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAmount == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_exchange_source;
      AppCompatTextView exchangeSource = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSource == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_exchange_state;
      AppCompatTextView exchangeState = ViewBindings.findChildViewById(rootView, id);
      if (exchangeState == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_from_amount_name;
      AppCompatTextView fromAmountName = ViewBindings.findChildViewById(rootView, id);
      if (fromAmountName == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_original;
      LinearLayoutCompat originalExchange = ViewBindings.findChildViewById(rootView, id);
      if (originalExchange == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_original_amount;
      AppCompatTextView originalAmount = ViewBindings.findChildViewById(rootView, id);
      if (originalAmount == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_title;
      LinearLayout exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.wealth_item_exchange_tv_to_amount_name;
      AppCompatTextView toAmountName = ViewBindings.findChildViewById(rootView, id);
      if (toAmountName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all thirteen lookups have succeeded.
      return new WealthItemCurrencyExchangeRecordContentBinding((ConstraintLayout) rootView,
          estimatePrefix, estimatePrefixFrom, exchangeLabel, exchangeTag, exchangeDate,
          exchangeAmount, exchangeSource, exchangeState, fromAmountName, originalExchange,
          originalAmount, exchangeTitle, toAmountName);
    }
    // For example, if the layout lacks wealth_item_exchange_tv_exchange_state, the first seven
    // lookups succeed and the eighth returns null. id still holds that ID, so the message ends
    // with a resource name ending in id/wealth_item_exchange_tv_exchange_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
