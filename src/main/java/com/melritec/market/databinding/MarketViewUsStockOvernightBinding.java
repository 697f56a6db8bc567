/*
 * Holds typed references to the seven views of the market_view_us_stock_overnight layout, all
 * found under a single root view. inflate puts the layout's views straight into a caller-supplied
 * parent and then binds that parent, so the parent becomes the root. bind can also be called by
 * itself on any view that already contains these views. A binding is only returned when every
 * lookup succeeds; otherwise bind throws, so each field of a built binding holds a view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewUsStockOvernightBinding implements ViewBinding {
  /**
   * This is whatever view bind was given. After inflate it is the caller's parent, not a view
   * created for this layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgBeforeAfterTip;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final AppCompatTextView tvUsOvernightPrice;

  @NonNull
  public final AppCompatTextView tvUsOvernightStatus;

  @NonNull
  public final AppCompatTextView tvUsOvernightTime;

  /**
   * Holds the ViewStub itself. The content it inflates is not looked up here, so that content has
   * to be reached through the stub.
   */
  @NonNull
  public final ViewStub vsUsOvernightDetail;

  private MarketViewUsStockOvernightBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgBeforeAfterTip,
      @NonNull ImageView ivShowHide, @NonNull AppCompatTextView tvUsOvernightPrice,
      @NonNull AppCompatTextView tvUsOvernightStatus, @NonNull AppCompatTextView tvUsOvernightTime,
      @NonNull ViewStub vsUsOvernightDetail) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgBeforeAfterTip = imgBeforeAfterTip;
    this.ivShowHide = ivShowHide;
    this.tvUsOvernightPrice = tvUsOvernightPrice;
    this.tvUsOvernightStatus = tvUsOvernightStatus;
    this.tvUsOvernightTime = tvUsOvernightTime;
    this.vsUsOvernightDetail = vsUsOvernightDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewUsStockOvernightBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this block skips the return and falls through to the exception below. The
    // first absent ID ends the search, so any later views are never checked and only one ID is
    // reported.
    missingId: {
      id = R.id.cl_content;
      // Searches the descendants of rootView. The result is cast to the declared type at this
      // assignment, so a view of another class under this ID throws ClassCastException here rather
      // than the missing-view exception.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.tv_us_overnight_price;
      AppCompatTextView tvUsOvernightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsOvernightPrice == null) {
        break missingId;
      }

      id = R.id.tv_us_overnight_status;
      AppCompatTextView tvUsOvernightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUsOvernightStatus == null) {
        break missingId;
      }

      id = R.id.tv_us_overnight_time;
      AppCompatTextView tvUsOvernightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsOvernightTime == null) {
        break missingId;
      }

      id = R.id.vs_us_overnight_detail;
      ViewStub vsUsOvernightDetail = ViewBindings.findChildViewById(rootView, id);
      if (vsUsOvernightDetail == null) {
        break missingId;
      }

      return new MarketViewUsStockOvernightBinding(rootView, clContent, imgBeforeAfterTip,
          ivShowHide, tvUsOvernightPrice, tvUsOvernightStatus, tvUsOvernightTime,
          vsUsOvernightDetail);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact layout ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketViewUsStockOvernightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent from a caller is rejected here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent.
    // bind below therefore searches parent's children rather than a new root.
    inflater.inflate(R.layout.market_view_us_stock_overnight, parent);
    return MarketViewUsStockOvernightBinding.bind(parent);
  }
}
