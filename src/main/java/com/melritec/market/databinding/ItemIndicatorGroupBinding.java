/*
 * Wraps the item_indicator_group layout, whose root is a LinearLayout, and exposes its group-name
 * text view and nested RecyclerView. Each inflate overload inflates without attaching, adds the
 * view to the parent itself when asked, and hands the layout root to bind. bind finds both
 * children and throws if either one is absent.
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

public final class ItemIndicatorGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubIndicator;

  @NonNull
  public final TextView tvIndicatorGroupName;

  private ItemIndicatorGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubIndicator, @NonNull TextView tvIndicatorGroupName) {
    this.rootView = rootView;
    this.rvSubIndicator = rvSubIndicator;
    this.tvIndicatorGroupName = tvIndicatorGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, while parent
    // still supplies layout params; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_indicator_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labelled block
    // leaves the id of the first missing view for the error message.
    missingId: {
      id = R.id.rv_sub_indicator;
      RecyclerView rvSubIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvSubIndicator == null) {
        break missingId;
      }

      id = R.id.tv_indicator_group_name;
      TextView tvIndicatorGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorGroupName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new ItemIndicatorGroupBinding((LinearLayout) rootView, rvSubIndicator,
          tvIndicatorGroupName);
    }
    // getResourceName gives the full package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
