/*
 * Wraps the market_dialog_stock_filter_board_market_new2 layout in an object whose final fields
 * hold its root and seven named child views, so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout detached, add it to a parent only when asked, and pass the
 * root to bind. bind resolves every child before the private constructor runs, so a binding exists
 * only when all required views were found; otherwise bind throws. Instances keep no other state.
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

import global.longbridge.libpierui.button.RoundButton;

public final class MarketDialogStockFilterBoardMarketNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of looking it up, so this refers to the
   * root ConstraintLayout itself.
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
   * Typed as the library RoundButton, so the view with ID tv_right in the layout must be that type
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundButton tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine2;

  private MarketDialogStockFilterBoardMarketNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvCheckBox, @NonNull Space space,
      @NonNull TextView tvComplain, @NonNull TextView tvLeft, @NonNull RoundButton tvRight,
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
  public static MarketDialogStockFilterBoardMarketNew2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent's layout params are applied during inflation and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockFilterBoardMarketNew2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view. Attaching happens just below, and parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.market_dialog_stock_filter_board_market_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockFilterBoardMarketNew2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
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
      RoundButton tvRight = ViewBindings.findChildViewById(rootView, id);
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

      return new MarketDialogStockFilterBoardMarketNew2Binding((ConstraintLayout) rootView, container,
          rvCheckBox, space, tvComplain, tvLeft, tvRight, tvTitle, vLine2);
    }
    // Reached only through a break, and id still holds the last ID tried. For example, if tv_left
    // is absent after rv_check_box, space and tv_complain were found, the message names tv_left,
    // and tv_right onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
