/*
 * Holds typed references to the views of the wealth_fragment_create_account2 layout, so callers
 * never look them up by id themselves. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up 35 required children one by one and, if all are found, passes them
 * with the root into the private constructor. The first lookup that returns null ends the process,
 * and an exception naming that id is thrown instead of a partly filled object being returned. All
 * fields are final and set once, so a binding stays tied to the one view tree it was made from.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.common.webview.LBBaseLogicWebLayout;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthStockCardActivateView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.iconfont.LBIconFontTextView;
import global.longbridge.libpierui.widget.RoundImageView;

import skin.support.widget.SkinCompatImageView;

/**
 * Instances only come from bind, because the constructor is private. The static inflate overloads
 * are the usual entry point, and they end in bind as well.
 */
public final class WealthFragmentCreateAccount2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView, and the value getRoot returns. It is a
   * different object from nsvContainer, which is a NestedScrollView found by id among the root's
   * descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared and looked up as a plain View, so the layout can use any view type for
   * space_banner_fixed without a cast failing.
   */
  @NonNull
  public final View bannerFixedSpace;

  @NonNull
  public final Space bottomBtnSpace;

  @NonNull
  public final Space btnSpace;

  @NonNull
  public final LBBaseLogicWebLayout cflWeb;

  @NonNull
  public final ConstraintLayout constraintLayoutSubmitted;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundButton deposit;

  @NonNull
  public final ImageView dashLine1;

  @NonNull
  public final ImageView dashLine2;

  @NonNull
  public final ImageView endOval1;

  @NonNull
  public final ImageView endOval2;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LBIconFontTextView getHelp;

  @NonNull
  public final View lineTimeLine;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final LBIconFontTextView tvManageCard;

  @NonNull
  public final RoundButton tvOpenOther;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress3Sub;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView tvProgress4Sub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoticeFrameView tipFrame;

  @NonNull
  public final RoundButton transfer;

  @NonNull
  public final RoundImageView vendorIcon;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final LinearLayout vendorLayout;

  @NonNull
  public final LinearLayout menusLayout;

  @NonNull
  public final WealthStockCardActivateView stockActiveView;

  @NonNull
  public final SkinCompatImageView topIcon;

  @NonNull
  public final ImageView topClock;

  @NonNull
  public final ImageView topOval1;

  @NonNull
  public final Space webSpace;

  /**
   * Only stores its arguments, with no checks, because bind has already rejected every null.
   * Several ImageView and TextView parameters sit side by side, so the compiler cannot catch two
   * of them being swapped in the call from bind.
   */
  private WealthFragmentCreateAccount2Binding(@NonNull NestedScrollView rootView,
      @NonNull View bannerFixedSpace, @NonNull Space bottomBtnSpace, @NonNull Space btnSpace,
      @NonNull LBBaseLogicWebLayout cflWeb,
      @NonNull ConstraintLayout constraintLayoutSubmitted, @NonNull TextView content,
      @NonNull RoundButton deposit, @NonNull ImageView dashLine1,
      @NonNull ImageView dashLine2, @NonNull ImageView endOval1,
      @NonNull ImageView endOval2, @NonNull LinearLayout featureLayout,
      @NonNull LBIconFontTextView getHelp, @NonNull View lineTimeLine,
      @NonNull NestedScrollView nsvContainer,
      @NonNull LBIconFontTextView tvManageCard, @NonNull RoundButton tvOpenOther,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvProgress3, @NonNull TextView tvProgress3Sub,
      @NonNull TextView tvProgress4, @NonNull TextView tvProgress4Sub,
      @NonNull TextView tvTitle, @NonNull NoticeFrameView tipFrame,
      @NonNull RoundButton transfer, @NonNull RoundImageView vendorIcon,
      @NonNull TextView vendorName, @NonNull LinearLayout vendorLayout,
      @NonNull LinearLayout menusLayout, @NonNull WealthStockCardActivateView stockActiveView,
      @NonNull SkinCompatImageView topIcon, @NonNull ImageView topClock, @NonNull ImageView topOval1,
      @NonNull Space webSpace) {
    this.rootView = rootView;
    this.bannerFixedSpace = bannerFixedSpace;
    this.bottomBtnSpace = bottomBtnSpace;
    this.btnSpace = btnSpace;
    this.cflWeb = cflWeb;
    this.constraintLayoutSubmitted = constraintLayoutSubmitted;
    this.content = content;
    this.deposit = deposit;
    this.dashLine1 = dashLine1;
    this.dashLine2 = dashLine2;
    this.endOval1 = endOval1;
    this.endOval2 = endOval2;
    this.featureLayout = featureLayout;
    this.getHelp = getHelp;
    this.lineTimeLine = lineTimeLine;
    this.nsvContainer = nsvContainer;
    this.tvManageCard = tvManageCard;
    this.tvOpenOther = tvOpenOther;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress3Sub = tvProgress3Sub;
    this.tvProgress4 = tvProgress4;
    this.tvProgress4Sub = tvProgress4Sub;
    this.tvTitle = tvTitle;
    this.tipFrame = tipFrame;
    this.transfer = transfer;
    this.vendorIcon = vendorIcon;
    this.vendorName = vendorName;
    this.vendorLayout = vendorLayout;
    this.menusLayout = menusLayout;
    this.stockActiveView = stockActiveView;
    this.topIcon = topIcon;
    this.topClock = topClock;
    this.topOval1 = topOval1;
    this.webSpace = webSpace;
  }

  /**
   * Returns the view given to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static WealthFragmentCreateAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentCreateAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching afterwards, so
    // root is the layout's own scroll view rather than the parent. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException. For example,
    // inflate(inflater, container, true) adds the scroll view to container and then binds it.
    View root = inflater.inflate(R.layout.wealth_fragment_create_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's NestedScrollView root. The final cast throws ClassCastException
   * for any other view type, but only after every child lookup has succeeded.
   */
  @NonNull
  public static WealthFragmentCreateAccount2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the missing view's id behind for the error message.
    int id;
    // In this labeled block, a null lookup breaks out with id still holding the id that failed,
    // while success returns from inside. So the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, and the first missing view is the one reported. If both
      // tv_title and tv_transfer were absent, only tv_title would appear in the message.
      id = R.id.cfl_web;
      LBBaseLogicWebLayout cflWeb = ViewBindings.findChildViewById(rootView, id);
      if (cflWeb == null) {
        break missingId;
      }

      id = R.id.constraint_layout_submitted;
      ConstraintLayout constraintLayoutSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubmitted == null) {
        break missingId;
      }

      id = R.id.iv_dash_line_1;
      ImageView dashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine1 == null) {
        break missingId;
      }

      id = R.id.iv_dash_line_2;
      ImageView dashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine2 == null) {
        break missingId;
      }

      id = R.id.iv_end_oval_1;
      ImageView endOval1 = ViewBindings.findChildViewById(rootView, id);
      if (endOval1 == null) {
        break missingId;
      }

      id = R.id.iv_end_oval_2;
      ImageView endOval2 = ViewBindings.findChildViewById(rootView, id);
      if (endOval2 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      SkinCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_clock;
      ImageView topClock = ViewBindings.findChildViewById(rootView, id);
      if (topClock == null) {
        break missingId;
      }

      id = R.id.iv_top_oval_1;
      ImageView topOval1 = ViewBindings.findChildViewById(rootView, id);
      if (topOval1 == null) {
        break missingId;
      }

      id = R.id.line_time_line;
      View lineTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (lineTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      LinearLayout featureLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout == null) {
        break missingId;
      }

      id = R.id.ll_menus;
      LinearLayout menusLayout = ViewBindings.findChildViewById(rootView, id);
      if (menusLayout == null) {
        break missingId;
      }

      id = R.id.ll_vendor;
      LinearLayout vendorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, so nsv_container must be a descendant and the root's own id would not match here.
      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.s_bottom_btn;
      Space bottomBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnSpace == null) {
        break missingId;
      }

      id = R.id.s_web;
      Space webSpace = ViewBindings.findChildViewById(rootView, id);
      if (webSpace == null) {
        break missingId;
      }

      id = R.id.space_banner_fixed;
      View bannerFixedSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerFixedSpace == null) {
        break missingId;
      }

      id = R.id.space_btn;
      Space btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.stock_active_view;
      WealthStockCardActivateView stockActiveView = ViewBindings.findChildViewById(rootView, id);
      if (stockActiveView == null) {
        break missingId;
      }

      id = R.id.tip_frame;
      NoticeFrameView tipFrame = ViewBindings.findChildViewById(rootView, id);
      if (tipFrame == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      RoundButton deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.tv_get_help;
      LBIconFontTextView getHelp = ViewBindings.findChildViewById(rootView, id);
      if (getHelp == null) {
        break missingId;
      }

      id = R.id.tv_manage_card;
      LBIconFontTextView tvManageCard = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCard == null) {
        break missingId;
      }

      id = R.id.tv_open_other;
      RoundButton tvOpenOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOther == null) {
        break missingId;
      }

      id = R.id.tv_progress1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress3_sub;
      TextView tvProgress3Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3Sub == null) {
        break missingId;
      }

      id = R.id.tv_progress4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_progress4_sub;
      TextView tvProgress4Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4Sub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      RoundButton transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.tv_vendor_icon;
      RoundImageView vendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (vendorIcon == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order exactly. The root goes
      // first and is cast here.
      return new WealthFragmentCreateAccount2Binding((NestedScrollView) rootView, bannerFixedSpace,
          bottomBtnSpace, btnSpace, cflWeb, constraintLayoutSubmitted, content, deposit,
          dashLine1, dashLine2, endOval1, endOval2, featureLayout, getHelp, lineTimeLine,
          nsvContainer, tvManageCard, tvOpenOther, tvProgress1, tvProgress2, tvProgress3,
          tvProgress3Sub, tvProgress4, tvProgress4Sub, tvTitle, tipFrame, transfer,
          vendorIcon, vendorName, vendorLayout, menusLayout, stockActiveView, topIcon,
          topClock, topOval1, webSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException means a layout lacking a required id is caught at
    // bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
