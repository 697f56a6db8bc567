/*
 * Binds the children of the common_view_list_data_empty layout (an image, a RoundButton, two text
 * views and a Space) to final fields. inflate expands the layout into a caller-supplied parent and
 * binds that parent, which therefore becomes the root. bind looks up five IDs in order and throws
 * on the first one it cannot find.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonViewListDataEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final Space space;

  private CommonViewListDataEmptyBinding(@NonNull View rootView, @NonNull ImageView ivDataEmpty,
      @NonNull RoundButton button, @NonNull TextView tvDataEmpty, @NonNull TextView tvDataTitle,
      @NonNull Space space) {
    this.rootView = rootView;
    this.ivDataEmpty = ivDataEmpty;
    this.button = button;
    this.tvDataEmpty = tvDataEmpty;
    this.tvDataTitle = tvDataTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewListDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent"; the layout can be neither attached nor
    // searched without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the views to it, so the returned view is not
    // needed.
    inflater.inflate(R.layout.common_view_list_data_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewListDataEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_iv_data_empty;
      ImageView ivDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      // The field named button is filled from the common_rb ID, so the field name and the ID do
      // not match.
      id = R.id.common_rb;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.common_tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.common_tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new CommonViewListDataEmptyBinding(rootView, ivDataEmpty, button, tvDataEmpty,
          tvDataTitle, space);
    }
    // Reached only after a break. getResourceName turns the stored numeric ID into its resource
    // name for the message; for example, a failed space lookup reports the name of R.id.space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
