/*
 * Wraps the root FrameLayout of the market_view_warrant_filter_dialog layout along with its single
 * required WarrantFilterView child. Both inflate overloads create the root, optionally add it to a
 * parent, and hand it to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.warrant.WarrantFilterView;

public final class MarketViewWarrantFilterDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the ID view_warrant_field_view, whose name does not match this field's. The ID is
   * what must exist in the layout.
   */
  @NonNull
  public final WarrantFilterView warrantFilterView;

  private MarketViewWarrantFilterDialogBinding(@NonNull FrameLayout rootView,
      @NonNull WarrantFilterView warrantFilterView) {
    this.rootView = rootView;
    this.warrantFilterView = warrantFilterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewWarrantFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewWarrantFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so bind always receives the new FrameLayout and not parent.
    View root = inflater.inflate(R.layout.market_view_warrant_filter_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewWarrantFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_warrant_field_view;
      WarrantFilterView warrantFilterView = ViewBindings.findChildViewById(rootView, id);
      if (warrantFilterView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root class throws
      // ClassCastException even though the child lookup succeeded.
      return new MarketViewWarrantFilterDialogBinding((FrameLayout) rootView, warrantFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
