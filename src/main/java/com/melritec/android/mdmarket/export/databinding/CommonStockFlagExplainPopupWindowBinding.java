/*
 * Holds typed references to the five views of the stock flag explain popup layout, which is always
 * inflated straight into a caller-supplied parent. inflate adds the layout's views to the parent
 * and then hands the parent to bind, so the parent becomes the root. bind looks up each required
 * descendant by id and fails fast with the resource name of the first view it cannot find. Once
 * built, a binding never changes, and every field is non-null.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.R;

public final class CommonStockFlagExplainPopupWindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View aa;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvStockFlagExplain;

  @NonNull
  public final View vPlace;

  @NonNull
  public final View viewShadow;

  /**
   * Only bind calls this, and only after all five lookups have succeeded, so no field can hold
   * null.
   */
  private CommonStockFlagExplainPopupWindowBinding(@NonNull View rootView, @NonNull View aa,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvStockFlagExplain,
      @NonNull View vPlace, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.aa = aa;
    this.clContent = clContent;
    this.rvStockFlagExplain = rvStockFlagExplain;
    this.vPlace = vPlace;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the layout's views always end up inside parent, and getRoot
   * returns parent itself, not a view made from the layout.
   */
  @NonNull
  public static CommonStockFlagExplainPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation because inflating into a null parent would not attach
    // anything, and bind(null) would fail with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling the two-argument inflate with a non-null parent attaches the inflated views to it,
    // which is why the parent, not the inflate result, is passed to bind.
    inflater.inflate(R.layout.common_stock_flag_explain_popup_window, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonStockFlagExplainPopupWindowBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block it still
    // names the first missing view in the order aa, cl_content, rv_stock_flag_explain, v_place,
    // view_shadow.
    int id;
    missingId: {
      id = R.id.aa;
      View aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_stock_flag_explain;
      RecyclerView rvStockFlagExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvStockFlagExplain == null) {
        break missingId;
      }

      id = R.id.v_place;
      View vPlace = ViewBindings.findChildViewById(rootView, id);
      if (vPlace == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new CommonStockFlagExplainPopupWindowBinding(rootView, aa, clContent,
          rvStockFlagExplain, vPlace, viewShadow);
    }
    // getResourceName returns the full "package:type/entry" form, which makes the message name the
    // exact view that is absent from the inflated hierarchy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
