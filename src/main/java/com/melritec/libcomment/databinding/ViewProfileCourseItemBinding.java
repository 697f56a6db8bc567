/*
 * Binds the profile course item layout, whose root is a ProfileCourseItemView, and exposes a
 * RoundImageView portrait and three text views for study members, subtitle and title. The inflate
 * overloads load the layout unattached, optionally add it to a parent, then call bind. bind checks
 * the four children in turn and constructs the holder only when all exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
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
import com.melritec.libcomment.ui.view.ProfileCourseItemView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewProfileCourseItemBinding implements ViewBinding {
  @NonNull
  private final ProfileCourseItemView rootView;

  /**
   * The lookup in bind casts to RoundImageView, so a view of another class under
   * iv_course_portrait fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundImageView ivCoursePortrait;

  @NonNull
  public final TextView tvStudyMembers;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewProfileCourseItemBinding(@NonNull ProfileCourseItemView rootView,
      @NonNull RoundImageView ivCoursePortrait, @NonNull TextView tvStudyMembers,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoursePortrait = ivCoursePortrait;
    this.tvStudyMembers = tvStudyMembers;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ProfileCourseItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the item unattached for a caller such as a
    // list adapter to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_course_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // If, say, tv_study_members and tv_title are both absent, id is left at tv_study_members when
    // the block breaks, so only that one is reported.
    missingId: {
      id = R.id.iv_course_portrait;
      RoundImageView ivCoursePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePortrait == null) {
        break missingId;
      }

      id = R.id.tv_study_members;
      TextView tvStudyMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMembers == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires the root to be a
      // ProfileCourseItemView.
      return new ViewProfileCourseItemBinding((ProfileCourseItemView) rootView, ivCoursePortrait,
          tvStudyMembers, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
