/*
 * Binds the view_topic_activity_empty layout, rooted at a TopicActivityEmptyView, to an object
 * holding one image view and two text views. inflate creates the view tree and delegates to bind.
 * bind resolves the three children in the order iv_empty_logo, tv_empty_content, tv_empty_title
 * and builds the binding only when all of them are present. Callers then fill the public fields
 * and add getRoot() to a container, unless inflate has already attached it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicActivityEmptyView;

public final class ViewTopicActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final TopicActivityEmptyView rootView;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyTitle;

  private ViewTopicActivityEmptyBinding(@NonNull TopicActivityEmptyView rootView,
      @NonNull ImageView ivEmptyLogo, @NonNull TextView tvEmptyContent,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyLogo = ivEmptyLogo;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public TopicActivityEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. Passing attachToParent straight
    // through would make the inflater return the parent instead of the layout root that bind
    // needs, so attaching is done separately with addView.
    View root = inflater.inflate(R.layout.view_topic_activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // Example: if the logo and content views exist but the title is absent, id stays at
      // R.id.tv_empty_title and the exception message names that entry.
      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new ViewTopicActivityEmptyBinding((TopicActivityEmptyView) rootView, ivEmptyLogo,
          tvEmptyContent, tvEmptyTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
