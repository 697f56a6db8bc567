/*
 * Holds direct references to the eight views of the market_view_sponsor_detail layout, so callers
 * can reach them without repeated lookups. inflate adds the layout's views into a given parent and
 * then hands that parent to bind. bind resolves each view by its resource id in a fixed order and
 * either builds the holder or throws, naming the first id it did not find. Once built, the
 * holder's fields never change, and getRoot returns whatever view bind was given, which after
 * inflate is the parent itself.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewSponsorDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llCompar;

  @NonNull
  public final LinearLayout llSponsor;

  @NonNull
  public final LinearLayout llUnderwriter;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView tvNotAvailableExpects;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvSponsorName;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been found and is non-null.
   */
  private MarketViewSponsorDetailBinding(@NonNull View rootView, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llCompar, @NonNull LinearLayout llSponsor,
      @NonNull LinearLayout llUnderwriter, @NonNull RelativeLayout rlDetail,
      @NonNull TextView tvNotAvailableExpects, @NonNull TextView tvSponsor,
      @NonNull TextView tvSponsorName) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.llCompar = llCompar;
    this.llSponsor = llSponsor;
    this.llUnderwriter = llUnderwriter;
    this.rlDetail = rlDetail;
    this.tvNotAvailableExpects = tvNotAvailableExpects;
    this.tvSponsor = tvSponsor;
    this.tvSponsorName = tvSponsorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewSponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so a caller from unchecked
    // code can still pass null; this check turns that into an exception named "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the binding is
    // built over parent rather than over the view this call returns.
    inflater.inflate(R.layout.market_view_sponsor_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewSponsorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the id that failed and the code after the block can name it.
    missingId: {
      id = R.id.iv_right_arrow;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_compar;
      LinearLayout llCompar = ViewBindings.findChildViewById(rootView, id);
      if (llCompar == null) {
        break missingId;
      }

      id = R.id.ll_sponsor;
      LinearLayout llSponsor = ViewBindings.findChildViewById(rootView, id);
      if (llSponsor == null) {
        break missingId;
      }

      id = R.id.ll_underwriter;
      LinearLayout llUnderwriter = ViewBindings.findChildViewById(rootView, id);
      if (llUnderwriter == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.tv_not_available_expects;
      TextView tvNotAvailableExpects = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableExpects == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      return new MarketViewSponsorDetailBinding(rootView, ivRightArrow, llCompar, llSponsor,
          llUnderwriter, rlDetail, tvNotAvailableExpects, tvSponsor, tvSponsorName);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so a missing
    // tv_sponsor yields a message ending in that name; because lookups run in declaration order,
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
