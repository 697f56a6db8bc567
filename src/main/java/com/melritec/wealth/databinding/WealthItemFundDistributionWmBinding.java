/*
 * Binds the views of layout wealth_item_fund_distribution_wm to typed, non-null fields. Compared
 * with the ut bindings, it adds left and right arrows, a SyncHorizontalScrollView, its content
 * layout and four header texts, and it has no hold-type image or header-two title. Each inflate
 * overload inflates the layout and passes the root to bind. bind looks up all required children by
 * id in a fixed order and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and are set once by the
 * private constructor.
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

public final class WealthItemFundDistributionWmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Typed as the app's SyncHorizontalScrollView, so the layout must declare that class under this
   * id, or bind fails on the cast.
   */
  @NonNull
  public final SyncHorizontalScrollView lbHorizontalScrollView;

  /**
   * Found by id among the root's children, so it is a different ConstraintLayout from the root
   * held in wealthViewGroupContent.
   */
  @NonNull
  public final ConstraintLayout llHorizontalContent;

  @NonNull
  public final WealthBlurNumberTextView tvCollapsePl;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvHeader4;

  @NonNull
  public final WealthBlurNumberTextView tvHoldIncome;

  @NonNull
  public final WealthBlurNumberTextView tvNewIncome;

  @NonNull
  public final TextView tvTitleHoldIncome;

  @NonNull
  public final TextView tvTitleNewIncome;

  /**
   * A ConstraintLayout Group; its visibility is applied to the views it references.
   */
  @NonNull
  public final Group wealthGroupUt;

  @NonNull
  public final RecyclerView wealthRecycleViewUt;

  @NonNull
  public final TextView wealthTvUtTitle;

  @NonNull
  public final WealthBlurNumberTextView wealthTvUtTotalValue;

  @NonNull
  public final ConstraintLayout wealthViewGroupContent;

  @NonNull
  public final DividerView wealthViewLine;

  /**
   * Private; bind is the only caller and passes it only views that were all found, so the
   * constructor needs no checks of its own.
   */
  private WealthItemFundDistributionWmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull SyncHorizontalScrollView lbHorizontalScrollView,
      @NonNull ConstraintLayout llHorizontalContent,
      @NonNull WealthBlurNumberTextView tvCollapsePl, @NonNull TextView tvHeader1,
      @NonNull TextView tvHeader2, @NonNull TextView tvHeader3, @NonNull TextView tvHeader4,
      @NonNull WealthBlurNumberTextView tvHoldIncome, @NonNull WealthBlurNumberTextView tvNewIncome,
      @NonNull TextView tvTitleHoldIncome, @NonNull TextView tvTitleNewIncome,
      @NonNull Group wealthGroupUt, @NonNull RecyclerView wealthRecycleViewUt,
      @NonNull TextView wealthTvUtTitle, @NonNull WealthBlurNumberTextView wealthTvUtTotalValue,
      @NonNull ConstraintLayout wealthViewGroupContent, @NonNull DividerView wealthViewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.lbHorizontalScrollView = lbHorizontalScrollView;
    this.llHorizontalContent = llHorizontalContent;
    this.tvCollapsePl = tvCollapsePl;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvHeader4 = tvHeader4;
    this.tvHoldIncome = tvHoldIncome;
    this.tvNewIncome = tvNewIncome;
    this.tvTitleHoldIncome = tvTitleHoldIncome;
    this.tvTitleNewIncome = tvTitleNewIncome;
    this.wealthGroupUt = wealthGroupUt;
    this.wealthRecycleViewUt = wealthRecycleViewUt;
    this.wealthTvUtTitle = wealthTvUtTitle;
    this.wealthTvUtTotalValue = wealthTvUtTotalValue;
    this.wealthViewGroupContent = wealthViewGroupContent;
    this.wealthViewLine = wealthViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemFundDistributionWmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemFundDistributionWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root rather than the parent;
    // the parent still supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.wealth_item_fund_distribution_wm, parent, false);
    // parent is used only here, so it may be null only while attachToParent is false, as in the
    // one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids; the lookups run in the order below and the
   * first one missing ends them, so only that id is reported.
   */
  @NonNull
  public static WealthItemFundDistributionWmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the failure; for
    // example, if iv_arrow and iv_arrow_left are found but iv_arrow_right is absent, the message
    // names iv_arrow_right and no later id is checked.
    missingId: {
      id = R.id.iv_arrow;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.lb_horizontal_scroll_view;
      SyncHorizontalScrollView lbHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lbHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_content;
      ConstraintLayout llHorizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalContent == null) {
        break missingId;
      }

      id = R.id.tv_collapse_pl;
      WealthBlurNumberTextView tvCollapsePl = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsePl == null) {
        break missingId;
      }

      id = R.id.tv_header_1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header_2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_header_3;
      TextView tvHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_header_4;
      TextView tvHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader4 == null) {
        break missingId;
      }

      id = R.id.tv_hold_income;
      WealthBlurNumberTextView tvHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldIncome == null) {
        break missingId;
      }

      id = R.id.tv_new_income;
      WealthBlurNumberTextView tvNewIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvNewIncome == null) {
        break missingId;
      }

      id = R.id.tv_title_hold_income;
      TextView tvTitleHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHoldIncome == null) {
        break missingId;
      }

      id = R.id.tv_title_new_income;
      TextView tvTitleNewIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewIncome == null) {
        break missingId;
      }

      id = R.id.wealth_group_ut;
      Group wealthGroupUt = ViewBindings.findChildViewById(rootView, id);
      if (wealthGroupUt == null) {
        break missingId;
      }

      id = R.id.wealth_recycle_view_ut;
      RecyclerView wealthRecycleViewUt = ViewBindings.findChildViewById(rootView, id);
      if (wealthRecycleViewUt == null) {
        break missingId;
      }

      id = R.id.wealth_tv_ut_title;
      TextView wealthTvUtTitle = ViewBindings.findChildViewById(rootView, id);
      if (wealthTvUtTitle == null) {
        break missingId;
      }

      id = R.id.wealth_tv_ut_total_value;
      WealthBlurNumberTextView wealthTvUtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (wealthTvUtTotalValue == null) {
        break missingId;
      }

      // A bare cast: a root that is not a ConstraintLayout throws ClassCastException here, and
      // this step cannot break out of the block.
      ConstraintLayout wealthViewGroupContent = (ConstraintLayout) rootView;

      id = R.id.wealth_view_line;
      DividerView wealthViewLine = ViewBindings.findChildViewById(rootView, id);
      if (wealthViewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast root is passed both as rootView and
      // as wealthViewGroupContent.
      return new WealthItemFundDistributionWmBinding((ConstraintLayout) rootView, ivArrow,
          ivArrowLeft, ivArrowRight, lbHorizontalScrollView, llHorizontalContent, tvCollapsePl,
          tvHeader1, tvHeader2, tvHeader3, tvHeader4, tvHoldIncome, tvNewIncome, tvTitleHoldIncome,
          tvTitleNewIncome, wealthGroupUt, wealthRecycleViewUt, wealthTvUtTitle,
          wealthTvUtTotalValue, wealthViewGroupContent, wealthViewLine);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced; the message names the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
