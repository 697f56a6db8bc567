/*
 * Binds one row of the trade_item_combined_fee layout: the root LinearLayout, also exposed as
 * container, plus a more icon, a tag button and four text views. Both inflate overloads pass the
 * inflated root to bind. bind looks up each child in a fixed order and throws on the first missing
 * one, so a returned binding never holds a null view.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeItemCombinedFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The same object as the root. bind obtains it by casting rootView, so container and getRoot()
   * return one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RoundButton tagButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView qtyText;

  @NonNull
  public final TextView timeText;

  private TradeItemCombinedFeeBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull ImageView moreIcon,
      @NonNull RoundButton tagButton, @NonNull TextView dateText, @NonNull TextView priceText,
      @NonNull TextView qtyText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.moreIcon = moreIcon;
    this.tagButton = tagButton;
    this.dateText = dateText;
    this.priceText = priceText;
    this.qtyText = qtyText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradeItemCombinedFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is not attached during inflation, so bind always receives the layout root. parent
   * must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static TradeItemCombinedFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_item_combined_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemCombinedFeeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // The order of these lookups decides which id the error names. For example, if tv_date and
      // tv_qty were both absent, the break would run with id equal to R.id.tv_date, since later
      // lookups never execute.
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      RoundButton tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView qtyText = ViewBindings.findChildViewById(rootView, id);
      if (qtyText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The root is passed twice, as
      // rootLayout and as container.
      return new TradeItemCombinedFeeBinding((LinearLayout) rootView, container, moreIcon,
          tagButton, dateText, priceText, qtyText, timeText);
    }
    // id holds the lookup that failed, because each step assigns id before searching. Its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
