/*
 * Binds the factor view layout with plain view binding rather than data binding, so there are no
 * dirty flags or rebinds. bind looks up four child views by id under a given root and returns them
 * as final fields. inflate adds the layout's views into the given parent and then calls bind on
 * that parent, so the parent becomes the binding's root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.treeview.widget.GysoTreeView;
import com.melritec.market.R;

public final class MarketStockDetailDeepFactorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View clickTreeView;

  @NonNull
  public final View maskView;

  @NonNull
  public final GysoTreeView treeView;

  @NonNull
  public final TextView moreText;

  private MarketStockDetailDeepFactorViewBinding(@NonNull View rootView, @NonNull View clickTreeView,
      @NonNull View maskView, @NonNull GysoTreeView treeView, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.clickTreeView = clickTreeView;
    this.maskView = maskView;
    this.treeView = treeView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailDeepFactorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated straight into it; a null parent fails here
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent's subtree for them.
    inflater.inflate(R.layout.market_stock_detail_deep_factor_view, parent);
    return MarketStockDetailDeepFactorViewBinding.bind(parent);
  }

  @NonNull
  public static MarketStockDetailDeepFactorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when one fails the break leaves id naming the
    // missing view; for example, if tree_view is absent, id holds R.id.tree_view and its name goes
    // into the exception.
    missingId: {
      id = R.id.click_tree_view;
      View clickTreeView = ViewBindings.findChildViewById(rootView, id);
      if (clickTreeView == null) {
        break missingId;
      }

      id = R.id.mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tree_view;
      GysoTreeView treeView = ViewBindings.findChildViewById(rootView, id);
      if (treeView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new MarketStockDetailDeepFactorViewBinding(rootView, clickTreeView, maskView, treeView,
          moreText);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
