/*
 * Inflates or wraps the photo topic item layout, rooted at a TopicItemPhotoView, and exposes its
 * LbNinePhotoLayout child. Both inflate overloads end in bind, which either returns a binding with
 * the child set or throws a NullPointerException naming the missing id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemPhotoView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;

public final class ViewTopicItemPhotoBinding implements ViewBinding {
  @NonNull
  private final TopicItemPhotoView rootView;

  @NonNull
  public final LbNinePhotoLayout ninePhotoLayout;

  private ViewTopicItemPhotoBinding(@NonNull TopicItemPhotoView rootView,
      @NonNull LbNinePhotoLayout ninePhotoLayout) {
    this.rootView = rootView;
    this.ninePhotoLayout = ninePhotoLayout;
  }

  @Override
  @NonNull
  public TopicItemPhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; when attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_topic_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named ninePhotoLayout but the view is found under npl_item_moment_photos, so
      // renaming that layout id means changing this lookup too.
      id = R.id.npl_item_moment_photos;
      LbNinePhotoLayout ninePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninePhotoLayout == null) {
        break missingId;
      }

      return new ViewTopicItemPhotoBinding((TopicItemPhotoView) rootView, ninePhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
