/*
 * Gives typed access to the three text views of the DCA deal quotation layout. inflate builds the
 * tree and passes its root to bind, which finds each text view by id and stores it with the root
 * in an immutable holder. Callers write to tvChangeAmount, tvChangeRate and tvLastDone directly. A
 * missing view makes bind throw instead of returning a partial binding.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeDcaCreateDealQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangeAmount;

  @NonNull
  public final AppCompatTextView tvChangeRate;

  @NonNull
  public final AppCompatTextView tvLastDone;

  private TradeDcaCreateDealQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvChangeAmount, @NonNull AppCompatTextView tvChangeRate,
      @NonNull AppCompatTextView tvLastDone) {
    this.rootView = rootView;
    this.tvChangeAmount = tvChangeAmount;
    this.tvChangeRate = tvChangeRate;
    this.tvLastDone = tvLastDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static TradeDcaCreateDealQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDcaCreateDealQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent may still set the root's layout params. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_dca_create_deal_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tv_change_amount, tv_change_rate, tv_last_done. The first missing id stops
   * the search and is the only one named.
   */
  @NonNull
  public static TradeDcaCreateDealQuotationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error can name it.
    int id;
    missingId: {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TradeDcaCreateDealQuotationBinding((LinearLayout) rootView, tvChangeAmount,
          tvChangeRate, tvLastDone);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
