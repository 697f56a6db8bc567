/*
 * View binding for an empty-state layout whose root is a MarketCommonEmptyView holding one
 * TextView under R.id.marketEmpty. inflate creates the root unattached, optionally adds it to the
 * parent and hands it to bind. bind either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketCommonEmptyView;

public final class MarketCommonEmptyViewBinding implements ViewBinding {

  @NonNull
  private final MarketCommonEmptyView rootView;

  @NonNull
  public final TextView emptyText;

  private MarketCommonEmptyViewBinding(@NonNull MarketCommonEmptyView rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public MarketCommonEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_common_empty_view, parent, false);
    // Adding by hand after inflating with attachToRoot false keeps root pointing at the layout
    // root rather than the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketCommonEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast without a check, so a view of another class fails with ClassCastException
      // rather than with the missing-view error.
      return new MarketCommonEmptyViewBinding((MarketCommonEmptyView) rootView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
