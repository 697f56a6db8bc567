/*
 * Holds direct references to the root ConstraintLayout and six required child views of
 * item_used_finance_layout. The inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and constructs the holder. If a child is absent, bind throws an
 * exception naming that id, so a holder is never returned with a null field.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class ItemUsedFinanceLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final View leftBottomLine;

  @NonNull
  public final View leftTopLine;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView wealthTvAmount;

  @NonNull
  public final TextView wealthTvCurrency;

  private ItemUsedFinanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerLine, @NonNull View leftBottomLine, @NonNull View leftTopLine,
      @NonNull RelativeLayout llTitle, @NonNull TextView wealthTvAmount,
      @NonNull TextView wealthTvCurrency) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.leftBottomLine = leftBottomLine;
    this.leftTopLine = leftTopLine;
    this.llTitle = llTitle;
    this.wealthTvAmount = wealthTvAmount;
    this.wealthTvCurrency = wealthTvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedFinanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedFinanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_used_finance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedFinanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the view that
    // was absent. For example, if center_line is found but left_bottom_line is not, id holds
    // R.id.left_bottom_line when the block exits.
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.left_bottom_line;
      View leftBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomLine == null) {
        break missingId;
      }

      id = R.id.left_top_line;
      View leftTopLine = ViewBindings.findChildViewById(rootView, id);
      if (leftTopLine == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.wealth_tv_amount;
      TextView wealthTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (wealthTvAmount == null) {
        break missingId;
      }

      id = R.id.wealth_tv_currency;
      TextView wealthTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (wealthTvCurrency == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemUsedFinanceLayoutBinding((ConstraintLayout) rootView, centerLine,
          leftBottomLine, leftTopLine, llTitle, wealthTvAmount, wealthTvCurrency);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
