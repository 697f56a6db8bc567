/*
 * Binds the option-chain premarket-trading guide layout, whose root is a ConstraintLayout, and
 * exposes three descendants: a LinearLayout, a TextView and a plain View. Inflation passes the new
 * root to bind. bind resolves the three ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The binding is built only when all three lookups succeed.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class OptionChainGuidePremarketTradingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupGuideContainer;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view;

  private OptionChainGuidePremarketTradingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupGuideContainer, @NonNull TextView tvNext, @NonNull View view) {
    this.rootView = rootView;
    this.groupGuideContainer = groupGuideContainer;
    this.tvNext = tvNext;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionChainGuidePremarketTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionChainGuidePremarketTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params without attaching; addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.option_chain_guide_premarket_trading, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionChainGuidePremarketTradingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it on the missing view. For example, if
      // group_guide_container and tv_next are found but view is not, id is R.id.view.
      id = R.id.group_guide_container;
      LinearLayout groupGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupGuideContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // This lookup is typed as View, so any widget under this id is accepted; only its presence
      // is checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new OptionChainGuidePremarketTradingBinding((ConstraintLayout) rootView,
          groupGuideContainer, tvNext, view);
    }
    // The id is reported by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
