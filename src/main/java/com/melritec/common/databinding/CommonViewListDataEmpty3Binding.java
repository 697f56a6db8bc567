/*
 * Binds the image view and three text views of the common_view_list_data_empty3 layout to final
 * fields, using the same four IDs as the empty2 binding. inflate expands the layout into a
 * caller-supplied parent and binds that parent, so getRoot returns the parent itself. bind checks
 * each child in turn and throws naming the first ID that is missing.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonViewListDataEmpty3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final TextView tvDataContent;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvLink;

  private CommonViewListDataEmpty3Binding(@NonNull View rootView, @NonNull ImageView ivDataEmpty,
      @NonNull TextView tvDataContent, @NonNull TextView tvDataTitle, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.ivDataEmpty = ivDataEmpty;
    this.tvDataContent = tvDataContent;
    this.tvDataTitle = tvDataTitle;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewListDataEmpty3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null, since the layout is attached into it and then searched. A null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, which is why only
    // parent is passed on to bind.
    inflater.inflate(R.layout.common_view_list_data_empty3, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewListDataEmpty3Binding bind(@NonNull View rootView) {
    int id;
    // The ID of the lookup that fails stays in id. For example, a missing common_tv_link breaks
    // out at the last check, and that name is reported.
    missingId: {
      id = R.id.common_iv_data_empty;
      ImageView ivDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = R.id.common_tv_data_content;
      TextView tvDataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDataContent == null) {
        break missingId;
      }

      id = R.id.common_tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new CommonViewListDataEmpty3Binding(rootView, ivDataEmpty, tvDataContent, tvDataTitle,
          tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
