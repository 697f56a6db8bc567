/*
 * Binds dialog_stock_filtered_item, a LinearLayout row holding an indicator name label and a
 * nested RecyclerView of sub-indicators. inflate builds the row and passes it to bind, which
 * resolves both children by id and either returns the wrapper or throws naming the missing one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class DialogStockFilteredItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubIndicator;

  @NonNull
  public final TextView tvIndicatorName;

  private DialogStockFilteredItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubIndicator, @NonNull TextView tvIndicatorName) {
    this.rootView = rootView;
    this.rvSubIndicator = rvSubIndicator;
    this.tvIndicatorName = tvIndicatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockFilteredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockFilteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the row is added
    // with addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_stock_filtered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockFilteredItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id is updated first, so the exception names the first absent child
    // even if both are missing.
    missingId: {
      id = R.id.rv_sub_indicator;
      RecyclerView rvSubIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvSubIndicator == null) {
        break missingId;
      }

      id = R.id.tv_indicator_name;
      TextView tvIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the row's root is not a LinearLayout.
      return new DialogStockFilteredItemBinding((LinearLayout) rootView, rvSubIndicator,
          tvIndicatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
