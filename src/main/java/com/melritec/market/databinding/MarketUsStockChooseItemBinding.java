/*
 * Binds the market_us_stock_choose_item layout, whose root must be a RelativeLayout. The root is
 * also exposed as contentLayout. inflate always inflates detached and optionally adds the result
 * to parent. bind resolves the three child ids in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketUsStockChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  /**
   * The same object as rootView, because bind assigns the root itself here rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final View viewLine;

  private MarketUsStockChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChoose, @NonNull RelativeLayout contentLayout,
      @NonNull TextView tvGrade, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.contentLayout = contentLayout;
    this.tvGrade = tvGrade;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketUsStockChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketUsStockChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the layout's own RelativeLayout, which the
    // casts in bind need.
    View root = inflater.inflate(R.layout.market_us_stock_choose_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketUsStockChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChoose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // No lookup is done for this field, so it cannot fail. A rootView that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Overwrites id only now, so a failure before this point still reports imgChoose.
      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after imgChoose, tv_grade and view_line are all found. contentLayout and the
      // root are the same view.
      return new MarketUsStockChooseItemBinding((RelativeLayout) rootView, imgChoose, contentLayout,
          tvGrade, viewLine);
    }
    // Resolves the failed id to its resource name. For example, a missing view_line makes the
    // message end with view_line's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
