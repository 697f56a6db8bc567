/*
 * Binds the view_stock_industry layout, which inflateInto adds straight into a caller's parent, so
 * that parent becomes the binding's root. bind then finds the ImageView iv_close and the TextView
 * tv_name_title under it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ViewStockIndustryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNameTitle;

  private ViewStockIndustryBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockIndustryBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required, because the layout is inflated into it and it becomes the root, so
    // without it there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    inflater.inflate(R.layout.view_stock_industry, parent);
    // bind receives parent, not the inflated view, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewStockIndustryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      return new ViewStockIndustryBinding(rootView, ivClose, tvNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
