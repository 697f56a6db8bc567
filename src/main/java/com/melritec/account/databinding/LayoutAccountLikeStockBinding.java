/*
 * Binds the like-stock layout by inflating it into a parent supplied by the caller and binding
 * that same parent, so the holder's root is a container the caller already owns. bind resolves
 * nine required children by ID in a fixed order. It returns a holder whose fields are all
 * non-null, or it throws with the resource name of the first child it could not find. The set of
 * views matches the community binding except for the button and list IDs, so code written against
 * one can follow the same pattern for the other.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.account.R;
import com.melritec.common.uiLib.DataEmptyView3;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardRelativeLayout;

public final class LayoutAccountLikeStockBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind. No new view is created to serve as
   * the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DataEmptyView3 emptyView;

  @NonNull
  public final ConstraintLayout selectLabelLayout;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final CardRelativeLayout followContainer;

  @NonNull
  public final RecyclerView stockList;

  @NonNull
  public final TextView selectAllOrCancel;

  @NonNull
  public final TextView selectLabel;

  /**
   * Private; bind is the only caller, and it passes a view it has already confirmed is present for
   * each argument.
   */
  private LayoutAccountLikeStockBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DataEmptyView3 emptyView,
      @NonNull ConstraintLayout selectLabelLayout, @NonNull RoundButton nextButton,
      @NonNull CardRelativeLayout followContainer, @NonNull RecyclerView stockList,
      @NonNull TextView selectAllOrCancel, @NonNull TextView selectLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.selectLabelLayout = selectLabelLayout;
    this.nextButton = nextButton;
    this.followContainer = followContainer;
    this.stockList = stockList;
    this.selectAllOrCancel = selectAllOrCancel;
    this.selectLabel = selectLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLikeStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so the null case is rejected here before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so parent, not the value
    // returned by the inflater, is what bind searches.
    inflater.inflate(R.layout.layout_account_like_stock, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountLikeStockBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing. That is the one reported, even if later IDs would also have been absent.
    int id = R.id.app_bar_layout;
    missingId: {
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl_tool_bar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dev3_empty;
      DataEmptyView3 emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_select_label;
      ConstraintLayout selectLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelLayout == null) {
        break missingId;
      }

      // Uses rb_next_stock for the button and, below, rv_stock for the list. These are the two IDs
      // that differ from the community binding.
      id = R.id.rb_next_stock;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rl_follow_content_container;
      CardRelativeLayout followContainer = ViewBindings.findChildViewById(rootView, id);
      if (followContainer == null) {
        break missingId;
      }

      id = R.id.rv_stock;
      RecyclerView stockList = ViewBindings.findChildViewById(rootView, id);
      if (stockList == null) {
        break missingId;
      }

      id = R.id.tv_select_all_or_cancel;
      TextView selectAllOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectAllOrCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_label;
      TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      // Runs only when all nine lookups have returned views.
      return new LayoutAccountLikeStockBinding(rootView, appBar, collapsingToolbar, emptyView, selectLabelLayout, nextButton, followContainer, stockList, selectAllOrCancel, selectLabel);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
