/*
 * View binding for a searchable list screen: a search field, a RecyclerView, a side IndexView, an
 * empty-state container, a title and a cancel text, all under a LinearLayout root. inflate and
 * bind work as a pair. inflate only creates the view tree, and bind resolves the six children by
 * id, failing fast with the name of the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.IndexView;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.SearchEditTextView;

public final class ActivityChooseBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from fl_empty_container; the binding only exposes it, so any switching between it and
   * the list is up to the caller.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final IndexView indexView;

  /**
   * Bound from rv_business_name; businessSearch comes from sev_business and cancelButton from
   * tv_right_cancel.
   */
  @NonNull
  public final RecyclerView businessList;

  @NonNull
  public final SearchEditTextView businessSearch;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView titleView;

  private ActivityChooseBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull IndexView indexView,
      @NonNull RecyclerView businessList, @NonNull SearchEditTextView businessSearch,
      @NonNull TextView cancelButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.indexView = indexView;
    this.businessList = businessList;
    this.businessSearch = businessSearch;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so no container
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; with attachToParent true it must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_choose_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBusinessBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.index_view;
      IndexView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.rv_business_name;
      RecyclerView businessList = ViewBindings.findChildViewById(rootView, id);
      if (businessList == null) {
        break missingId;
      }

      id = R.id.sev_business;
      SearchEditTextView businessSearch = ViewBindings.findChildViewById(rootView, id);
      if (businessSearch == null) {
        break missingId;
      }

      id = R.id.tv_right_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; casting rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityChooseBusinessBinding((LinearLayout) rootView, emptyContainer, indexView,
          businessList, businessSearch, cancelButton, titleView);
    }
    // Example: if sev_business is absent, fl_empty_container, index_view and rv_business_name
    // pass, the fourth check breaks with id set to sev_business, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
