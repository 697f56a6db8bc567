/*
 * Inflates or wraps the trade_guide_bubble_middle_layout_chart view, exposing its root
 * LinearLayout and a single RoundButton. Both inflate overloads route through bind. bind fails
 * with an exception when the button id is not found, so every returned instance holds both views.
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

public final class TradeGuideBubbleMiddleLayoutChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundButton tipsButton;

  private TradeGuideBubbleMiddleLayoutChartBinding(@NonNull LinearLayout rootLayout,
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
   * Uses a null parent and no attachment, so no container layout parameters are applied.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation. It is added afterwards only when attachToParent
   * is true, and that case needs a non-null parent or addView is called on null.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_guide_bubble_middle_layout_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast needs rootView to be a LinearLayout, otherwise ClassCastException is thrown after the
   * lookup succeeds.
   */
  @NonNull
  public static TradeGuideBubbleMiddleLayoutChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tips_text;
      RoundButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      return new TradeGuideBubbleMiddleLayoutChartBinding((LinearLayout) rootView, tipsButton);
    }
    // Only the break leads here, with id left at R.id.tv_tips_text. Its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
