/*
 * Wraps the item_view_stock_detail_parent_type layout, a LinearLayout root holding a title
 * TextView and a RecyclerView for nested entries. Both inflate overloads end in bind. bind
 * resolves the RecyclerView first and then the title, and throws a NullPointerException naming the
 * first ID it cannot find. The holder exposes those two children as final fields, and the root is
 * reached only through getRoot.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemViewStockDetailParentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubTypes;

  @NonNull
  public final TextView tvTitle;

  private ItemViewStockDetailParentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubTypes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSubTypes = rvSubTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStockDetailParentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStockDetailParentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present it only supplies layout params here. Attaching happens separately,
    // so one path serves both flag values.
    View root = inflater.inflate(R.layout.item_view_stock_detail_parent_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStockDetailParentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: rv_sub_types is
      // checked before tv_title.
      id = R.id.rv_sub_types;
      RecyclerView rvSubTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemViewStockDetailParentTypeBinding((LinearLayout) rootView, rvSubTypes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
