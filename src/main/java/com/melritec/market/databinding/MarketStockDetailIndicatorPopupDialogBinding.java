/*
 * Gives typed access to the views of the indicator popup dialog layout: its title bar, its close
 * and setting icons, its main and sub indicator lists and four text views. Both inflate overloads
 * go through bind. Bind finds nine descendants by id in a fixed order, then casts the root to
 * LinearLayout and passes everything to the private constructor. The first id not found ends the
 * lookup and is named in a NullPointerException.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketStockDetailIndicatorPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout indicatorTitleLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final TextView indicatorDragTipText;

  @NonNull
  public final TextView mainTitleText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView techIndicatorText;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private MarketStockDetailIndicatorPopupDialogBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout indicatorTitleLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView settingIcon, @NonNull RecyclerView mainRecyclerView,
      @NonNull RecyclerView subRecyclerView, @NonNull TextView indicatorDragTipText,
      @NonNull TextView mainTitleText, @NonNull TextView subTitleText,
      @NonNull TextView techIndicatorText) {
    this.root = root;
    this.indicatorTitleLayout = indicatorTitleLayout;
    this.closeIcon = closeIcon;
    this.settingIcon = settingIcon;
    this.mainRecyclerView = mainRecyclerView;
    this.subRecyclerView = subRecyclerView;
    this.indicatorDragTipText = indicatorDragTipText;
    this.mainTitleText = mainTitleText;
    this.subTitleText = subTitleText;
    this.techIndicatorText = techIndicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketStockDetailIndicatorPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters, so the caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockDetailIndicatorPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout parameters suited
    // to it; the add itself depends on attachToParent.
    View root = inflater.inflate(R.layout.market_stock_detail_indicator_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a lookup fails the view stays in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static MarketStockDetailIndicatorPopupDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // For example, if cl_indicator_title, iv_close and iv_setting are present but
    // main_recycler_view is absent, the fourth lookup breaks out with id set to
    // R.id.main_recycler_view, and sub_recycler_view is never searched.
    missingId: {
      id = R.id.cl_indicator_title;
      // The search covers descendants of rootView only, so an id that appears in other layouts
      // resolves here to this tree's view.
      ConstraintLayout indicatorTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.sub_recycler_view;
      RecyclerView subRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_indicator_drag_tip;
      TextView indicatorDragTipText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDragTipText == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView mainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_tech_indicator;
      TextView techIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (techIndicatorText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root of the wrong type that also
      // lacks a child therefore reports the missing id first.
      return new MarketStockDetailIndicatorPopupDialogBinding((LinearLayout) rootView,
          indicatorTitleLayout, closeIcon, settingIcon, mainRecyclerView, subRecyclerView,
          indicatorDragTipText, mainTitleText, subTitleText, techIndicatorText);
    }
    // getResourceName gives the package:type/entry form of the last id tried, which is the only
    // missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
