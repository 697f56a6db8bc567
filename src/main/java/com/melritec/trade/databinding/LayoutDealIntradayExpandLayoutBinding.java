/*
 * Wraps the layout_deal_intraday_expand_layout layout, whose LinearLayout root holds a card
 * container and three text views for intraday status, time and margin ratio. inflate builds the
 * tree without attaching, adds it to the parent only on request, and calls bind. bind finds the
 * four children by id and constructs the binding once all are present. A missing view stops the
 * search and produces a NullPointerException carrying that view's resource name.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.melritec.libpierui.card.CardLinearLayout;

public final class LayoutDealIntradayExpandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardLinearLayout expandLayout;

  @NonNull
  public final TextView intradayStatus;

  @NonNull
  public final TextView intradayTime;

  @NonNull
  public final TextView marginRatio;

  private LayoutDealIntradayExpandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardLinearLayout expandLayout, @NonNull TextView intradayStatus,
      @NonNull TextView intradayTime, @NonNull TextView marginRatio) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.intradayStatus = intradayStatus;
    this.intradayTime = intradayTime;
    this.marginRatio = marginRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealIntradayExpandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealIntradayExpandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but is not attached to; attachment is the separate
    // step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_deal_intraday_expand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealIntradayExpandLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The card is looked up first, so its absence is reported even if the text views are missing
      // too.
      id = R.id.card_expand_layout;
      // findChildViewById searches the root's descendants, so the text views may sit inside the
      // card and still be found from the root.
      CardLinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.tv_intraday_status;
      TextView intradayStatus = ViewBindings.findChildViewById(rootView, id);
      if (intradayStatus == null) {
        break missingId;
      }

      id = R.id.tv_intraday_time;
      TextView intradayTime = ViewBindings.findChildViewById(rootView, id);
      if (intradayTime == null) {
        break missingId;
      }

      id = R.id.tv_margin_ratio;
      TextView marginRatio = ViewBindings.findChildViewById(rootView, id);
      if (marginRatio == null) {
        break missingId;
      }

      // Only the root is cast; the children were typed by the generic lookup, which would raise
      // ClassCastException on a mismatched view type.
      return new LayoutDealIntradayExpandLayoutBinding((LinearLayout) rootView, expandLayout,
          intradayStatus, intradayTime, marginRatio);
    }
    // id holds whichever lookup failed last, for example the margin-ratio id when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
