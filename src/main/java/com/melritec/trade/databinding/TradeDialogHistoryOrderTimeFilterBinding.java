/*
 * Wraps the trade_dialog_history_order_time_filter layout in a typed holder for its LinearLayout
 * root and four child views. Both inflate methods end in bind, and bind can also be handed a root
 * that was inflated elsewhere. bind resolves each child by ID before the private constructor runs,
 * so a returned instance has no null view field.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.SingleChoiceFlexboxLayout;
import com.melritec.trade.R;

public final class TradeDialogHistoryOrderTimeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDatePicker;

  @NonNull
  public final SingleChoiceFlexboxLayout singleChoiceTime;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  private TradeDialogHistoryOrderTimeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDatePicker, @NonNull SingleChoiceFlexboxLayout singleChoiceTime,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo) {
    this.rootView = rootView;
    this.flDatePicker = flDatePicker;
    this.singleChoiceTime = singleChoiceTime;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogHistoryOrderTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogHistoryOrderTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching always
    // happens through the addView call below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.trade_dialog_history_order_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogHistoryOrderTimeFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was just tried. Lookups run in field order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.fl_date_picker;
      FrameLayout flDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (flDatePicker == null) {
        break missingId;
      }

      id = R.id.single_choice_time;
      SingleChoiceFlexboxLayout singleChoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails here
      // with ClassCastException, and only after all four children were found.
      return new TradeDialogHistoryOrderTimeFilterBinding((LinearLayout) rootView, flDatePicker,
          singleChoiceTime, tvDateFrom, tvDateTo);
    }
    // Reached only through break. For example, if tv_date_from is absent, id equals
    // R.id.tv_date_from and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
