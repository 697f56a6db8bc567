/*
 * Holds the inflated market_dialog_stock_filter_board_market_new layout together with direct
 * references to its root and seven children, resolved once in bind. Callers either use an inflate
 * overload, which inflates without attaching, attaches by hand when asked and then calls bind, or
 * call bind directly on a view they already have. bind either builds a fully populated instance or
 * throws, so every public field is non-null afterwards.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogStockFilterBoardMarketNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root view. bind fills it by a cast, so holding it under a second name costs no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvCheckBox;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvLeft;

  /**
   * Declared as a plain TextView, so any TextView subclass with ID tv_right in the layout binds
   * here.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine2;

  private MarketDialogStockFilterBoardMarketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvCheckBox, @NonNull Space space,
      @NonNull TextView tvComplain, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View vLine2) {
    this.rootView = rootView;
    this.container = container;
    this.rvCheckBox = rvCheckBox;
    this.space = space;
    this.tvComplain = tvComplain;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogStockFilterBoardMarketNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockFilterBoardMarketNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split: the inflater gets parent only to build layout params,
    // and the view is added explicitly afterwards. bind then runs on the inflated root either way.
    View root = inflater.inflate(R.layout.market_dialog_stock_filter_board_market_new, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockFilterBoardMarketNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself doubles as container, so this step needs no lookup or null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_check_box;
      RecyclerView rvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckBox == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new MarketDialogStockFilterBoardMarketNewBinding((ConstraintLayout) rootView, container,
          rvCheckBox, space, tvComplain, tvLeft, tvRight, tvTitle, vLine2);
    }
    // Only the break path reaches here, and id names the view that failed. For example, a missing
    // v_line_2 after six successful lookups yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
