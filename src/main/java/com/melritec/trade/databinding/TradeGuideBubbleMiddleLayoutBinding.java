/*
 * Inflates or wraps the trade_guide_bubble_middle_layout view and exposes its root LinearLayout
 * and one RoundButton. Both inflate paths end in bind, which looks up the button and throws if it
 * is absent. A returned binding therefore always holds both views.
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

public final class TradeGuideBubbleMiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundButton tipsButton;

  private TradeGuideBubbleMiddleLayoutBinding(@NonNull LinearLayout rootLayout,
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
   * With no parent, nothing is attached and the root gets no parent layout parameters.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view by hand, so bind sees the same root in both
   * cases. parent must be non-null whenever attachToParent is true, or addView is called on null.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_guide_bubble_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tips_text;
      RoundButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      return new TradeGuideBubbleMiddleLayoutBinding((LinearLayout) rootView, tipsButton);
    }
    // Reached only through the break. id still holds R.id.tv_tips_text, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
