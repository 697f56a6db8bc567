/*
 * Binds the round select button layout by inflating it straight into a required parent, which then
 * serves as the binding root. It resolves a content text view and a Space named viewDot beneath
 * that parent. Lookup stops at the first absent ID and reports it by name.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketSelectRoundButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final Space viewDot;

  private MarketSelectRoundButtonBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvContent, @NonNull Space viewDot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it receives the inflated views and becomes getRoot().
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is unused; binding is done against parent.
    inflater.inflate(R.layout.market_select_round_button, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketSelectRoundButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_content is missing, id stays tv_content and view_dot is never checked.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_dot;
      Space viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Keeps the passed view as the root without casting, so any View type is accepted.
      return new MarketSelectRoundButtonBinding(rootView, tvContent, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
