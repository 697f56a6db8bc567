/*
 * Binds the views of layout wealth_item_fund_distribution_ut to typed, non-null fields, in the
 * same way as the ut_2 binding but without its barrier and its two mmf text views. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves every required child by
 * id in a fixed order before the private constructor stores them. The first child that cannot be
 * found aborts the binding with a NullPointerException that names its id resource. Fields are
 * final and never change after construction.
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
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public final class WealthItemFundDistributionUtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHoldType;

  @NonNull
  public final WealthBlurNumberTextView tvCollapsePl;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2Title;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final WealthBlurNumberTextView tvHoldIncome;

  @NonNull
  public final WealthBlurNumberTextView tvNewIncome;

  @NonNull
  public final TextView tvTitleHoldIncome;

  @NonNull
  public final TextView tvTitleNewIncome;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to the views it references.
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
   * Private; only bind calls it, and only after every view has been found, so no field can be
   * null.
   */
  private WealthItemFundDistributionUtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHoldType,
      @NonNull WealthBlurNumberTextView tvCollapsePl, @NonNull TextView tvHeader1,
      @NonNull TextView tvHeader2Title, @NonNull TextView tvHeader3,
      @NonNull WealthBlurNumberTextView tvHoldIncome, @NonNull WealthBlurNumberTextView tvNewIncome,
      @NonNull TextView tvTitleHoldIncome, @NonNull TextView tvTitleNewIncome,
      @NonNull Group wealthGroupUt, @NonNull RecyclerView wealthRecycleViewUt,
      @NonNull TextView wealthTvUtTitle, @NonNull WealthBlurNumberTextView wealthTvUtTotalValue,
      @NonNull ConstraintLayout wealthViewGroupContent, @NonNull DividerView wealthViewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHoldType = ivHoldType;
    this.tvCollapsePl = tvCollapsePl;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2Title = tvHeader2Title;
    this.tvHeader3 = tvHeader3;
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
  public static WealthItemFundDistributionUtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params on the root, and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemFundDistributionUtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated item root, not the parent, comes back
    // and goes to bind; any attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.wealth_item_fund_distribution_ut, parent, false);
    // The only use of parent, so null is allowed only together with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below and stops at the first one missing; later ids are not
   * examined, so fixing one missing view can expose the next on the following run.
   */
  @NonNull
  public static WealthItemFundDistributionUtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // with iv_arrow found but iv_hold_type absent, the exception names iv_hold_type.
    missingId: {
      id = R.id.iv_arrow;
      // The generic lookup casts to the declared type, so a view of the wrong class under this id
      // throws ClassCastException instead of reaching the break.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_hold_type;
      ImageView ivHoldType = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldType == null) {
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

      id = R.id.tv_header_2_title;
      TextView tvHeader2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2Title == null) {
        break missingId;
      }

      id = R.id.tv_header_3;
      TextView tvHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader3 == null) {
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

      // A plain cast with no null check; a root of another class fails here with
      // ClassCastException.
      ConstraintLayout wealthViewGroupContent = (ConstraintLayout) rootView;

      id = R.id.wealth_view_line;
      DividerView wealthViewLine = ViewBindings.findChildViewById(rootView, id);
      if (wealthViewLine == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast root fills both rootView and
      // wealthViewGroupContent.
      return new WealthItemFundDistributionUtBinding((ConstraintLayout) rootView, ivArrow,
          ivHoldType, tvCollapsePl, tvHeader1, tvHeader2Title, tvHeader3, tvHoldIncome, tvNewIncome,
          tvTitleHoldIncome, tvTitleNewIncome, wealthGroupUt, wealthRecycleViewUt, wealthTvUtTitle,
          wealthTvUtTotalValue, wealthViewGroupContent, wealthViewLine);
    }
    // Runs only after a break; the numeric id is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced; the message names the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
