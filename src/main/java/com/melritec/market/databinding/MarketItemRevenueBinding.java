/*
 * Binds the revenue item layout: a LinearLayout row with a circle image, a business name text, a
 * business value text and a percent text. inflate creates the row and optionally attaches it. bind
 * then resolves the four children by id, in the same order as the fields, and throws naming the
 * first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemRevenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessValue;

  /**
   * The only AppCompatTextView here; the view with id tv_percent must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPercent;

  private MarketItemRevenueBinding(@NonNull LinearLayout root, @NonNull ImageView ivCircle,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessValue,
      @NonNull AppCompatTextView tvPercent) {
    this.root = root;
    this.ivCircle = ivCircle;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessValue = tvBusinessValue;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemRevenueBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried as iv_circle, tv_business_name, tv_business_value, tv_percent; a break skips
    // the rest, so at most one missing id is ever reported.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }
      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }
      id = R.id.tv_business_value;
      TextView tvBusinessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessValue == null) {
        break missingId;
      }
      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }
      // The root cast runs last, after all four lookups succeed.
      return new MarketItemRevenueBinding((LinearLayout) rootView, ivCircle, tvBusinessName,
          tvBusinessValue, tvPercent);
    }
    // getResourceName gives the package:type/entry name of the id left by the failed lookup, used
    // only for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
