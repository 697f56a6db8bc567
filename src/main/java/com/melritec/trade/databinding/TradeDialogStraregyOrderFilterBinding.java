/*
 * Inflates the strategy-order filter dialog, whose root is a NestedScrollView, and exposes the
 * SingleChoiceFlexboxLayout used for the status choice. Both inflate overloads go through bind,
 * which finds that layout by id or throws a NullPointerException naming the id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.SingleChoiceFlexboxLayout;
import com.melritec.trade.R;

public final class TradeDialogStraregyOrderFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SingleChoiceFlexboxLayout singleChoiceStatus;

  private TradeDialogStraregyOrderFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull SingleChoiceFlexboxLayout singleChoiceStatus) {
    this.rootView = rootView;
    this.singleChoiceStatus = singleChoiceStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogStraregyOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogStraregyOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is a separate addView, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.trade_dialog_straregy_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogStraregyOrderFilterBinding bind(@NonNull View rootView) {
    String missingId;
    int id = R.id.single_choice_status;
    SingleChoiceFlexboxLayout singleChoiceStatus = ViewBindings.findChildViewById(rootView, id);
    if (singleChoiceStatus == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a NestedScrollView for the cast to succeed. The flexbox may sit below the
    // root's children, since the lookup searches their descendants.
    return new TradeDialogStraregyOrderFilterBinding((NestedScrollView) rootView, singleChoiceStatus);
  }
}
