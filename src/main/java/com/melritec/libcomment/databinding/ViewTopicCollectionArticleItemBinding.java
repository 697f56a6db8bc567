/*
 * Binds one article row in a topic collection list. The root is a TopicCollectionArticleItemView,
 * and the row's check icon and its description, time and title texts are exposed as final fields.
 * inflate creates the row and may attach it to a parent before passing it to bind. bind looks up
 * all four children and reports the first one that is missing.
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
import com.melritec.libcomment.ui.view.TopicCollectionArticleItemView;

public final class ViewTopicCollectionArticleItemBinding implements ViewBinding {
  @NonNull
  private final TopicCollectionArticleItemView rootView;

  @NonNull
  public final ImageView ivArticleCheck;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleTitle;

  private ViewTopicCollectionArticleItemBinding(@NonNull TopicCollectionArticleItemView rootView,
      @NonNull ImageView ivArticleCheck, @NonNull TextView tvArticleDesc,
      @NonNull TextView tvArticleTime, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.ivArticleCheck = ivArticleCheck;
    this.tvArticleDesc = tvArticleDesc;
    this.tvArticleTime = tvArticleTime;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public TopicCollectionArticleItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicCollectionArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicCollectionArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent without attaching, which suits list items whose
    // container adds them later; when attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_topic_collection_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicCollectionArticleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The lookups go in the order check icon, description, time, title. For a row that lacks both
    // the time and the title, the loop breaks at tv_article_time, and only that id appears in the
    // message.
    missingId: {
      id = R.id.iv_article_check;
      ImageView ivArticleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCheck == null) {
        break missingId;
      }

      id = R.id.tv_article_desc;
      TextView tvArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDesc == null) {
        break missingId;
      }

      id = R.id.tv_article_time;
      TextView tvArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // All four children were found at this point. The root is cast without a check to
      // TopicCollectionArticleItemView, so any other root type throws ClassCastException.
      return new ViewTopicCollectionArticleItemBinding((TopicCollectionArticleItemView) rootView,
          ivArticleCheck, tvArticleDesc, tvArticleTime, tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
