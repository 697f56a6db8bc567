/*
 * Inflates the my-RSP list fragment layout and exposes its root FrameLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate always routes through bind, which checks recycler_view first and
 * refresh_layout second. It throws a NullPointerException that names the first id not found.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TradeFragmentMyRspBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding only holds this layout, so refresh callbacks and finishing a refresh are left to
   * the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private TradeFragmentMyRspBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentMyRspBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container; use the three-argument
    // overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentMyRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_fragment_my_rsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentMyRspBinding bind(@NonNull View rootView) {
    String missingId;
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.refresh_layout;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The recycler and the refresh layout are returned as separate references even if one contains
    // the other. The root must be a FrameLayout for the cast to succeed.
    return new TradeFragmentMyRspBinding((FrameLayout) rootView, recyclerView, refreshLayout);
  }
}
