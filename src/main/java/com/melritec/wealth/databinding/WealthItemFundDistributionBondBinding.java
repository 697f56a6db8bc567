/*
 * Binds the views of the wealth_item_fund_distribution_bond layout to typed fields, so callers
 * reach them without doing their own lookups. Both inflate methods inflate that layout and then
 * call bind. bind can also be called directly on a root that was inflated elsewhere. It looks up
 * each required child in a fixed order, stops at the first one that is absent and throws with that
 * id's resource name; otherwise it passes every view to the private constructor. A built instance
 * only holds these references and does no further lookups.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public final class WealthItemFundDistributionBondBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; contentRoot holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final WealthBlurNumberTextView collapsePl;

  /**
   * Not a separate child: bind fills this from the root itself, so getRoot() and contentRoot
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header3;

  @NonNull
  public final TextView header4;

  @NonNull
  public final ConstraintLayout horizontalContent;

  @NonNull
  public final SyncHorizontalScrollView horizontalScrollView;

  @NonNull
  public final WealthBlurNumberTextView holdIncome;

  @NonNull
  public final WealthBlurNumberTextView newIncome;

  @NonNull
  public final TextView titleHoldIncome;

  @NonNull
  public final TextView titleNewIncome;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides those views together.
   */
  @NonNull
  public final Group utGroup;

  @NonNull
  public final RecyclerView utRecycleView;

  @NonNull
  public final TextView utTitle;

  @NonNull
  public final WealthBlurNumberTextView utTotalValue;

  /**
   * Private, so the only way to get an instance is through bind, where every argument has already
   * passed a null check; the constructor just stores them.
   */
  private WealthItemFundDistributionBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull WealthBlurNumberTextView collapsePl, @NonNull ConstraintLayout contentRoot,
      @NonNull DividerView divider, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull TextView header3, @NonNull TextView header4, @NonNull ConstraintLayout horizontalContent,
      @NonNull SyncHorizontalScrollView horizontalScrollView,
      @NonNull WealthBlurNumberTextView holdIncome, @NonNull WealthBlurNumberTextView newIncome,
      @NonNull TextView titleHoldIncome, @NonNull TextView titleNewIncome, @NonNull Group utGroup,
      @NonNull RecyclerView utRecycleView, @NonNull TextView utTitle,
      @NonNull WealthBlurNumberTextView utTotalValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.collapsePl = collapsePl;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.horizontalContent = horizontalContent;
    this.horizontalScrollView = horizontalScrollView;
    this.holdIncome = holdIncome;
    this.newIncome = newIncome;
    this.titleHoldIncome = titleHoldIncome;
    this.titleNewIncome = titleNewIncome;
    this.utGroup = utGroup;
    this.utRecycleView = utRecycleView;
    this.utTitle = utTitle;
    this.utTotalValue = utTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes have no container to be resolved against;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static WealthItemFundDistributionBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemFundDistributionBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for that container; attachToRoot stays
    // false so that inflate returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.wealth_item_fund_distribution_bond, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants, not the root itself, so the view passed in must
   * be this layout's root.
   */
  @NonNull
  public static WealthItemFundDistributionBondBinding bind(@NonNull View rootView) {
    // Child views are looked up in turn; the id of the first missing one is reported.
    @SuppressWarnings("unused")
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path below, with
    // id still holding the id being searched; only a full pass reaches the return. Example:
    // iv_arrow is found but iv_arrow_left is not, so the block exits with id equal to
    // R.id.iv_arrow_left, and that name ends up in the message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.lb_horizontal_scroll_view;
      SyncHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_content;
      ConstraintLayout horizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContent == null) {
        break missingId;
      }

      id = R.id.tv_collapse_pl;
      WealthBlurNumberTextView collapsePl = ViewBindings.findChildViewById(rootView, id);
      if (collapsePl == null) {
        break missingId;
      }

      id = R.id.tv_header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.tv_header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.tv_header_3;
      TextView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.tv_header_4;
      TextView header4 = ViewBindings.findChildViewById(rootView, id);
      if (header4 == null) {
        break missingId;
      }

      id = R.id.tv_hold_income;
      WealthBlurNumberTextView holdIncome = ViewBindings.findChildViewById(rootView, id);
      if (holdIncome == null) {
        break missingId;
      }

      id = R.id.tv_new_income;
      WealthBlurNumberTextView newIncome = ViewBindings.findChildViewById(rootView, id);
      if (newIncome == null) {
        break missingId;
      }

      id = R.id.tv_title_hold_income;
      TextView titleHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (titleHoldIncome == null) {
        break missingId;
      }

      id = R.id.tv_title_new_income;
      TextView titleNewIncome = ViewBindings.findChildViewById(rootView, id);
      if (titleNewIncome == null) {
        break missingId;
      }

      id = R.id.wealth_group_ut;
      Group utGroup = ViewBindings.findChildViewById(rootView, id);
      if (utGroup == null) {
        break missingId;
      }

      id = R.id.wealth_recycle_view_ut;
      RecyclerView utRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (utRecycleView == null) {
        break missingId;
      }

      id = R.id.wealth_tv_ut_title;
      TextView utTitle = ViewBindings.findChildViewById(rootView, id);
      if (utTitle == null) {
        break missingId;
      }

      id = R.id.wealth_tv_ut_total_value;
      WealthBlurNumberTextView utTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (utTotalValue == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception, and only after all earlier
      // children were found.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Checked last, after the cast, so a missing wealth_view_line is reported only when every
      // other child is present and the root type is right.
      id = R.id.wealth_view_line;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and the same object goes into
      // contentRoot.
      return new WealthItemFundDistributionBondBinding((ConstraintLayout) rootView, arrow,
          arrowLeft, arrowRight, collapsePl, contentRoot, divider, header1, header2, header3,
          header4, horizontalContent, horizontalScrollView, holdIncome, newIncome, titleHoldIncome,
          titleNewIncome, utGroup, utRecycleView, utTitle, utTotalValue);
    }
    // getResourceName gives the id's full package:type/entry name, which is more readable than the
    // raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of inflate or bind without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
