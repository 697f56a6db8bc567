/*
 * Plain ViewBinding for the news_section_banner_item layout, holding its RelativeLayout root and
 * nine child views. These are a rounded banner image, an envelope icon, time and title texts, two
 * RoundButtons, a plain View for rb_tip_living and two nested RelativeLayouts. Both inflate
 * overloads inflate detached and pass the root to bind. bind looks up the nine ids one after
 * another and either builds the holder or throws a NullPointerException naming the first id not
 * found.
 */
package com.melritec.libnews.databinding;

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

import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

public final class NewsSectionBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView bannerImage;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final TextView newsTvNewsTime;

  @NonNull
  public final TextView newsTvNewsTitle;

  @NonNull
  public final RoundButton rbReserve;

  @NonNull
  public final RoundButton rbTip;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View rbTipLiving;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlStatusLiving;

  private NewsSectionBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView bannerImage, @NonNull ImageView ivRedEnvelope,
      @NonNull TextView newsTvNewsTime, @NonNull TextView newsTvNewsTitle,
      @NonNull RoundButton rbReserve, @NonNull RoundButton rbTip, @NonNull View rbTipLiving,
      @NonNull RelativeLayout rlNews, @NonNull RelativeLayout rlStatusLiving) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.ivRedEnvelope = ivRedEnvelope;
    this.newsTvNewsTime = newsTvNewsTime;
    this.newsTvNewsTitle = newsTvNewsTitle;
    this.rbReserve = rbReserve;
    this.rbTip = rbTip;
    this.rbTipLiving = rbTipLiving;
    this.rlNews = rlNews;
    this.rlStatusLiving = rlStatusLiving;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSectionBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSectionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind requires. When
    // attachToParent is true, the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.news_section_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSectionBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if rb_tip is absent,
    // the five earlier lookups succeed, id is left as R.id.rb_tip, and the thrown message names
    // that resource.
    missingId: {
      id = R.id.banner_image;
      RoundImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id =  R.id.iv_red_envelope;
      ImageView ivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      id =  R.id.news_tv_news_time;
      TextView newsTvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTvNewsTime == null) {
        break missingId;
      }

      id =  R.id.news_tv_news_title;
      TextView newsTvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTvNewsTitle == null) {
        break missingId;
      }

      id =  R.id.rb_reserve;
      RoundButton rbReserve = ViewBindings.findChildViewById(rootView, id);
      if (rbReserve == null) {
        break missingId;
      }

      id =  R.id.rb_tip;
      RoundButton rbTip = ViewBindings.findChildViewById(rootView, id);
      if (rbTip == null) {
        break missingId;
      }

      id =  R.id.rb_tip_living;
      View rbTipLiving = ViewBindings.findChildViewById(rootView, id);
      if (rbTipLiving == null) {
        break missingId;
      }

      id =  R.id.rl_news;
      RelativeLayout rlNews = ViewBindings.findChildViewById(rootView, id);
      if (rlNews == null) {
        break missingId;
      }

      id =  R.id.rl_status_living;
      RelativeLayout rlStatusLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusLiving == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new NewsSectionBannerItemBinding((RelativeLayout) rootView, bannerImage, ivRedEnvelope,
          newsTvNewsTime, newsTvNewsTitle, rbReserve, rbTip, rbTipLiving, rlNews, rlStatusLiving);
    }
    // getResourceName returns the full package:type/entry name, which in the rb_tip case above
    // ends in id/rb_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
