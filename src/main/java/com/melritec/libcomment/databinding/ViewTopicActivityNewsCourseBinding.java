/*
 * Binds the view_topic_activity_news_course layout, rooted at a TopicActivityNewsCourseView, to a
 * RelativeLayout container, a RoundImageView and two text views. inflate builds the tree and
 * delegates to bind. bind looks up the four children in the order cl_news_course,
 * riv_news_course_image, tv_news_course_summary, tv_news_course_title and throws for the first one
 * absent. The private constructor is reached only from bind, so every instance carries four
 * non-null children.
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
import com.melritec.libcomment.ui.view.TopicActivityNewsCourseView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewTopicActivityNewsCourseBinding implements ViewBinding {
  @NonNull
  private final TopicActivityNewsCourseView rootView;

  /**
   * bind assigns the view found for cl_news_course to this type, so that layout element must be a
   * RelativeLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clNewsCourse;

  @NonNull
  public final RoundImageView rivNewsCourseImage;

  @NonNull
  public final TextView tvNewsCourseSummary;

  @NonNull
  public final TextView tvNewsCourseTitle;

  private ViewTopicActivityNewsCourseBinding(@NonNull TopicActivityNewsCourseView rootView,
      @NonNull RelativeLayout clNewsCourse, @NonNull RoundImageView rivNewsCourseImage,
      @NonNull TextView tvNewsCourseSummary, @NonNull TextView tvNewsCourseTitle) {
    this.rootView = rootView;
    this.clNewsCourse = clNewsCourse;
    this.rivNewsCourseImage = rivNewsCourseImage;
    this.tvNewsCourseSummary = tvNewsCourseSummary;
    this.tvNewsCourseTitle = tvNewsCourseTitle;
  }

  @Override
  @NonNull
  public TopicActivityNewsCourseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityNewsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout params; the caller adds getRoot() to a
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityNewsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_activity_news_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityNewsCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.cl_news_course;
      RelativeLayout clNewsCourse = ViewBindings.findChildViewById(rootView, id);
      if (clNewsCourse == null) {
        break missingId;
      }

      id = R.id.riv_news_course_image;
      RoundImageView rivNewsCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (rivNewsCourseImage == null) {
        break missingId;
      }

      // Example: with the container and image present but tv_news_course_summary absent, the break
      // leaves id at R.id.tv_news_course_summary and the title is never looked up.
      id = R.id.tv_news_course_summary;
      TextView tvNewsCourseSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCourseSummary == null) {
        break missingId;
      }

      id = R.id.tv_news_course_title;
      TextView tvNewsCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCourseTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ViewTopicActivityNewsCourseBinding((TopicActivityNewsCourseView) rootView,
          clNewsCourse, rivNewsCourseImage, tvNewsCourseSummary, tvNewsCourseTitle);
    }
    // id here is the first child that was not found, and its resource name is used to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
