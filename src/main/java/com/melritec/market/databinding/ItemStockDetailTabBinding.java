/*
 * Wraps an inflated stock-detail tab item whose root is a skinnable ConstraintLayout, exposing its
 * indicator view and tab-name text. Both inflate overloads end in bind, which looks up the
 * indicator first and the name text second. If either is absent, bind throws a
 * NullPointerException naming that view's resource. The cast to the root type happens only after
 * both lookups succeed.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.constraint.SkinCompatConstraintLayout;

public final class ItemStockDetailTabBinding implements ViewBinding {
  @NonNull
  private final SkinCompatConstraintLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final AppCompatTextView tabNameText;

  private ItemStockDetailTabBinding(@NonNull SkinCompatConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull AppCompatTextView tabNameText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tabNameText = tabNameText;
  }

  @Override
  @NonNull
  public SkinCompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. It is added to parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_stock_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the labelled block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      AppCompatTextView tabNameText = ViewBindings.findChildViewById(rootView, id);
      if (tabNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SkinCompatConstraintLayout. This is checked
      // only after both children have been found.
      return new ItemStockDetailTabBinding((SkinCompatConstraintLayout) rootView, indicatorView,
          tabNameText);
    }
    // Converts the missing numeric id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
