/*
 * Wraps the item_chose_stock_supply_recommend_inner layout so callers reach its views through
 * fields instead of lookups. inflate builds the view tree and hands it to bind. bind checks for
 * the name text view and either returns a binding or throws an exception naming the missing ID.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemChoseStockSupplyRecommendInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView nameView;

  private ItemChoseStockSupplyRecommendInnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView nameView) {
    // rootView and contentLayout end up as the same LinearLayout, because bind passes the root
    // view for both.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseStockSupplyRecommendInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseStockSupplyRecommendInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params.
    // Attaching happens below, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_chose_stock_supply_recommend_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseStockSupplyRecommendInnerBinding bind(@NonNull View rootView) {
    // The root itself must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemChoseStockSupplyRecommendInnerBinding((LinearLayout) rootView, contentLayout,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
