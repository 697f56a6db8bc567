/*
 * Binds the profile comment item layout, whose root is a ProfileCommentItemView, and exposes its
 * single comment text view. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id if that text view is absent.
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
import com.melritec.libcomment.ui.view.ProfileCommentItemView;

/**
 * Only one child is required, so a holder exists exactly when tv_comment_content is found below
 * the root.
 */
public final class ViewProfileCommentItemBinding implements ViewBinding {
  @NonNull
  private final ProfileCommentItemView rootView;

  @NonNull
  public final TextView tvCommentContent;

  private ViewProfileCommentItemBinding(@NonNull ProfileCommentItemView rootView,
      @NonNull TextView tvCommentContent) {
    this.rootView = rootView;
    this.tvCommentContent = tvCommentContent;
  }

  @Override
  @NonNull
  public ProfileCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the item view itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    // With one lookup, the only break target is a missing tv_comment_content, so the error always
    // names that id.
    missingId: {
      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ProfileCommentItemView; otherwise ClassCastException is
      // thrown even though the child lookup succeeded.
      return new ViewProfileCommentItemBinding((ProfileCommentItemView) rootView,
          tvCommentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
