/*
 * Holds typed references to the views of the wealth_activity_mine_mmfs1 layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind finds each of the twenty-two required child
 * views by id and builds the holder through the private constructor only when every one is
 * present. If any is absent, bind throws instead, so callers never receive a holder with null
 * fields.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.view.DividerView;
import com.melritec.android.libui.widget.ComplianceView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.melritec.libpierui.card.CardConstraintLayout;

public final class WealthActivityMineMmfs1Binding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ComplianceView cvCompliance;

  @NonNull
  public final DividerView dashDivider;

  @NonNull
  public final LinearLayout groupHold;

  /**
   * Holds only the list widget; whatever adapter and layout manager it shows items with are set by
   * the code that uses this holder.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final CommonListItemView rlMmfAbout;

  @NonNull
  public final CommonListItemView rlMmfManage;

  @NonNull
  public final CommonListItemView rlMmfService;

  @NonNull
  public final TextView tvHoldTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeAll;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvIncomeTitleAll;

  @NonNull
  public final TextView tvProduct;

  /**
   * Declared as ImageView, so it takes a drawable rather than text even though the other tv fields
   * are TextViews.
   */
  @NonNull
  public final ImageView tvTopIcon;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView tvYesterdayIncomeTitle;

  @NonNull
  public final CardConstraintLayout viewTopTip;

  /**
   * Private, so bind is the only way to get an instance and every instance comes from a complete
   * lookup pass.
   */
  private WealthActivityMineMmfs1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnUpgrade,
      @NonNull CustomTitleBar customTitleBar, @NonNull ComplianceView cvCompliance,
      @NonNull DividerView dashDivider, @NonNull LinearLayout groupHold,
      @NonNull RecyclerView productList, @NonNull CommonListItemView rlMmfAbout,
      @NonNull CommonListItemView rlMmfManage, @NonNull CommonListItemView rlMmfService,
      @NonNull TextView tvHoldTitle, @NonNull TextView tvIncome, @NonNull TextView tvIncomeAll,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvIncomeTitleAll,
      @NonNull TextView tvProduct, @NonNull ImageView tvTopIcon, @NonNull TextView tvTopTip,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle, @NonNull TextView tvYesterdayIncome,
      @NonNull TextView tvYesterdayIncomeTitle, @NonNull CardConstraintLayout viewTopTip) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.customTitleBar = customTitleBar;
    this.cvCompliance = cvCompliance;
    this.dashDivider = dashDivider;
    this.groupHold = groupHold;
    this.productList = productList;
    this.rlMmfAbout = rlMmfAbout;
    this.rlMmfManage = rlMmfManage;
    this.rlMmfService = rlMmfService;
    this.tvHoldTitle = tvHoldTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeAll = tvIncomeAll;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvIncomeTitleAll = tvIncomeTitleAll;
    this.tvProduct = tvProduct;
    this.tvTopIcon = tvTopIcon;
    this.tvTopTip = tvTopTip;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.tvYesterdayIncomeTitle = tvYesterdayIncomeTitle;
    this.viewTopTip = viewTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so views found through the fields are
    // descendants of this object.
    return rootView;
  }

  @NonNull
  public static WealthActivityMineMmfs1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams for the root from the
    // layout's layout_* attributes; the code that later adds the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityMineMmfs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot is false so
    // inflate returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.wealth_activity_mine_mmfs1, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityMineMmfs1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return at its end and lands on the throw below, so
    // leaving the block normally always means failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if btn_upgrade is found but
      // custom_title_bar is not, id still holds R.id.custom_title_bar when the break fires and
      // that name is reported, while later views are never searched.
      id = R.id.btn_upgrade;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a view is found at any depth under the root.
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_compliance;
      ComplianceView cvCompliance = ViewBindings.findChildViewById(rootView, id);
      if (cvCompliance == null) {
        break missingId;
      }

      id = R.id.dash_divider;
      DividerView dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      id = R.id.group_hold;
      LinearLayout groupHold = ViewBindings.findChildViewById(rootView, id);
      if (groupHold == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.rl_mmf_about;
      CommonListItemView rlMmfAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlMmfAbout == null) {
        break missingId;
      }

      id = R.id.rl_mmf_manage;
      CommonListItemView rlMmfManage = ViewBindings.findChildViewById(rootView, id);
      if (rlMmfManage == null) {
        break missingId;
      }

      id = R.id.rl_mmf_service;
      CommonListItemView rlMmfService = ViewBindings.findChildViewById(rootView, id);
      if (rlMmfService == null) {
        break missingId;
      }

      id = R.id.tv_hold_title;
      TextView tvHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_all;
      TextView tvIncomeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAll == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_title_all;
      TextView tvIncomeTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitleAll == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_top_icon;
      ImageView tvTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income_title;
      TextView tvYesterdayIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncomeTitle == null) {
        break missingId;
      }

      id = R.id.view_top_tip;
      CardConstraintLayout viewTopTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTip == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new WealthActivityMineMmfs1Binding((LinearLayout) rootView, btnUpgrade, customTitleBar,
          cvCompliance, dashDivider, groupHold, productList, rlMmfAbout, rlMmfManage, rlMmfService,
          tvHoldTitle, tvIncome, tvIncomeAll, tvIncomeTitle, tvIncomeTitleAll, tvProduct,
          tvTopIcon, tvTopTip, tvTotal, tvTotalTitle, tvYesterdayIncome, tvYesterdayIncomeTitle,
          viewTopTip);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // one ending in id/tv_total, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning lets a layout change that drops or renames an id show up
    // at the first bind instead of as a later null dereference in a field user.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
