/*
 * Wraps the horizontal draw-type dialog layout in a typed holder. Inflate turns the layout into a
 * view tree. Bind then looks up the close icon, the list and the title by id, casts the root to
 * SkinCompatLinearLayout and fails on the first view that is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketStockDetailDrawTypeDialogHorizontalBinding implements ViewBinding {
  @NonNull
  private final SkinCompatLinearLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private MarketStockDetailDrawTypeDialogHorizontalBinding(@NonNull SkinCompatLinearLayout root,
      @NonNull ImageView closeIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketStockDetailDrawTypeDialogHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockDetailDrawTypeDialogHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters fit it; attaching is done below,
    // according to the caller's flag.
    View root = inflater.inflate(R.layout.market_stock_detail_draw_type_dialog_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockDetailDrawTypeDialogHorizontalBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks to the throw with id set to the failed id. If recycler_view is
    // absent, the message names recycler_view, and tv_title is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of the wrong type that also
      // lacks a child therefore reports the missing id rather than a ClassCastException.
      return new MarketStockDetailDrawTypeDialogHorizontalBinding((SkinCompatLinearLayout) rootView,
          closeIcon, recyclerView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
