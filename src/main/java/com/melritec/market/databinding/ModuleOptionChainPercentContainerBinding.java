/*
 * Binds the option-chain percent layout, whose root is a ConstraintLayout, and exposes six
 * descendant views plus the root itself under the name container. Inflation always ends in bind,
 * which casts the root first and then looks up the six children in a fixed order. The first child
 * that is not found stops the lookups and throws a NullPointerException naming that id. The
 * resulting object only holds references; it reads or writes no view state.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;

public final class ModuleOptionChainPercentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCallPutRatio;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvCallVolValue;

  @NonNull
  public final TextView tvPutTitle;

  @NonNull
  public final TextView tvPutVolValue;

  @NonNull
  public final BuySellPercentView viewBuySellPercent;

  private ModuleOptionChainPercentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvCallPutRatio,
      @NonNull TextView tvCallTitle, @NonNull TextView tvCallVolValue, @NonNull TextView tvPutTitle,
      @NonNull TextView tvPutVolValue, @NonNull BuySellPercentView viewBuySellPercent) {
    this.rootView = rootView;
    this.container = container;
    this.tvCallPutRatio = tvCallPutRatio;
    this.tvCallTitle = tvCallTitle;
    this.tvCallVolValue = tvCallVolValue;
    this.tvPutTitle = tvPutTitle;
    this.tvPutVolValue = tvPutVolValue;
    this.viewBuySellPercent = viewBuySellPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOptionChainPercentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOptionChainPercentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply the root's layout params without attaching it;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.module_option_chain_percent_container, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOptionChainPercentContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // The cast to ConstraintLayout on the line above runs before any lookup. A root of another
    // type therefore throws ClassCastException even when every child exists.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id pointing at the missing view. For
      // example, if tv_call_put_ratio through tv_put_title are found and tv_put_vol_value is not,
      // the lookups for tv_put_vol_value and view_buy_sell_percent never complete, and id is
      // R.id.tv_put_vol_value.
      id = R.id.tv_call_put_ratio;
      TextView tvCallPutRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPutRatio == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_vol_value;
      TextView tvCallVolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVolValue == null) {
        break missingId;
      }

      id = R.id.tv_put_title;
      TextView tvPutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPutTitle == null) {
        break missingId;
      }

      id = R.id.tv_put_vol_value;
      TextView tvPutVolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPutVolValue == null) {
        break missingId;
      }

      id = R.id.view_buy_sell_percent;
      // The generic result is checked against BuySellPercentView on assignment, so a view of
      // another type under this id throws ClassCastException instead of breaking out.
      BuySellPercentView viewBuySellPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySellPercent == null) {
        break missingId;
      }

      return new ModuleOptionChainPercentContainerBinding((ConstraintLayout) rootView, container,
          tvCallPutRatio, tvCallTitle, tvCallVolValue, tvPutTitle, tvPutVolValue,
          viewBuySellPercent);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
