/*
 * Binds the view_order_history layout, a RecyclerView plus three title TextViews, into a parent
 * supplied by the caller. inflate attaches the layout to parent and binds parent itself, so
 * getRoot returns that parent. bind throws NullPointerException with the resource name of the
 * first of rv_history, tv_title1, tv_title2 and tv_title3 that it cannot find.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ViewOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ViewOrderHistoryBinding(@NonNull View root, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.root = root;
    this.rvHistory = rvHistory;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes before inflation, so no views are added when parent is null; the
    // exception message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_order_history, parent);
    // Binding parent rather than a freshly inflated view makes parent the root returned by
    // getRoot.
    return bind(parent);
  }

  @NonNull
  public static ViewOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with tv_title2 absent, the search stops after two hits, id stays R.id.tv_title2,
    // and tv_title3 is never looked up.
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new ViewOrderHistoryBinding(rootView, rvHistory, tvTitle1, tvTitle2, tvTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
