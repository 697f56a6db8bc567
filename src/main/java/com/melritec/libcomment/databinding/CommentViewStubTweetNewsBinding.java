/*
 * Exposes the child views of the comment_view_stub_tweet_news layout as typed fields so callers
 * avoid repeated view lookups. Both inflate overloads inflate the layout unattached, add it to the
 * parent only on request, then pass the root to bind, which finds each child by ID and builds the
 * immutable holder. A root that is not a RelativeLayout, or any missing child, makes bind throw
 * rather than return a partly filled holder.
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

import global.longbridge.libpierui.widget.RoundImageView;

public final class CommentViewStubTweetNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView newsTweetImage;

  @NonNull
  public final TextView newsTweetSummary;

  @NonNull
  public final TextView newsTweetTitle;

  /**
   * Holds the same RelativeLayout as rootView, because bind casts the root itself for both fields
   * instead of looking this one up by ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View targetTweetLine;

  private CommentViewStubTweetNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView newsTweetImage, @NonNull TextView newsTweetSummary,
      @NonNull TextView newsTweetTitle, @NonNull RelativeLayout rootLayout,
      @NonNull View targetTweetLine) {
    this.rootView = rootView;
    this.newsTweetImage = newsTweetImage;
    this.newsTweetSummary = newsTweetSummary;
    this.newsTweetTitle = newsTweetTitle;
    this.rootLayout = rootLayout;
    this.targetTweetLine = targetTweetLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewStubTweetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewStubTweetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the inflated root rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.comment_view_stub_tweet_news, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException; the
    // one-argument overload always passes false and a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewStubTweetNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one falls through to the exception below.
    int id;
    missingId: {
      // The id variable is reassigned before every lookup so that, after a break, it still holds
      // the ID that was not found.
      id = R.id.news_tweet_image;
      RoundImageView newsTweetImage = ViewBindings.findChildViewById(rootView, id);
      if (newsTweetImage == null) {
        break missingId;
      }

      id = R.id.news_tweet_summary;
      TextView newsTweetSummary = ViewBindings.findChildViewById(rootView, id);
      if (newsTweetSummary == null) {
        break missingId;
      }

      id = R.id.news_tweet_title;
      TextView newsTweetTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTweetTitle == null) {
        break missingId;
      }

      // No lookup guards this cast, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.target_tweet_line;
      View targetTweetLine = ViewBindings.findChildViewById(rootView, id);
      if (targetTweetLine == null) {
        break missingId;
      }

      return new CommentViewStubTweetNewsBinding((RelativeLayout) rootView, newsTweetImage,
          newsTweetSummary, newsTweetTitle, rootLayout, targetTweetLine);
    }
    // For example, a layout lacking target_tweet_line breaks out with id set to that ID, so the
    // message ends with the resource name of target_tweet_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
