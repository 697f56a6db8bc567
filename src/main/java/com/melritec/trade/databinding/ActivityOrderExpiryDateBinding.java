/*
 * Typed view access for the activity_order_expiry_date layout: a LinearLayout root holding a
 * CustomTitleBar and three FrontCheckableItem rows for today, until the deadline and until
 * withdrawal. inflate creates the tree and passes it to bind. bind finds each child by ID and
 * either builds the binding or throws, naming the first ID it could not find. Callers then read
 * the views through the public final fields.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.normal.FrontCheckableItem;
import com.melritec.trade.R;

public final class ActivityOrderExpiryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field is guaranteed non-null, because construction happens only after all four
   * lookups succeed.
   */
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final FrontCheckableItem fciToday;

  @NonNull
  public final FrontCheckableItem fciUntilDeadline;

  @NonNull
  public final FrontCheckableItem fciUntilWithdraw;

  private ActivityOrderExpiryDateBinding(@NonNull LinearLayout root,
      @NonNull CustomTitleBar customTitleBar, @NonNull FrontCheckableItem fciToday,
      @NonNull FrontCheckableItem fciUntilDeadline,
      @NonNull FrontCheckableItem fciUntilWithdraw) {
    this.root = root;
    this.customTitleBar = customTitleBar;
    this.fciToday = fciToday;
    this.fciUntilDeadline = fciUntilDeadline;
    this.fciUntilWithdraw = fciUntilWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent and no attachment; the root keeps the layout params it was
   * inflated with.
   */
  @NonNull
  public static ActivityOrderExpiryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and addView runs afterwards only when
   * attachToParent is true. The parent still gives the root matching layout params.
   */
  @NonNull
  public static ActivityOrderExpiryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_expiry_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderExpiryDateBinding bind(@NonNull View rootView) {
    // The labelled block holds the lookups; each break skips construction and leaves id set to the
    // failing view's ID. The order is custom_title_bar, fci_today, fci_until_deadline,
    // fci_until_withdraw, so if several views are missing the earliest one is reported.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.fci_today;
      FrontCheckableItem fciToday = ViewBindings.findChildViewById(rootView, id);
      if (fciToday == null) {
        break missingId;
      }

      id = R.id.fci_until_deadline;
      FrontCheckableItem fciUntilDeadline = ViewBindings.findChildViewById(rootView, id);
      if (fciUntilDeadline == null) {
        break missingId;
      }

      id = R.id.fci_until_withdraw;
      FrontCheckableItem fciUntilWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (fciUntilWithdraw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException if the layout's root
      // is another view type.
      return new ActivityOrderExpiryDateBinding((LinearLayout) rootView, customTitleBar, fciToday,
          fciUntilDeadline, fciUntilWithdraw);
    }
    // The ID is resolved to its resource name so the exception text identifies the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
