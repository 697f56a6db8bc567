/*
 * Holds typed references to the views of the capital-account selection dialog layout, so callers
 * can reach each child without looking it up by id. Both inflate overloads create the layout and
 * pass the new root to bind. bind can also be called on a root inflated elsewhere; it finds every
 * required child, builds the instance, and throws if any child is absent. All view fields are
 * final and set once in the private constructor. The root and container fields refer to the same
 * LinearLayout object.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonFragmentDialogCapitalAccountSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object in as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView externalRecyclerView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * Not a child lookup: bind fills this with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the library RoundButton, so the view found under this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton tvOpenOther;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvTip;

  private CommonFragmentDialogCapitalAccountSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView externalRecyclerView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView mainRecyclerView,
      @NonNull LinearLayout container, @NonNull Space spaceBottom, @NonNull TabLayout tabLayout,
      @NonNull RoundButton tvOpenOther, @NonNull TextView tvSelectAccount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.externalRecyclerView = externalRecyclerView;
    this.ivCancel = ivCancel;
    this.llBottom = llBottom;
    this.mainRecyclerView = mainRecyclerView;
    this.container = container;
    this.spaceBottom = spaceBottom;
    this.tabLayout = tabLayout;
    this.tvOpenOther = tvOpenOther;
    this.tvSelectAccount = tvSelectAccount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentDialogCapitalAccountSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentDialogCapitalAccountSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches the root afterwards. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_fragment_dialog_capital_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentDialogCapitalAccountSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Each step stores its id before the lookup, so after a break id holds the first view that was
    // not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.external_recycler_view;
      RecyclerView externalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (externalRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // Cast with no type check: a root that is not a LinearLayout throws ClassCastException here,
      // and only after the four earlier lookups have passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_other;
      RoundButton tvOpenOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOther == null) {
        break missingId;
      }

      id = R.id.tv_select_account;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight child lookups have found a view.
      return new CommonFragmentDialogCapitalAccountSelectBinding((LinearLayout) rootView,
          externalRecyclerView, ivCancel, llBottom, mainRecyclerView, container, spaceBottom,
          tabLayout, tvOpenOther, tvSelectAccount, tvTip);
    }
    // getResourceName returns the package:type/entry form, so a missing tip text is reported with
    // a name ending in id/tv_tip. It throws NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
