/*
 * Binds the views of the wealth_item_fund_distribution_other layout to typed fields. Both inflate
 * methods inflate that layout and then call bind, which can also take a root that was inflated
 * elsewhere. bind finds each required child in a fixed order, leaves at the first one that is
 * absent and throws with its resource name; when all are present it hands them to the private
 * constructor. After that, the instance holds only those references.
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

public final class WealthItemFundDistributionOtherBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; contentRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final WealthBlurNumberTextView collapsePl;

  /**
   * Set from the root cast in bind, not found as a child, so it exists whenever bind succeeds and
   * is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2Title;

  @NonNull
  public final TextView header3;

  @NonNull
  public final ImageView holdType;

  @NonNull
  public final WealthBlurNumberTextView holdIncome;

  @NonNull
  public final WealthBlurNumberTextView newIncome;

  @NonNull
  public final TextView titleHoldIncome;

  @NonNull
  public final TextView titleNewIncome;

  /**
   * A ConstraintLayout Group, whose visibility is applied to all views it references at once.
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
   * Only bind calls this, so each argument was found before the constructor runs; it stores them
   * and does nothing else.
   */
  private WealthItemFundDistributionOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull WealthBlurNumberTextView collapsePl,
      @NonNull ConstraintLayout contentRoot, @NonNull DividerView divider, @NonNull TextView header1,
      @NonNull TextView header2Title, @NonNull TextView header3, @NonNull ImageView holdType,
      @NonNull WealthBlurNumberTextView holdIncome, @NonNull WealthBlurNumberTextView newIncome,
      @NonNull TextView titleHoldIncome, @NonNull TextView titleNewIncome, @NonNull Group utGroup,
      @NonNull RecyclerView utRecycleView, @NonNull TextView utTitle,
      @NonNull WealthBlurNumberTextView utTotalValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.collapsePl = collapsePl;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.header1 = header1;
    this.header2Title = header2Title;
    this.header3 = header3;
    this.holdType = holdType;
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

  @NonNull
  public static WealthItemFundDistributionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemFundDistributionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; the attach is done by hand below, so
    // inflate returns the item root and not parent.
    View root = inflater.inflate(R.layout.wealth_item_fund_distribution_other, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static WealthItemFundDistributionOtherBinding bind(@NonNull View rootView) {
    // Child views are looked up in turn; the id of the first missing one is reported.
    @SuppressWarnings("unused")
    int id;
    // A break from any lookup lands after this block with id set to the view being searched.
    // Example: iv_arrow and iv_hold_type are present but tv_collapse_pl is not, so the third check
    // breaks with id equal to R.id.tv_collapse_pl, and that name is put in the exception.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The lookup order, not the field order, decides which missing id is reported first;
      // iv_hold_type is checked second here.
      id = R.id.iv_hold_type;
      ImageView holdType = ViewBindings.findChildViewById(rootView, id);
      if (holdType == null) {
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

      id = R.id.tv_header_2_title;
      TextView header2Title = ViewBindings.findChildViewById(rootView, id);
      if (header2Title == null) {
        break missingId;
      }

      id = R.id.tv_header_3;
      TextView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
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

      // The root itself is cast; a root of another type throws ClassCastException here rather than
      // the missing-view exception.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Checked only after the cast, so a missing wealth_view_line is reported only when every
      // other child is present and the root is a ConstraintLayout.
      id = R.id.wealth_view_line;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new WealthItemFundDistributionOtherBinding((ConstraintLayout) rootView, arrow,
          collapsePl, contentRoot, divider, header1, header2Title, header3, holdType, holdIncome,
          newIncome, titleHoldIncome, titleNewIncome, utGroup, utRecycleView, utTitle, utTotalValue);
    }
    // Converts the integer id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
