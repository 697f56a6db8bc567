/*
 * Binds a ConstraintLayout-rooted container layout whose only child, a CommonCarouselVerticalView,
 * is exposed as optionsList. inflate inflates the layout and passes its root to bind, which finds
 * that one child by id. bind throws a NullPointerException naming the id if the child is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;

public final class MarketDiscoverOptionsChangeContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselVerticalView optionsList;

  private MarketDiscoverOptionsChangeContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselVerticalView optionsList) {
    this.rootView = rootView;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDiscoverOptionsChangeContainerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the container root for bind. Parent only informs
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_discover_options_change_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeContainerViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // With a single lookup, the only id a break can leave behind is R.id.rv_options_change.
    missingId: {
      id = R.id.rv_options_change;
      CommonCarouselVerticalView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MarketDiscoverOptionsChangeContainerViewBinding((ConstraintLayout) rootView,
          optionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
