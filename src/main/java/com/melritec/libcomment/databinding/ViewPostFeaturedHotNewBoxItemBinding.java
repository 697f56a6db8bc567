/*
 * Wraps the view_post_featured_hot_new_box_item layout, whose root is a
 * PostFeatureHotNewBoxItemView containing a number text and a title text. Callers either inflate
 * it, optionally under a parent, or bind an already inflated root. Both paths end in bind, which
 * checks the two children in order and throws on the first one missing.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.PostFeatureHotNewBoxItemView;

public final class ViewPostFeaturedHotNewBoxItemBinding implements ViewBinding {
  @NonNull
  private final PostFeatureHotNewBoxItemView root;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final TextView hotTitle;

  /**
   * Called only from bind, once both TextViews are found.
   */
  private ViewPostFeaturedHotNewBoxItemBinding(@NonNull PostFeatureHotNewBoxItemView root,
      @NonNull TextView hotNum, @NonNull TextView hotTitle) {
    this.root = root;
    this.hotNum = hotNum;
    this.hotTitle = hotTitle;
  }

  @Override
  @NonNull
  public PostFeatureHotNewBoxItemView getRoot() {
    return root;
  }

  @NonNull
  public static ViewPostFeaturedHotNewBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostFeaturedHotNewBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_post_featured_hot_new_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostFeaturedHotNewBoxItemBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    // Example: if tv_hot_num exists but tv_hot_title does not, id was reassigned to
    // R.id.tv_hot_title before the failed lookup, so the exception names that id.
    missingId: {
      id = R.id.tv_hot_num;
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a different root type throws ClassCastException
      // instead of the missing-view exception.
      return new ViewPostFeaturedHotNewBoxItemBinding((PostFeatureHotNewBoxItemView) rootView,
          hotNum, hotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
