/*
 * Binds the wealth_fragment_portfolio_distribution_footer layout, a LinearLayout root with a
 * single required TextView for editing. Both inflate overloads end in bind, which finds that child
 * by id or throws a NullPointerException that names it.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthFragmentPortfolioDistributionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by the btn_edit id, the same id the empty-state binding uses; each
   * binding searches only its own root, so the two do not collide.
   */
  @NonNull
  public final TextView btnEdit;

  private WealthFragmentPortfolioDistributionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEdit) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent serves here only for layout parameters; it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_fragment_portfolio_distribution_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionFooterBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the id reported on failure is always btn_edit.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      return new WealthFragmentPortfolioDistributionFooterBinding((LinearLayout) rootView, btnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
