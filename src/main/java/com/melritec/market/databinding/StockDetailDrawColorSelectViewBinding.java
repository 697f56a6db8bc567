/*
 * Gives typed access to the color selection panel: a CircularRevealCardView root holding a
 * RecyclerView. inflate creates the layout and hands it to bind, which casts the root, finds the
 * list by ID, and then either returns the binding or throws naming the absent view. The binding
 * keeps no state beyond these two references.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.market.R;

public final class StockDetailDrawColorSelectViewBinding implements ViewBinding {
  @NonNull
  private final CircularRevealCardView root;

  /**
   * Same instance as root, exposed publicly with the card type.
   */
  @NonNull
  public final CircularRevealCardView container;

  @NonNull
  public final RecyclerView colorSelectRv;

  private StockDetailDrawColorSelectViewBinding(@NonNull CircularRevealCardView root,
      @NonNull CircularRevealCardView container, @NonNull RecyclerView colorSelectRv) {
    this.root = root;
    this.container = container;
    this.colorSelectRv = colorSelectRv;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return root;
  }

  @NonNull
  public static StockDetailDrawColorSelectViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the card is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailDrawColorSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_detail_draw_color_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailDrawColorSelectViewBinding bind(@NonNull View rootView) {
    // The layout's root must be a CircularRevealCardView; otherwise ClassCastException is thrown
    // before the lookup.
    CircularRevealCardView container = (CircularRevealCardView) rootView;

    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_color_select;
      RecyclerView colorSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectRv == null) {
        break missingId;
      }

      return new StockDetailDrawColorSelectViewBinding((CircularRevealCardView) rootView, container,
          colorSelectRv);
    }
    // Reached only when rv_color_select is absent, the one ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
