/*
 * Holds typed references to a popup layout whose root is a CircularRevealCardView holding a
 * RecyclerView. inflate builds the layout detached, optionally attaches it to a parent, and then
 * binds it. bind casts the root to the card type and looks up a single id, R.id.list, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.wealth.R;

public final class WealthPopwindowRepayCurrencySelectBinding implements ViewBinding {
  /**
   * Refers to the same object as cardView.
   */
  @NonNull
  private final CircularRevealCardView rootView;

  @NonNull
  public final CircularRevealCardView cardView;

  /**
   * RecyclerView bound from R.id.list.
   */
  @NonNull
  public final RecyclerView list;

  private WealthPopwindowRepayCurrencySelectBinding(@NonNull CircularRevealCardView rootView,
      @NonNull CircularRevealCardView cardView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.list = list;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static WealthPopwindowRepayCurrencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthPopwindowRepayCurrencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params without attaching; the code
    // below does any attaching.
    View root = inflater.inflate(R.layout.wealth_popwindow_repay_currency_select, parent, false);
    // If this is true, parent must be non-null; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthPopwindowRepayCurrencySelectBinding bind(@NonNull View rootView) {
    // The root card view is both the binding root and the exposed card view.
    CircularRevealCardView cardView = (CircularRevealCardView) rootView;

    // Set just before the only lookup, so the code after the block can always name it.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casts the same root again; if the root were not a card, the first cast above would already
      // have thrown.
      return new WealthPopwindowRepayCurrencySelectBinding((CircularRevealCardView) rootView,
          cardView, list);
    }
    // Reached only when R.id.list is not found among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
