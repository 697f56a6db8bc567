/*
 * Binds the stock detail base-info views, which are inflated straight into a required parent.
 * inflate adds the layout's views to parent and then binds parent, so the root here is that parent
 * as a plain View. bind requires seven children: an arrow image plus TextViews for change amount,
 * change rate, last price, status, name and code, and time. It throws naming the first one
 * missing.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class ViewTopicStockDetailBaseInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView changeAmount;

  @NonNull
  public final TextView changeRate;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatTextView stockNameCode;

  @NonNull
  public final TextView time;

  private ViewTopicStockDetailBaseInfoBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull TextView changeAmount, @NonNull TextView changeRate, @NonNull TextView lastPrice,
      @NonNull TextView status, @NonNull AppCompatTextView stockNameCode, @NonNull TextView time) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.changeAmount = changeAmount;
    this.changeRate = changeRate;
    this.lastPrice = lastPrice;
    this.status = status;
    this.stockNameCode = stockNameCode;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicStockDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime; without a parent the views could
    // not be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. bind then searches parent for them, so parent is what
    // must be passed on.
    inflater.inflate(R.layout.view_topic_stock_detail_base_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopicStockDetailBaseInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Seven lookups run in field order. A break leaves id on the absent view, and getResourceName
    // below converts it into a readable name.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView changeRate = ViewBindings.findChildViewById(rootView, id);
      if (changeRate == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView lastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Assigned as AppCompatTextView, so a view with this id that is another TextView type throws
      // ClassCastException at this line.
      id = R.id.tv_stock_name_code;
      AppCompatTextView stockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (stockNameCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // No root cast: rootView is stored as given, whatever its type.
      return new ViewTopicStockDetailBaseInfoBinding(rootView, arrow, changeAmount, changeRate,
          lastPrice, status, stockNameCode, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
