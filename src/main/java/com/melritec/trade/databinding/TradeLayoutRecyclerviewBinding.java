/*
 * Binds the trade_layout_recyclerview layout, whose root view is itself the RecyclerView. inflate
 * creates the root, attaches it to a parent only on request, and binds it. bind does no child
 * lookup: it casts the given view and stores it twice.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.trade.R;

public final class TradeLayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private TradeLayoutRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand if attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.trade_layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // With no findChildViewById call to fail, this check is what turns a null rootView into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view passed in is a RecyclerView. Both fields
    // then refer to this one view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new TradeLayoutRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
