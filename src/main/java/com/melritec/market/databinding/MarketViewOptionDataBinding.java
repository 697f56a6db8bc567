/*
 * Wraps a view tree inflated from market_view_option_data. It keeps a typed reference to the
 * DividerLinearLayout root and one to each OptionValueItemViewCustom child found under it. Both
 * inflate overloads end in bind, which looks up each child by id and builds an instance through
 * the private constructor. A binding therefore exists only when every child was found. If any
 * child is absent, bind throws a NullPointerException naming the resource id instead of returning
 * a partial binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.OptionValueItemViewCustom;

/**
 * Instances are fixed once built: all fields are final and nothing here searches the hierarchy
 * again after bind, so views swapped into the tree later are not reflected.
 */
public final class MarketViewOptionDataBinding implements ViewBinding {
  /**
   * bind stores the same object here and in dividerLayout, so getRoot() and dividerLayout always
   * return the same layout.
   */
  @NonNull
  private final DividerLinearLayout rootView;

  @NonNull
  public final DividerLinearLayout dividerLayout;

  /**
   * Each optionItemN field holds the view with id item_N of the same number. All of them are
   * non-null once constructed, because bind refuses to build the binding otherwise.
   */
  @NonNull
  public final OptionValueItemViewCustom optionItem1;

  @NonNull
  public final OptionValueItemViewCustom optionItem10;

  @NonNull
  public final OptionValueItemViewCustom optionItem11;

  @NonNull
  public final OptionValueItemViewCustom optionItem12;

  @NonNull
  public final OptionValueItemViewCustom optionItem13;

  @NonNull
  public final OptionValueItemViewCustom optionItem14;

  @NonNull
  public final OptionValueItemViewCustom optionItem15;

  @NonNull
  public final OptionValueItemViewCustom optionItem16;

  @NonNull
  public final OptionValueItemViewCustom optionItem17;

  @NonNull
  public final OptionValueItemViewCustom optionItem18;

  @NonNull
  public final OptionValueItemViewCustom optionItem19;

  @NonNull
  public final OptionValueItemViewCustom optionItem2;

  @NonNull
  public final OptionValueItemViewCustom optionItem20;

  @NonNull
  public final OptionValueItemViewCustom optionItem21;

  @NonNull
  public final OptionValueItemViewCustom optionItem22;

  @NonNull
  public final OptionValueItemViewCustom optionItem23;

  @NonNull
  public final OptionValueItemViewCustom optionItem24;

  @NonNull
  public final OptionValueItemViewCustom optionItem25;

  @NonNull
  public final OptionValueItemViewCustom optionItem3;

  @NonNull
  public final OptionValueItemViewCustom optionItem4;

  @NonNull
  public final OptionValueItemViewCustom optionItem5;

  @NonNull
  public final OptionValueItemViewCustom optionItem6;

  @NonNull
  public final OptionValueItemViewCustom optionItem7;

  @NonNull
  public final OptionValueItemViewCustom optionItem8;

  @NonNull
  public final OptionValueItemViewCustom optionItem9;

  /**
   * Private, so bind is the only way to create an instance. All parameters after dividerLayout
   * share one type and are matched by position in name-sorted order (1, 10, 11 … 19, 2, 20 …).
   * Reordering the arguments here or in bind would still compile but would silently put the wrong
   * view in each field.
   */
  private MarketViewOptionDataBinding(@NonNull DividerLinearLayout rootView,
      @NonNull DividerLinearLayout dividerLayout, @NonNull OptionValueItemViewCustom optionItem1,
      @NonNull OptionValueItemViewCustom optionItem10,
      @NonNull OptionValueItemViewCustom optionItem11,
      @NonNull OptionValueItemViewCustom optionItem12,
      @NonNull OptionValueItemViewCustom optionItem13,
      @NonNull OptionValueItemViewCustom optionItem14,
      @NonNull OptionValueItemViewCustom optionItem15,
      @NonNull OptionValueItemViewCustom optionItem16,
      @NonNull OptionValueItemViewCustom optionItem17,
      @NonNull OptionValueItemViewCustom optionItem18,
      @NonNull OptionValueItemViewCustom optionItem19,
      @NonNull OptionValueItemViewCustom optionItem2,
      @NonNull OptionValueItemViewCustom optionItem20,
      @NonNull OptionValueItemViewCustom optionItem21,
      @NonNull OptionValueItemViewCustom optionItem22,
      @NonNull OptionValueItemViewCustom optionItem23,
      @NonNull OptionValueItemViewCustom optionItem24,
      @NonNull OptionValueItemViewCustom optionItem25,
      @NonNull OptionValueItemViewCustom optionItem3,
      @NonNull OptionValueItemViewCustom optionItem4,
      @NonNull OptionValueItemViewCustom optionItem5,
      @NonNull OptionValueItemViewCustom optionItem6,
      @NonNull OptionValueItemViewCustom optionItem7,
      @NonNull OptionValueItemViewCustom optionItem8,
      @NonNull OptionValueItemViewCustom optionItem9) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.optionItem1 = optionItem1;
    this.optionItem10 = optionItem10;
    this.optionItem11 = optionItem11;
    this.optionItem12 = optionItem12;
    this.optionItem13 = optionItem13;
    this.optionItem14 = optionItem14;
    this.optionItem15 = optionItem15;
    this.optionItem16 = optionItem16;
    this.optionItem17 = optionItem17;
    this.optionItem18 = optionItem18;
    this.optionItem19 = optionItem19;
    this.optionItem2 = optionItem2;
    this.optionItem20 = optionItem20;
    this.optionItem21 = optionItem21;
    this.optionItem22 = optionItem22;
    this.optionItem23 = optionItem23;
    this.optionItem24 = optionItem24;
    this.optionItem25 = optionItem25;
    this.optionItem3 = optionItem3;
    this.optionItem4 = optionItem4;
    this.optionItem5 = optionItem5;
    this.optionItem6 = optionItem6;
    this.optionItem7 = optionItem7;
    this.optionItem8 = optionItem8;
    this.optionItem9 = optionItem9;
  }

  @Override
  @NonNull
  public DividerLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a container from which to derive its layout
   * params, and it is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MarketViewOptionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so that the root's layout params are
   * generated for that container; attaching happens through addView below. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static MarketViewOptionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the layout's own root, which bind needs;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.market_view_option_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DividerLinearLayout, otherwise the cast below throws ClassCastException
   * before any child lookup runs.
   */
  @NonNull
  public static MarketViewOptionDataBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    DividerLinearLayout dividerLayout = (DividerLinearLayout) rootView;

    // Set before every lookup, so after a break it still holds the id that was not found. The
    // label below and the String of the same name after the block do not clash, because Java keeps
    // labels and variables in separate namespaces.
    int id;
    missingId: {
      id = R.id.item_1;
      // The generic result is cast to the local's type on assignment. A view that has this id but
      // a different class therefore fails with ClassCastException and never reaches the null
      // check.
      OptionValueItemViewCustom optionItem1 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem1 == null) {
        break missingId;
      }

      // Lookups run in name-sorted order, not numeric order, and the first failure wins. If both
      // item_2 and item_15 are missing, item_15 is checked first, so the error names item_15.
      id = R.id.item_10;
      OptionValueItemViewCustom optionItem10 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem10 == null) {
        break missingId;
      }

      id = R.id.item_11;
      OptionValueItemViewCustom optionItem11 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem11 == null) {
        break missingId;
      }

      id = R.id.item_12;
      OptionValueItemViewCustom optionItem12 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem12 == null) {
        break missingId;
      }

      id = R.id.item_13;
      OptionValueItemViewCustom optionItem13 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem13 == null) {
        break missingId;
      }

      id = R.id.item_14;
      OptionValueItemViewCustom optionItem14 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem14 == null) {
        break missingId;
      }

      id = R.id.item_15;
      OptionValueItemViewCustom optionItem15 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem15 == null) {
        break missingId;
      }

      id = R.id.item_16;
      OptionValueItemViewCustom optionItem16 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem16 == null) {
        break missingId;
      }

      id = R.id.item_17;
      OptionValueItemViewCustom optionItem17 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem17 == null) {
        break missingId;
      }

      id = R.id.item_18;
      OptionValueItemViewCustom optionItem18 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem18 == null) {
        break missingId;
      }

      id = R.id.item_19;
      OptionValueItemViewCustom optionItem19 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem19 == null) {
        break missingId;
      }

      id = R.id.item_2;
      OptionValueItemViewCustom optionItem2 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem2 == null) {
        break missingId;
      }

      id = R.id.item_20;
      OptionValueItemViewCustom optionItem20 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem20 == null) {
        break missingId;
      }

      id = R.id.item_21;
      OptionValueItemViewCustom optionItem21 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem21 == null) {
        break missingId;
      }

      id = R.id.item_22;
      OptionValueItemViewCustom optionItem22 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem22 == null) {
        break missingId;
      }

      id = R.id.item_23;
      OptionValueItemViewCustom optionItem23 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem23 == null) {
        break missingId;
      }

      id = R.id.item_24;
      OptionValueItemViewCustom optionItem24 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem24 == null) {
        break missingId;
      }

      id = R.id.item_25;
      OptionValueItemViewCustom optionItem25 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem25 == null) {
        break missingId;
      }

      id = R.id.item_3;
      OptionValueItemViewCustom optionItem3 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      OptionValueItemViewCustom optionItem4 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      OptionValueItemViewCustom optionItem5 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      OptionValueItemViewCustom optionItem6 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem6 == null) {
        break missingId;
      }

      id = R.id.item_7;
      OptionValueItemViewCustom optionItem7 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem7 == null) {
        break missingId;
      }

      id = R.id.item_8;
      OptionValueItemViewCustom optionItem8 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem8 == null) {
        break missingId;
      }

      id = R.id.item_9;
      OptionValueItemViewCustom optionItem9 = ViewBindings.findChildViewById(rootView, id);
      if (optionItem9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, giving the same
      // object already held in dividerLayout.
      return new MarketViewOptionDataBinding((DividerLinearLayout) rootView, dividerLayout,
          optionItem1, optionItem10, optionItem11, optionItem12, optionItem13, optionItem14,
          optionItem15, optionItem16, optionItem17, optionItem18, optionItem19, optionItem2,
          optionItem20, optionItem21, optionItem22, optionItem23, optionItem24, optionItem25,
          optionItem3, optionItem4, optionItem5, optionItem6, optionItem7, optionItem8,
          optionItem9);
    }
    // Turns the numeric id left by the break into its full resource name (package:type/entry) for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
