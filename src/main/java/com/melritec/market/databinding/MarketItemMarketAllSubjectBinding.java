/*
 * Binds the market_item_market_all_subject layout into final fields: a LinearLayout holding a
 * cover image with an overlay, title and content text, and a RecyclerView. Either inflate overload
 * inflates the layout and passes the result to bind. bind finds all six children by ID and builds
 * the instance only when every one of them is present. Callers then reach the views through the
 * public fields and the root through getRoot. No field changes after construction.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketItemMarketAllSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View marketImgOverlay;

  @NonNull
  public final RoundImageView marketIvCover;

  @NonNull
  public final TextView marketTvContent;

  @NonNull
  public final TextView marketTvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCover;

  private MarketItemMarketAllSubjectBinding(@NonNull LinearLayout root,
      @NonNull View marketImgOverlay, @NonNull RoundImageView marketIvCover,
      @NonNull TextView marketTvContent, @NonNull TextView marketTvTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCover) {
    this.root = root;
    this.marketImgOverlay = marketImgOverlay;
    this.marketIvCover = marketIvCover;
    this.marketTvContent = marketTvContent;
    this.marketTvTitle = marketTvTitle;
    this.recyclerView = recyclerView;
    this.rlCover = rlCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemMarketAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment is fixed to false so that
    // the single attach happens below through addView when asked. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.market_item_market_all_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllSubjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the lookup just tried, so a break out of this block leaves it
    // naming the missing view for the message below.
    missingId: {
      id = R.id.market_img_overlay;
      View marketImgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (marketImgOverlay == null) {
        break missingId;
      }

      id = R.id.market_iv_cover;
      RoundImageView marketIvCover = ViewBindings.findChildViewById(rootView, id);
      if (marketIvCover == null) {
        break missingId;
      }

      id = R.id.market_tv_content;
      TextView marketTvContent = ViewBindings.findChildViewById(rootView, id);
      if (marketTvContent == null) {
        break missingId;
      }

      // marketTvTitle is bound from the market_tv_tilte ID, so the layout must carry that exact ID
      // for this lookup to succeed.
      id = R.id.market_tv_tilte;
      TextView marketTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTvTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new MarketItemMarketAllSubjectBinding((LinearLayout) rootView, marketImgOverlay,
          marketIvCover, marketTvContent, marketTvTitle, recyclerView, rlCover);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
