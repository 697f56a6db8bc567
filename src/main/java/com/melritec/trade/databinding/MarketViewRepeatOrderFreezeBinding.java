/*
 * Holds the views of the market_view_repeat_order_freeze layout, whose root must be a
 * LinearLayout. The views are a content text and a no-repeat row with its checkbox and label.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then binds the new root. bind checks the four ids in order and throws for the first one that is
 * absent.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketViewRepeatOrderFreezeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox noRepeatCheckBox;

  @NonNull
  public final LinearLayout noRepeatLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noRepeatText;

  private MarketViewRepeatOrderFreezeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox noRepeatCheckBox, @NonNull LinearLayout noRepeatLayout,
      @NonNull TextView contentText, @NonNull TextView noRepeatText) {
    this.rootView = rootView;
    this.noRepeatCheckBox = noRepeatCheckBox;
    this.noRepeatLayout = noRepeatLayout;
    this.contentText = contentText;
    this.noRepeatText = noRepeatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewRepeatOrderFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout parameters are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewRepeatOrderFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true needs a non-null parent, or the
    // addView call throws.
    View root = inflater.inflate(R.layout.market_view_repeat_order_freeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewRepeatOrderFreezeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The labelled block is left at the first missing view, with id still holding that view's id
    // for the message.
    missingId: {
      id = R.id.cb_no_repeat;
      CheckBox noRepeatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noRepeatCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_no_repeat;
      LinearLayout noRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRepeatLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_no_repeat;
      TextView noRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (noRepeatText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new MarketViewRepeatOrderFreezeBinding((LinearLayout) rootView, noRepeatCheckBox,
          noRepeatLayout, contentText, noRepeatText);
    }
    // getResourceName gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
