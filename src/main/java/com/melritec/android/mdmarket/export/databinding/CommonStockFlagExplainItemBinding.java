/*
 * Binds the common_stock_flag_explain_item layout: two ImageViews, two TextViews and a plain View
 * with ID view_flag_quote_level_click, under a ConstraintLayout root. inflate builds the tree
 * detached, optionally adds it to the parent, and then bind finds the five children by ID in
 * declaration order. The first ID that cannot be found ends binding with a NullPointerException
 * carrying that ID's resource name.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.R;

public final class CommonStockFlagExplainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlagQuoteLevel;

  @NonNull
  public final ImageView ivFlagQuoteLevelArrow;

  @NonNull
  public final TextView tvFlagQuoteLevel;

  @NonNull
  public final TextView tvQuoteLevelGuide;

  /**
   * Typed as plain View, so any view class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewFlagQuoteLevelClick;

  private CommonStockFlagExplainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlagQuoteLevel, @NonNull ImageView ivFlagQuoteLevelArrow,
      @NonNull TextView tvFlagQuoteLevel, @NonNull TextView tvQuoteLevelGuide,
      @NonNull View viewFlagQuoteLevelClick) {
    this.rootView = rootView;
    this.ivFlagQuoteLevel = ivFlagQuoteLevel;
    this.ivFlagQuoteLevelArrow = ivFlagQuoteLevelArrow;
    this.tvFlagQuoteLevel = tvFlagQuoteLevel;
    this.tvQuoteLevelGuide = tvQuoteLevelGuide;
    this.viewFlagQuoteLevelClick = viewFlagQuoteLevelClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockFlagExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the view is built detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockFlagExplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_stock_flag_explain_item, parent, false);
    // Only here is parent used as a target, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockFlagExplainItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first; a null result breaks out of the labeled block so the code after
    // it can name that ID.
    missingId: {
      id = R.id.iv_flag_quote_level;
      ImageView ivFlagQuoteLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagQuoteLevel == null) {
        break missingId;
      }

      id = R.id.iv_flag_quote_level_arrow;
      ImageView ivFlagQuoteLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagQuoteLevelArrow == null) {
        break missingId;
      }

      id = R.id.tv_flag_quote_level;
      TextView tvFlagQuoteLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagQuoteLevel == null) {
        break missingId;
      }

      id = R.id.tv_quote_level_guide;
      TextView tvQuoteLevelGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteLevelGuide == null) {
        break missingId;
      }

      id = R.id.view_flag_quote_level_click;
      View viewFlagQuoteLevelClick = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagQuoteLevelClick == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails with
      // ClassCastException after all five lookups succeed.
      return new CommonStockFlagExplainItemBinding((ConstraintLayout) rootView, ivFlagQuoteLevel,
          ivFlagQuoteLevelArrow, tvFlagQuoteLevel, tvQuoteLevelGuide, viewFlagQuoteLevelClick);
    }
    // Reached only via break, so id is the first view ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
