/*
 * Holds the views of the cash holdings overview screen in final fields. The screen has a title
 * bar, a summary view, and two card groups, each with a title and a RecyclerView (list for cash,
 * repay_list for repayment). It also has an auto-repay card containing a list item and a tip text.
 * Either inflate overload inflates the layout detached, adds it to the parent if asked, and passes
 * the root to bind. bind looks up all eleven children in a fixed order and builds the instance
 * only when every one is found.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.MMFSummaryView;

import global.melritec.libpierui.card.CardLinearLayout;

public final class WealthActivityCashHoldOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardLinearLayout autoRepayContainer;

  @NonNull
  public final CommonListItemView autoRepayItem;

  @NonNull
  public final TextView autoRepayTip;

  @NonNull
  public final CardLinearLayout groupCash;

  @NonNull
  public final CardLinearLayout groupRepay;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MMFSummaryView mmfSummaryContainer;

  @NonNull
  public final RecyclerView repayList;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvRepayTitle;

  private WealthActivityCashHoldOverviewBinding(@NonNull LinearLayout root,
      @NonNull CardLinearLayout autoRepayContainer, @NonNull CommonListItemView autoRepayItem,
      @NonNull TextView autoRepayTip, @NonNull CardLinearLayout groupCash,
      @NonNull CardLinearLayout groupRepay, @NonNull RecyclerView list,
      @NonNull MMFSummaryView mmfSummaryContainer, @NonNull RecyclerView repayList,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvCashTitle,
      @NonNull TextView tvRepayTitle) {
    this.root = root;
    this.autoRepayContainer = autoRepayContainer;
    this.autoRepayItem = autoRepayItem;
    this.autoRepayTip = autoRepayTip;
    this.groupCash = groupCash;
    this.groupRepay = groupRepay;
    this.list = list;
    this.mmfSummaryContainer = mmfSummaryContainer;
    this.repayList = repayList;
    this.titleBar = titleBar;
    this.tvCashTitle = tvCashTitle;
    this.tvRepayTitle = tvRepayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthActivityCashHoldOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must place it, for example by passing getRoot() to an
    // activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityCashHoldOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand, so the returned root is always
    // the layout's LinearLayout. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wealth_activity_cash_hold_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityCashHoldOverviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // The lookups run in the order listed and stop at the first miss. For example, if
    // auto_repay_container and auto_repay_item are found but auto_repay_tip is not, id holds
    // R.id.auto_repay_tip at the break, the message names that view, and the eight ids after it
    // are never checked.
    missingId: {
      id = R.id.auto_repay_container;
      // findChildViewById searches the views below rootView, not rootView itself. The local
      // variable's declared type sets the return type, so a view found under this id with another
      // class fails with ClassCastException rather than returning null.
      CardLinearLayout autoRepayContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRepayContainer == null) {
        break missingId;
      }

      id = R.id.auto_repay_item;
      CommonListItemView autoRepayItem = ViewBindings.findChildViewById(rootView, id);
      if (autoRepayItem == null) {
        break missingId;
      }

      id = R.id.auto_repay_tip;
      TextView autoRepayTip = ViewBindings.findChildViewById(rootView, id);
      if (autoRepayTip == null) {
        break missingId;
      }

      id = R.id.group_cash;
      CardLinearLayout groupCash = ViewBindings.findChildViewById(rootView, id);
      if (groupCash == null) {
        break missingId;
      }

      id = R.id.group_repay;
      CardLinearLayout groupRepay = ViewBindings.findChildViewById(rootView, id);
      if (groupRepay == null) {
        break missingId;
      }

      // list is the RecyclerView of the cash group, kept separate from repay_list further down.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The summary is a custom MMFSummaryView, so the layout must declare that class under this
      // id or the assignment's cast fails.
      id = R.id.mmf_summary_container;
      MMFSummaryView mmfSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mmfSummaryContainer == null) {
        break missingId;
      }

      id = R.id.repay_list;
      RecyclerView repayList = ViewBindings.findChildViewById(rootView, id);
      if (repayList == null) {
        break missingId;
      }

      // This layout gives its title bar the id title_bar, while the card-list layout uses
      // custom_title_bar, so each holder looks up its own id.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_repay_title;
      TextView tvRepayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every public field is non-null. The cast
      // requires the layout's root to be a LinearLayout.
      return new WealthActivityCashHoldOverviewBinding((LinearLayout) rootView, autoRepayContainer,
          autoRepayItem, autoRepayTip, groupCash, groupRepay, list, mmfSummaryContainer, repayList,
          titleBar, tvCashTitle, tvRepayTitle);
    }
    // id still holds the first id that failed, and getResourceName turns it into the view's
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
