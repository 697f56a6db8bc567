/*
 * Inflates or wraps the trade_guide_bubble_middle_layout_shares view, giving access to its root
 * LinearLayout and one RoundButton. Each inflate overload hands the inflated root to bind. bind
 * looks up the button and throws if it cannot be found, so no instance exists without both views.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeGuideBubbleMiddleLayoutSharesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundButton tipsButton;

  private TradeGuideBubbleMiddleLayoutSharesBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundButton tipsButton) {
    this.rootLayout = rootLayout;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutSharesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The explicit addView only runs for attachToParent true, which
   * therefore requires a non-null parent.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_guide_bubble_middle_layout_shares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout once the button is found. Any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutSharesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tips_text;
      RoundButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      return new TradeGuideBubbleMiddleLayoutSharesBinding((LinearLayout) rootView, tipsButton);
    }
    // The break leaves id set to R.id.tv_tips_text. Its full resource name is put into the thrown
    // exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
