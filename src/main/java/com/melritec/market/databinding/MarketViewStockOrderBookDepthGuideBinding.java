/*
 * Binds the depth-guide layout, a ConstraintLayout root holding a close icon, a jump text and two
 * titles. The inflate overloads inflate the layout detached, add it to the parent when asked, and
 * hand the root to bind. bind finds the four children by id and stops with a NullPointerException
 * naming the first id it cannot find. The root serves twice, as getRoot and as guideContainer.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewStockOrderBookDepthGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same object as root; bind fills both from the view it is given.
   */
  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final AppCompatTextView jumpText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private MarketViewStockOrderBookDepthGuideBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout guideContainer,
      @NonNull AppCompatTextView jumpText, @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.guideContainer = guideContainer;
    this.jumpText = jumpText;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewStockOrderBookDepthGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockOrderBookDepthGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; when attachToParent is true,
    // parent must not be null, as addView is called on it.
    @NonNull View root = inflater.inflate(R.layout.market_view_stock_order_book_depth_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockOrderBookDepthGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it names the missing view;
    // if iv_close_depth_guide is found but tv_depth_guide_jump is not, the message names
    // tv_depth_guide_jump.
    missingId: {
      id = R.id.iv_close_depth_guide;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Taken from the root view itself rather than looked up, so it cannot trigger the missing-id
      // path; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout guideContainer = (ConstraintLayout) rootView;

      id = R.id.tv_depth_guide_jump;
      AppCompatTextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.tv_depth_guide_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_depth_guide_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded.
      return new MarketViewStockOrderBookDepthGuideBinding((ConstraintLayout) rootView, closeIcon,
          guideContainer, jumpText, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
