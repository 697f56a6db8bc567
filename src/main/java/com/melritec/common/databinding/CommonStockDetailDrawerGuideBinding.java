/*
 * Binds the common_stock_detail_drawer_guide layout: a LinearLayout root holding two images, a
 * RoundButton and a title text. Either inflate overload goes through bind, which resolves each
 * child by id in a fixed order. bind stops at the first view it cannot find and throws a
 * NullPointerException naming that id. Only the root is private; getRoot returns it as a
 * LinearLayout.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonStockDetailDrawerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundButton tvSub;

  @NonNull
  public final TextView tvTitle;

  private CommonStockDetailDrawerGuideBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivArrow, @NonNull ImageView ivImage, @NonNull RoundButton tvSub,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonStockDetailDrawerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root stays the layout's
    // own view and never the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.common_stock_detail_drawer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockDetailDrawerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockDetailDrawerGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      RoundButton tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so the view passed in must be this layout's root.
      return new CommonStockDetailDrawerGuideBinding((LinearLayout) rootView, ivArrow, ivImage,
          tvSub, tvTitle);
    }
    // Uses getResourceName to turn the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
