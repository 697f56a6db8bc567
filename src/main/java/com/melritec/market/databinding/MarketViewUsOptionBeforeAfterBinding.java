/*
 * Gives typed access to the views of the US option before/after layout: two ImageViews, a delay
 * TextView, three AppCompatTextViews and a ViewStub. inflate adds the layout's content to the
 * given parent and then binds the parent itself, so the parent becomes the binding's root. bind
 * can also be used on a view that already holds these children. Lookups run in a fixed order, and
 * the first missing child aborts construction with an exception that names it.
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

public final class MarketViewUsOptionBeforeAfterBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, rather than a view created
   * from this layout alone.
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

  private MarketViewUsOptionBeforeAfterBinding(@NonNull View rootView,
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
   * There is no overload without a parent, because the content must be added into an existing
   * container.
   */
  @NonNull
  public static MarketViewUsOptionBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here despite the annotation, with a NullPointerException that
    // names it, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches to parent, so the views are already in the hierarchy when
    // bind runs; a missing child then throws with those views left attached.
    inflater.inflate(R.layout.market_view_us_option_before_after, parent);
    // Binding parent instead of the inflated result means the lookups search all of parent's
    // descendants, including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static MarketViewUsOptionBeforeAfterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup; if both images are found but tv_delay is missing,
    // the message names tv_delay.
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

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new MarketViewUsOptionBeforeAfterBinding(rootView, imgBeforeAfterTip, ivShowHide,
          tvDelay, tvUsBeforeAfterPrice, tvUsBeforeAfterStatus, tvUsBeforeAfterTime,
          vsUsBeforeAfterDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
