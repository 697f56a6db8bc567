/*
 * Binds one row of the trade_item_grid_edit_history layout: a ConstraintLayout root and four text
 * views. Each inflate overload passes the inflated root to bind. bind looks up the four children
 * in fixed order and stops at the first missing one by throwing an exception that names its id. A
 * constructed binding therefore always has every field set.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeItemGridEditHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private TradeItemGridEditHistoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView dateText, @NonNull TextView hourText, @NonNull TextView remarkText,
      @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.hourText = hourText;
    this.remarkText = remarkText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent and no attachment, so the root keeps no layout parameters from a container.
   */
  @NonNull
  public static TradeItemGridEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view afterwards only when asked, so bind always receives the
   * layout's own root. A non-null parent is required when attachToParent is true.
   */
  @NonNull
  public static TradeItemGridEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_item_grid_edit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast happens only after all four lookups succeed. A wrong root type with
   * every child present therefore fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public static TradeItemGridEditHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported. For example, with tv_hour and tv_status both
      // missing, the break happens while id equals R.id.tv_hour.
      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new TradeItemGridEditHistoryBinding((ConstraintLayout) rootView, dateText, hourText,
          remarkText, statusText);
    }
    // id still holds the id of the lookup that returned null. Its full resource name is used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
