/*
 * Inflates or wraps the source tail layout of a topic item, rooted at a TopicItemSourceTailView,
 * and exposes an ImageView and a TextView child. inflate creates the tree and delegates to bind.
 * bind looks up iv_article_collection_tag and then tv_topic_source and throws on the first one
 * missing, so callers never get a binding with a null child.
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
import com.melritec.libcomment.ui.view.topic.TopicItemSourceTailView;

public final class ViewTopicItemSourceTailBinding implements ViewBinding {
  @NonNull
  private final TopicItemSourceTailView rootView;

  @NonNull
  public final ImageView ivArticleCollectionTag;

  @NonNull
  public final TextView tvTopicSource;

  private ViewTopicItemSourceTailBinding(@NonNull TopicItemSourceTailView rootView,
      @NonNull ImageView ivArticleCollectionTag, @NonNull TextView tvTopicSource) {
    this.rootView = rootView;
    this.ivArticleCollectionTag = ivArticleCollectionTag;
    this.tvTopicSource = tvTopicSource;
  }

  @Override
  @NonNull
  public TopicItemSourceTailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemSourceTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemSourceTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add is done by addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.view_topic_item_source_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemSourceTailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: with both children absent, the message names
      // iv_article_collection_tag, because the first break leaves id at that value.
      id = R.id.iv_article_collection_tag;
      ImageView ivArticleCollectionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCollectionTag == null) {
        break missingId;
      }

      id = R.id.tv_topic_source;
      TextView tvTopicSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSource == null) {
        break missingId;
      }

      // The cast requires a TopicItemSourceTailView root; any other root type makes bind throw
      // ClassCastException after both lookups succeed.
      return new ViewTopicItemSourceTailBinding((TopicItemSourceTailView) rootView,
          ivArticleCollectionTag, tvTopicSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
