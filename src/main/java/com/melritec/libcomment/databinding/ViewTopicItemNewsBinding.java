/*
 * Inflates or wraps the news topic item layout and keeps typed references to its container, image,
 * summary and title views under a TopicItemNewsView root. inflate builds the tree and delegates to
 * bind. bind checks each required child in order and throws on the first one missing, so a
 * returned binding always has all four references set.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemNewsView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewTopicItemNewsBinding implements ViewBinding {
  @NonNull
  private final TopicItemNewsView rootView;

  @NonNull
  public final RelativeLayout clNews;

  @NonNull
  public final RoundImageView newsImage;

  @NonNull
  public final TextView newsSummary;

  @NonNull
  public final TextView newsTitle;

  private ViewTopicItemNewsBinding(@NonNull TopicItemNewsView rootView,
      @NonNull RelativeLayout clNews, @NonNull RoundImageView newsImage,
      @NonNull TextView newsSummary, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.clNews = clNews;
    this.newsImage = newsImage;
    this.newsSummary = newsSummary;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public TopicItemNewsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add happens here through addView
    // rather than inside the inflater.
    View root = inflater.inflate(R.layout.view_topic_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cl_news, news_image, news_summary, then news_title; if news_image and news_title
    // were both missing, only news_image is reported, because the first break leaves id at that
    // value.
    missingId: {
      id = R.id.cl_news;
      RelativeLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.news_image;
      RoundImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_summary;
      TextView newsSummary = ViewBindings.findChildViewById(rootView, id);
      if (newsSummary == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Casting to TopicItemNewsView fails for any other root type, so bind accepts only roots of
      // that type.
      return new ViewTopicItemNewsBinding((TopicItemNewsView) rootView, clNews, newsImage,
          newsSummary, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
