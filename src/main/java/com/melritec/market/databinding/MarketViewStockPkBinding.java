/*
 * Holds typed references to the image view and two text views of the stock PK layout, whose root
 * is a RelativeLayout. Instances come only from bind, which both inflate overloads call after
 * inflating. bind looks up each child by id in a fixed order and throws with the resource name of
 * the first one it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewStockPkBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStockPk;

  private MarketViewStockPkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPk,
      @NonNull TextView tvDesc, @NonNull TextView tvStockPk) {
    this.rootView = rootView;
    this.ivPk = ivPk;
    this.tvDesc = tvDesc;
    this.tvStockPk = tvStockPk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout parameters; adding happens
    // next and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_stock_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockPkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block stands in for nested ifs: each failed lookup leaves id holding the absent
    // view's id and breaks out to the exception below.
    missingId: {
      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_stock_pk;
      TextView tvStockPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPk == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new MarketViewStockPkBinding((RelativeLayout) rootView, ivPk, tvDesc, tvStockPk);
    }
    // getResourceName turns the numeric id into its name, so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
