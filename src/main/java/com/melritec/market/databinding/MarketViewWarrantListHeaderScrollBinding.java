/*
 * Plain view binding for the header scroll layout, with no variables or rebinding. The layout's
 * root must be a LinearLayout. inflate builds the tree, attaches it to the parent if asked, and
 * defers to bind. bind casts the root and looks up headerContainer inside it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * View binding for R.layout.market_view_warrant_list_header_scroll: the row of column headers that
 * WarrantListHeaderScrollView fills from the warrant config's heads.
 */
public final class MarketViewWarrantListHeaderScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  private MarketViewWarrantListHeaderScrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewWarrantListHeaderScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the new root is returned rather than the parent; attaching
    // happens next if requested.
    View root = inflater.inflate(R.layout.market_view_warrant_list_header_scroll, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewWarrantListHeaderScrollBinding bind(@NonNull View rootView) {
    // The cast needs the layout root to be a LinearLayout, otherwise it throws ClassCastException;
    // header_container is searched for only under that root.
    return new MarketViewWarrantListHeaderScrollBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.header_container));
  }
}
