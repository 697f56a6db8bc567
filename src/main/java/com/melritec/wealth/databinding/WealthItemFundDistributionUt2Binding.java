/*
 * Binds the views of layout wealth_item_fund_distribution_ut_2 to typed, non-null public fields so
 * callers can reach them without their own lookups. Both inflate overloads lead into bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only when
 * every one of them is present. A missing child stops the lookups at once and becomes a
 * NullPointerException naming that id's resource. The instance holds no other state, and its
 * fields are final, so they are set once and never reassigned.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public final class WealthItemFundDistributionUt2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierIncome;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHoldType;

  @NonNull
  public final TextView tvCollapseMmf;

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
  public final TextView tvTitleMmf;

  @NonNull
  public final TextView tvTitleNewIncome;

  /**
   * A ConstraintLayout Group; ConstraintLayout applies a change to its visibility to the views it
   * references rather than to the Group alone.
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
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores them without further checks.
   */
  private WealthItemFundDistributionUt2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierIncome, @NonNull ImageView ivArrow, @NonNull ImageView ivHoldType,
      @NonNull TextView tvCollapseMmf, @NonNull WealthBlurNumberTextView tvCollapsePl,
      @NonNull TextView tvHeader1, @NonNull TextView tvHeader2Title, @NonNull TextView tvHeader3,
      @NonNull WealthBlurNumberTextView tvHoldIncome, @NonNull WealthBlurNumberTextView tvNewIncome,
      @NonNull TextView tvTitleHoldIncome, @NonNull TextView tvTitleMmf,
      @NonNull TextView tvTitleNewIncome, @NonNull Group wealthGroupUt,
      @NonNull RecyclerView wealthRecycleViewUt, @NonNull TextView wealthTvUtTitle,
      @NonNull WealthBlurNumberTextView wealthTvUtTotalValue,
      @NonNull ConstraintLayout wealthViewGroupContent, @NonNull DividerView wealthViewLine) {
    this.rootView = rootView;
    this.barrierIncome = barrierIncome;
    this.ivArrow = ivArrow;
    this.ivHoldType = ivHoldType;
    this.tvCollapseMmf = tvCollapseMmf;
    this.tvCollapsePl = tvCollapsePl;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2Title = tvHeader2Title;
    this.tvHeader3 = tvHeader3;
    this.tvHoldIncome = tvHoldIncome;
    this.tvNewIncome = tvNewIncome;
    this.tvTitleHoldIncome = tvTitleHoldIncome;
    this.tvTitleMmf = tvTitleMmf;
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
  public static WealthItemFundDistributionUt2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent,
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemFundDistributionUt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent still supplies layout params for the
    // root's layout attributes, but attaching is left to addView below, so inflate returns the
    // item's root, not the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.wealth_item_fund_distribution_ut_2, parent, false);
    // parent is only used here, so a null parent is acceptable only while attachToParent is false,
    // as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, provided its children carry these ids; the
   * checks run in the order below and stop at the first miss, so only one id is reported even when
   * several are absent.
   */
  @NonNull
  public static WealthItemFundDistributionUt2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break the variable still holds the failed
    // one; for example, if the barrier is found but iv_arrow is absent, id stays R.id.iv_arrow and
    // the exception names that id.
    missingId: {
      id = R.id.barrier_income;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but of another class fails with ClassCastException, not with the missing-view
      // exception.
      Barrier barrierIncome = ViewBindings.findChildViewById(rootView, id);
      if (barrierIncome == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_hold_type;
      ImageView ivHoldType = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldType == null) {
        break missingId;
      }

      id = R.id.tv_collapse_mmf;
      TextView tvCollapseMmf = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseMmf == null) {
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

      id = R.id.tv_title_mmf;
      TextView tvTitleMmf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMmf == null) {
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

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException; this step cannot break out of the block.
      ConstraintLayout wealthViewGroupContent = (ConstraintLayout) rootView;

      id = R.id.wealth_view_line;
      DividerView wealthViewLine = ViewBindings.findChildViewById(rootView, id);
      if (wealthViewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again and passed twice, as
      // rootView and as wealthViewGroupContent.
      return new WealthItemFundDistributionUt2Binding((ConstraintLayout) rootView, barrierIncome,
          ivArrow, ivHoldType, tvCollapseMmf, tvCollapsePl, tvHeader1, tvHeader2Title, tvHeader3,
          tvHoldIncome, tvNewIncome, tvTitleHoldIncome, tvTitleMmf, tvTitleNewIncome, wealthGroupUt,
          wealthRecycleViewUt, wealthTvUtTitle, wealthTvUtTotalValue, wealthViewGroupContent,
          wealthViewLine);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException although nothing was dereferenced; the message carries the
    // resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
