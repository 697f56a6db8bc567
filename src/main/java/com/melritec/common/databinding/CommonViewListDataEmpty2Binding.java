/*
 * Binds the image view and three text views of the common_view_list_data_empty2 layout to final
 * fields. inflate expands the layout into a caller-supplied parent and passes that same parent to
 * bind, so the parent becomes the binding's root. bind looks the children up in a fixed order and
 * either builds the binding or throws naming the first ID it could not find.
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

public final class CommonViewListDataEmpty2Binding implements ViewBinding {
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

  private CommonViewListDataEmpty2Binding(@NonNull View rootView, @NonNull ImageView ivDataEmpty,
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
  public static CommonViewListDataEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, so its return value is dropped
    // and bind searches parent instead.
    inflater.inflate(R.layout.common_view_list_data_empty2, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewListDataEmpty2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block; if only
    // common_tv_data_title is absent, id still holds it when the message below is built.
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

      return new CommonViewListDataEmpty2Binding(rootView, ivDataEmpty, tvDataContent, tvDataTitle,
          tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
