/*
 * Binds the itme_view_stock_detail_operation layout, a ConstraintLayout root with a small dot
 * image, an icon and a name TextView. inflate creates the tree and calls bind, and bind can also
 * wrap an existing view. The three children are looked up in the order dot, icon, name. The holder
 * is built only after all three are found; otherwise the first missing ID goes into a
 * NullPointerException message.
 */
package com.melritec.market.databinding;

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

import com.melritec.market.R;

public final class ItmeViewStockDetailOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivDcaCreateGuideDot is required like the other children. A layout without
   * iv_dca_create_guide_dot fails in bind before the icon is even looked up.
   */
  @NonNull
  public final ImageView ivDcaCreateGuideDot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItmeViewStockDetailOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDcaCreateGuideDot, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDcaCreateGuideDot = ivDcaCreateGuideDot;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeViewStockDetailOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeViewStockDetailOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itme_view_stock_detail_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeViewStockDetailOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dca_create_guide_dot;
      ImageView ivDcaCreateGuideDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDcaCreateGuideDot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItmeViewStockDetailOperationBinding((ConstraintLayout) rootView,
          ivDcaCreateGuideDot, ivIcon, tvName);
    }
    // The message joins a fixed prefix with the full resource name of the ID held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
