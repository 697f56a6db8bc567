/*
 * Binds the layout_quote_change_header resource after it has been inflated into a caller's parent,
 * exposing a more icon and a TabPageIndicator. inflate adds the layout's views to the required
 * parent and binds that parent, so the parent becomes the binding's root. bind resolves the two
 * children and reports the first missing one by name.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public final class LayoutQuoteChangeHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, uncast; after inflate this is the caller's parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TabPageIndicator tpiStockChange;

  private LayoutQuoteChangeHeaderBinding(@NonNull View root, @NonNull ImageView ivMore,
      @NonNull TabPageIndicator tpiStockChange) {
    this.root = root;
    this.ivMore = ivMore;
    this.tpiStockChange = tpiStockChange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutQuoteChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater attaches to a non-null root by default here and returns that root, so the
    // result is not needed.
    inflater.inflate(R.layout.layout_quote_change_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQuoteChangeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tpi_stock_change;
      TabPageIndicator tpiStockChange = ViewBindings.findChildViewById(rootView, id);
      if (tpiStockChange == null) {
        break missingId;
      }

      return new LayoutQuoteChangeHeaderBinding(rootView, ivMore, tpiStockChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
