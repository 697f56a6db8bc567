/*
 * Binds the topic stock list layout, a JellyLayout root holding a RecyclerView. inflate inflates
 * the layout detached, attaches it to the parent only when asked, and passes the root to bind.
 * bind exposes the root twice, as the root and as jellyLayout, and looks up the recycler by id,
 * throwing a NullPointerException that names the id if it is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.scroll.JellyLayout;

public final class ViewTopicStockListBinding implements ViewBinding {
  @NonNull
  private final JellyLayout rootView;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final RecyclerView recycleViewStock;

  private ViewTopicStockListBinding(@NonNull JellyLayout rootView,
      @NonNull JellyLayout jellyLayout, @NonNull RecyclerView recycleViewStock) {
    this.rootView = rootView;
    this.jellyLayout = jellyLayout;
    this.recycleViewStock = recycleViewStock;
  }

  @Override
  @NonNull
  public JellyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_stock_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicStockListBinding bind(@NonNull View rootView) {
    // The root is the JellyLayout itself, so no lookup is needed; a root of another type throws
    // ClassCastException here.
    JellyLayout jellyLayout = (JellyLayout) rootView;

    int id;
    // With one lookup, a break always reports R.id.recycle_view_stock.
    missingId: {
      id = R.id.recycle_view_stock;
      RecyclerView recycleViewStock = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewStock == null) {
        break missingId;
      }

      return new ViewTopicStockListBinding((JellyLayout) rootView, jellyLayout, recycleViewStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
