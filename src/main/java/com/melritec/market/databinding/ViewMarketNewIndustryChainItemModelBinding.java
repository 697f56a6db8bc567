/*
 * Gives typed access to the twelve child views of the view_market_new_industry_chain_item_model
 * layout, whose root is a MarketIndustryChainItemModelView. inflate creates the layout and
 * forwards its root to bind, and bind can also take a root inflated elsewhere. bind resolves every
 * child in a fixed order before the private constructor runs, so no partly bound instance is
 * returned.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryChainItemModelView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewMarketNewIndustryChainItemModelBinding implements ViewBinding {
  @NonNull
  private final MarketIndustryChainItemModelView rootView;

  @NonNull
  public final ConstraintLayout clChildIndustry;

  @NonNull
  public final Group groupMix;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final AppCompatTextView tvChildIndustry;

  @NonNull
  public final AppCompatTextView tvChildIndustryEnd;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvIndustryName;

  @NonNull
  public final MarqueTextView tvMixStock;

  @NonNull
  public final AppCompatTextView tvMixTips;

  @NonNull
  public final AppCompatTextView tvMixTitle;

  @NonNull
  public final AppCompatTextView tvRiseFall;

  @NonNull
  public final AppCompatTextView tvTips;

  private ViewMarketNewIndustryChainItemModelBinding(@NonNull MarketIndustryChainItemModelView rootView,
      @NonNull ConstraintLayout clChildIndustry, @NonNull Group groupMix,
      @NonNull RoundImageView imgHead, @NonNull AppCompatTextView tvChildIndustry,
      @NonNull AppCompatTextView tvChildIndustryEnd, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvIndustryName, @NonNull MarqueTextView tvMixStock,
      @NonNull AppCompatTextView tvMixTips, @NonNull AppCompatTextView tvMixTitle,
      @NonNull AppCompatTextView tvRiseFall, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clChildIndustry = clChildIndustry;
    this.groupMix = groupMix;
    this.imgHead = imgHead;
    this.tvChildIndustry = tvChildIndustry;
    this.tvChildIndustryEnd = tvChildIndustryEnd;
    this.tvCount = tvCount;
    this.tvIndustryName = tvIndustryName;
    this.tvMixStock = tvMixStock;
    this.tvMixTips = tvMixTips;
    this.tvMixTitle = tvMixTitle;
    this.tvRiseFall = tvRiseFall;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public MarketIndustryChainItemModelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketNewIndustryChainItemModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and its layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketNewIndustryChainItemModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets parent build the root's layout
    // parameters without adding it; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_market_new_industry_chain_item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketNewIndustryChainItemModelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, from cl_child_industry to tv_tips. When several
      // children are absent, only the first in this order is named: missing img_head and tv_tips
      // gives a message naming img_head.
      id = R.id.cl_child_industry;
      ConstraintLayout clChildIndustry = ViewBindings.findChildViewById(rootView, id);
      if (clChildIndustry == null) {
        break missingId;
      }

      id = R.id.group_mix;
      Group groupMix = ViewBindings.findChildViewById(rootView, id);
      if (groupMix == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_child_industry;
      AppCompatTextView tvChildIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIndustry == null) {
        break missingId;
      }

      id = R.id.tv_child_industry_end;
      AppCompatTextView tvChildIndustryEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIndustryEnd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_industry_name;
      AppCompatTextView tvIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryName == null) {
        break missingId;
      }

      id = R.id.tv_mix_stock;
      MarqueTextView tvMixStock = ViewBindings.findChildViewById(rootView, id);
      if (tvMixStock == null) {
        break missingId;
      }

      id = R.id.tv_mix_tips;
      AppCompatTextView tvMixTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMixTips == null) {
        break missingId;
      }

      id = R.id.tv_mix_title;
      AppCompatTextView tvMixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMixTitle == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall;
      AppCompatTextView tvRiseFall = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseFall == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException.
      return new ViewMarketNewIndustryChainItemModelBinding((MarketIndustryChainItemModelView) rootView,
          clChildIndustry, groupMix, imgHead, tvChildIndustry, tvChildIndustryEnd, tvCount,
          tvIndustryName, tvMixStock, tvMixTips, tvMixTitle, tvRiseFall, tvTips);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/tv_tips; if the ID is unknown to these resources it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
