/*
 * Binds the view_common_check_box_ver_item layout: a CommonCheckBoxVerView root containing an
 * ImageView for the checked mark and a TextView title. inflate expands the layout and passes the
 * root to bind. bind looks up iv_checked, then tv_item_title, and returns the holder, or throws a
 * NullPointerException naming the first of the two that is absent.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.dialog.CommonCheckBoxVerView;

public final class ViewCommonCheckBoxVerItemBinding implements ViewBinding {
  @NonNull
  private final CommonCheckBoxVerView rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvItemTitle;

  private ViewCommonCheckBoxVerItemBinding(@NonNull CommonCheckBoxVerView rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public CommonCheckBoxVerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCheckBoxVerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCheckBoxVerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_common_check_box_ver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCheckBoxVerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a root of the wrong type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ViewCommonCheckBoxVerItemBinding((CommonCheckBoxVerView) rootView, ivChecked,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
