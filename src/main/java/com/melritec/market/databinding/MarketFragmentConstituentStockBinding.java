/*
 * Binds the constituent-stock layout to typed fields: a capsule menu, a SmartRefreshLayout, a
 * nested header binding, an index line, a quote-tip row with its text, a content container and a
 * RecyclerView for the rows. Inflate creates the view tree and passes its root to bind. bind
 * resolves each required child in a fixed order and wraps the included header in its own binding.
 * It then either builds the unchanging instance or throws naming the first missing id, and getRoot
 * returns the root as a LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketFragmentConstituentStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CapsuleMenuView capsuleMenuView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeaderTitleFragmentConstituentStockBinding headerBinding;

  @NonNull
  public final View lineIndexView;

  @NonNull
  public final LinearLayout quoteTipLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView quoteTipText;

  private MarketFragmentConstituentStockBinding(@NonNull LinearLayout rootView,
      @NonNull CapsuleMenuView capsuleMenuView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HeaderTitleFragmentConstituentStockBinding headerBinding,
      @NonNull View lineIndexView, @NonNull LinearLayout quoteTipLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView dataList,
      @NonNull TextView quoteTipText) {
    this.rootView = rootView;
    this.capsuleMenuView = capsuleMenuView;
    this.refreshLayout = refreshLayout;
    this.headerBinding = headerBinding;
    this.lineIndexView = lineIndexView;
    this.quoteTipLayout = quoteTipLayout;
    this.contentLayout = contentLayout;
    this.dataList = dataList;
    this.quoteTipText = quoteTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentConstituentStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentConstituentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself, and addView then attaches it.
    // Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.market_fragment_constituent_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentConstituentStockBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // id tracks the view being checked, and break exits to the error path with id still set. If
    // capsult_menu and common_refresh_layout are found but in_view is not, the message names
    // in_view.
    missingId: {
      id = R.id.capsult_menu;
      CapsuleMenuView capsuleMenuView = ViewBindings.findChildViewById(rootView, id);
      if (capsuleMenuView == null) {
        break missingId;
      }

      id = R.id.common_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.in_view;
      View in_view = ViewBindings.findChildViewById(rootView, id);
      if (in_view == null) {
        break missingId;
      }
      // Runs only once in_view is found; the header binding resolves its own children, and an
      // exception from its bind propagates as is rather than through the message below.
      HeaderTitleFragmentConstituentStockBinding headerBinding = HeaderTitleFragmentConstituentStockBinding.bind(in_view);

      id = R.id.line_index_1;
      View lineIndexView = ViewBindings.findChildViewById(rootView, id);
      if (lineIndexView == null) {
        break missingId;
      }

      id = R.id.ll_quote_tip;
      LinearLayout quoteTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteTipLayout == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Same id name as the RecyclerView in the broker detail layout; the search runs only under
      // this rootView, so each binding finds its own list.
      id = R.id.rl_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tv_quote_tip;
      TextView quoteTipText = ViewBindings.findChildViewById(rootView, id);
      if (quoteTipText == null) {
        break missingId;
      }

      // Built only when all eight lookups pass; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new MarketFragmentConstituentStockBinding((LinearLayout) rootView, capsuleMenuView,
          refreshLayout, headerBinding, lineIndexView, quoteTipLayout, contentLayout, dataList,
          quoteTipText);
    }
    // getResourceName expands the int id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
