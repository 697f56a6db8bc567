/*
 * Gives typed access to the views of the US stock before/after layout: two ImageViews, a delay
 * TextView, three AppCompatTextViews and a ViewStub for further detail. inflate places the
 * layout's content into the given parent and binds that parent, which becomes the root returned by
 * getRoot. bind works on any view that already contains these children, checks them in a fixed
 * order and throws on the first one missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewUsStockBeforeAfterBinding implements ViewBinding {
  /**
   * This is the container that holds the content, not a view inflated from this layout on its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgBeforeAfterTip;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final AppCompatTextView tvUsBeforeAfterPrice;

  @NonNull
  public final AppCompatTextView tvUsBeforeAfterStatus;

  @NonNull
  public final AppCompatTextView tvUsBeforeAfterTime;

  @NonNull
  public final ViewStub vsUsBeforeAfterDetail;

  private MarketViewUsStockBeforeAfterBinding(@NonNull View rootView,
      @NonNull ImageView imgBeforeAfterTip, @NonNull ImageView ivShowHide,
      @NonNull TextView tvDelay, @NonNull AppCompatTextView tvUsBeforeAfterPrice,
      @NonNull AppCompatTextView tvUsBeforeAfterStatus,
      @NonNull AppCompatTextView tvUsBeforeAfterTime,
      @NonNull ViewStub vsUsBeforeAfterDetail) {
    this.rootView = rootView;
    this.imgBeforeAfterTip = imgBeforeAfterTip;
    this.ivShowHide = ivShowHide;
    this.tvDelay = tvDelay;
    this.tvUsBeforeAfterPrice = tvUsBeforeAfterPrice;
    this.tvUsBeforeAfterStatus = tvUsBeforeAfterStatus;
    this.tvUsBeforeAfterTime = tvUsBeforeAfterTime;
    this.vsUsBeforeAfterDetail = vsUsBeforeAfterDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parented form exists, because the layout's content is added directly into the
   * container.
   */
  @NonNull
  public static MarketViewUsStockBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException named "parent" before inflation, so nothing
    // is added when the argument is missing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches immediately; if bind then fails, the
    // inflated views stay in parent.
    inflater.inflate(R.layout.market_view_us_stock_before_after, parent);
    // The lookups run over every descendant of parent, so a view with a matching ID that was
    // already in parent could be found instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static MarketViewUsStockBeforeAfterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id still set; for example, if only tv_us_before_after_time is missing,
    // id is R.id.tv_us_before_after_time when the message is built.
    missingId: {
      id = R.id.imgBeforeAfterTip;
      ImageView imgBeforeAfterTip = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeAfterTip == null) {
        break missingId;
      }

      id = R.id.iv_show_hide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_us_before_after_price;
      AppCompatTextView tvUsBeforeAfterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsBeforeAfterPrice == null) {
        break missingId;
      }

      id = R.id.tv_us_before_after_status;
      AppCompatTextView tvUsBeforeAfterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUsBeforeAfterStatus == null) {
        break missingId;
      }

      id = R.id.tv_us_before_after_time;
      AppCompatTextView tvUsBeforeAfterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsBeforeAfterTime == null) {
        break missingId;
      }

      id = R.id.vs_us_before_after_detail;
      ViewStub vsUsBeforeAfterDetail = ViewBindings.findChildViewById(rootView, id);
      if (vsUsBeforeAfterDetail == null) {
        break missingId;
      }

      // No cast is applied to the root, so unlike in the LinearLayout bindings, the type of the
      // root view cannot cause a failure here.
      return new MarketViewUsStockBeforeAfterBinding(rootView, imgBeforeAfterTip, ivShowHide,
          tvDelay, tvUsBeforeAfterPrice, tvUsBeforeAfterStatus, tvUsBeforeAfterTime,
          vsUsBeforeAfterDetail);
    }
    // Only reachable through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
