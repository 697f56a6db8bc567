/*
 * Binds the market_item_company_act_list_divider layout, a RelativeLayout root holding one expand
 * text view. inflate creates the layout and passes its root to bind, which finds tv_expand and
 * throws if it is absent. The layout field is the root itself, so it and getRoot refer to one
 * view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemCompanyActListDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView expand;

  @NonNull
  public final RelativeLayout layout;

  /**
   * layout and root receive the same object from bind, so either can be used to change the row.
   */
  private MarketItemCompanyActListDividerBinding(@NonNull RelativeLayout root,
      @NonNull TextView expand, @NonNull RelativeLayout layout) {
    this.root = root;
    this.expand = expand;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemCompanyActListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemCompanyActListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the new root, which bind casts to RelativeLayout.
    // Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.market_item_company_act_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemCompanyActListDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast directly with no id lookup, so it can never be reported as missing; a
      // root that is not a RelativeLayout fails here instead.
      RelativeLayout layout = (RelativeLayout) rootView;

      // tv_expand is the only child resolved, so it is the only id the exception below can name.
      id = R.id.tv_expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      return new MarketItemCompanyActListDividerBinding((RelativeLayout) rootView, expand, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
