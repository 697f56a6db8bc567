/*
 * Binds one research entry row, whose root is a LinearLayout holding a pin text and a title text.
 * Callers either inflate it alone or bind an existing view of this layout. The card binding in
 * this package binds each of its three included research rows through bind.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.search.R;

public final class MarketSearchMainDolphinCardResearchItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final TextView titleText;

  private MarketSearchMainDolphinCardResearchItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pinText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pinText = pinText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, and not attached.
   */
  @NonNull
  public static MarketSearchMainDolphinCardResearchItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSearchMainDolphinCardResearchItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by hand so that bind always sees the row root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_search_main_dolphin_card_research_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSearchMainDolphinCardResearchItemViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that a failure can report which view was not found; tv_pin
    // is checked before tv_title.
    int id;
    missingId: {
      id = R.id.tv_pin;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both views were found. The cast requires the root to be a LinearLayout, else it throws
      // ClassCastException.
      return new MarketSearchMainDolphinCardResearchItemViewBinding((LinearLayout) rootView, pinText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
