/*
 * Binds the featured-topic header layout, whose root is a TopicFeaturedHeaderView, to typed fields
 * for its "more" row and its two texts. inflate creates the view tree and bind resolves the three
 * children in order. It fails fast with a NullPointerException on the first child it cannot find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicFeaturedHeaderView;

public final class ViewTopicFeaturedHeaderBinding implements ViewBinding {
  @NonNull
  private final TopicFeaturedHeaderView rootView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView tvHeaderMore;

  @NonNull
  public final TextView tvHeaderTitle;

  private ViewTopicFeaturedHeaderBinding(@NonNull TopicFeaturedHeaderView rootView,
      @NonNull LinearLayout moreLayout, @NonNull TextView tvHeaderMore,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.tvHeaderMore = tvHeaderMore;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public TopicFeaturedHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_featured_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFeaturedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if ll_header_more and tv_header_more exist
      // but tv_header_title does not, id holds R.id.tv_header_title at the break and the message
      // ends in id/tv_header_title.
      id = R.id.ll_header_more;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_more;
      TextView tvHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMore == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // A root of any other class fails this cast even when all three children were found.
      return new ViewTopicFeaturedHeaderBinding((TopicFeaturedHeaderView) rootView, moreLayout,
          tvHeaderMore, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
