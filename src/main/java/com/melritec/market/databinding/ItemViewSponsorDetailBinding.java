/*
 * Holds typed references to the views of the item_view_sponsor_detail layout, which is a
 * LinearLayout root with two TextViews. Callers either inflate the layout through an inflate
 * overload, which always ends in bind, or pass a view that is already inflated straight to bind.
 * bind looks up each child by ID in a fixed order. It builds the holder only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemViewSponsorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvSponsorNameSub;

  private ItemViewSponsorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSponsorName, @NonNull TextView tvSponsorNameSub) {
    this.rootView = rootView;
    this.tvSponsorName = tvSponsorName;
    this.tvSponsorNameSub = tvSponsorNameSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSponsorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params. The view is added below and only on request, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_sponsor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSponsorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block at once, with id still holding the ID that was
    // not found. Reaching the return means that all views were present.
    missingId: {
      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name_sub;
      TextView tvSponsorNameSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorNameSub == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ItemViewSponsorDetailBinding((LinearLayout) rootView, tvSponsorName,
          tvSponsorNameSub);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
