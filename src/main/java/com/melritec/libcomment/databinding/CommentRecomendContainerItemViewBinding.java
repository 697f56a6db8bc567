/*
 * Binds the comment_recomend_container_item_view layout, a LinearLayout root that holds a hot icon
 * and a name label. inflate creates the root detached, optionally adds it to a parent, then calls
 * bind. bind finds the two children by id and throws with the name of the first one missing.
 * containerLayout is not a separate child but the root itself.
 */
package com.melritec.libcomment.databinding;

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

import com.melritec.libcomment.R;

public final class CommentRecomendContainerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind fills it from the cast root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final TextView nameText;

  private CommentRecomendContainerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView hotIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.hotIcon = hotIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRecomendContainerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRecomendContainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to addView lets parent shape the root's layout
    // params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_recomend_container_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRecomendContainerItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_hot is found but tv_name is not, id holds tv_name when the break exits, so
    // the exception names tv_name.
    missingId: {
      id = R.id.iv_hot;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      // No lookup is done here because the root doubles as containerLayout; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Root and containerLayout receive the same reference.
      return new CommentRecomendContainerItemViewBinding((LinearLayout) rootView, containerLayout,
          hotIcon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
