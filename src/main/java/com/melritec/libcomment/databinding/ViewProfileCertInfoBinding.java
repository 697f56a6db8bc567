/*
 * Holds typed references to the children of the profile certification layout, whose root is a
 * ProfileCertInfoView. The children are three ConstraintLayout groups, a navigation icon plus
 * title, content and verified texts for each of career, education and WeMedia, an overall title,
 * and two line views. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and hand the root to bind. bind resolves all eighteen children by id before
 * constructing, so a finished holder has no null references; the first missing child aborts with a
 * NullPointerException carrying its resource name.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.profile.ProfileCertInfoView;

/**
 * Final and without setters: its whole state is the final references fixed when bind constructs
 * it.
 */
public final class ViewProfileCertInfoBinding implements ViewBinding {
  @NonNull
  private final ProfileCertInfoView rootView;

  /**
   * One ConstraintLayout per entry kind: career, education and WeMedia. Like every field here,
   * each is non-null once construction finishes.
   */
  @NonNull
  public final ConstraintLayout clUserCareer;

  @NonNull
  public final ConstraintLayout clUserEdu;

  @NonNull
  public final ConstraintLayout clUserWeMedia;

  @NonNull
  public final ImageView ivUserCareerNavi;

  @NonNull
  public final ImageView ivUserEduNavi;

  @NonNull
  public final ImageView ivUserWeMediaNavi;

  @NonNull
  public final TextView tvUserCareerContent;

  @NonNull
  public final TextView tvUserCareerTitle;

  @NonNull
  public final TextView tvUserCareerVerified;

  @NonNull
  public final TextView tvUserCertTitle;

  @NonNull
  public final TextView tvUserEduContent;

  @NonNull
  public final TextView tvUserEduTitle;

  @NonNull
  public final TextView tvUserEduVerified;

  @NonNull
  public final TextView tvUserWeMediaContent;

  @NonNull
  public final TextView tvUserWeMediaTitle;

  @NonNull
  public final TextView tvUserWeMediaVerified;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares for these
   * ids, and callers get only View methods on them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Reachable only from bind, after every reference has been found, so no argument here is ever
   * null.
   */
  private ViewProfileCertInfoBinding(@NonNull ProfileCertInfoView rootView,
      @NonNull ConstraintLayout clUserCareer, @NonNull ConstraintLayout clUserEdu,
      @NonNull ConstraintLayout clUserWeMedia, @NonNull ImageView ivUserCareerNavi,
      @NonNull ImageView ivUserEduNavi, @NonNull ImageView ivUserWeMediaNavi,
      @NonNull TextView tvUserCareerContent, @NonNull TextView tvUserCareerTitle,
      @NonNull TextView tvUserCareerVerified, @NonNull TextView tvUserCertTitle,
      @NonNull TextView tvUserEduContent, @NonNull TextView tvUserEduTitle,
      @NonNull TextView tvUserEduVerified, @NonNull TextView tvUserWeMediaContent,
      @NonNull TextView tvUserWeMediaTitle, @NonNull TextView tvUserWeMediaVerified,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clUserCareer = clUserCareer;
    this.clUserEdu = clUserEdu;
    this.clUserWeMedia = clUserWeMedia;
    this.ivUserCareerNavi = ivUserCareerNavi;
    this.ivUserEduNavi = ivUserEduNavi;
    this.ivUserWeMediaNavi = ivUserWeMediaNavi;
    this.tvUserCareerContent = tvUserCareerContent;
    this.tvUserCareerTitle = tvUserCareerTitle;
    this.tvUserCareerVerified = tvUserCareerVerified;
    this.tvUserCertTitle = tvUserCertTitle;
    this.tvUserEduContent = tvUserEduContent;
    this.tvUserEduTitle = tvUserEduTitle;
    this.tvUserEduVerified = tvUserEduVerified;
    this.tvUserWeMediaContent = tvUserWeMediaContent;
    this.tvUserWeMediaTitle = tvUserWeMediaTitle;
    this.tvUserWeMediaVerified = tvUserWeMediaVerified;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same ProfileCertInfoView instance that bind received, already cast.
   */
  @Override
  @NonNull
  public ProfileCertInfoView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static ViewProfileCertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileCertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.view_profile_cert_info, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block collects all eighteen lookups. A null at any step breaks out with id set to
   * that step's id, and the code after the block turns it into the exception.
   */
  @NonNull
  public static ViewProfileCertInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cl_user_career;
      // findChildViewById is generic, so its result is cast when assigned here. A child of the
      // wrong class under this id fails with ClassCastException at this line, not with the
      // missing-view error.
      ConstraintLayout clUserCareer = ViewBindings.findChildViewById(rootView, id);
      if (clUserCareer == null) {
        break missingId;
      }

      id = R.id.cl_user_edu;
      ConstraintLayout clUserEdu = ViewBindings.findChildViewById(rootView, id);
      if (clUserEdu == null) {
        break missingId;
      }

      id = R.id.cl_user_we_media;
      ConstraintLayout clUserWeMedia = ViewBindings.findChildViewById(rootView, id);
      if (clUserWeMedia == null) {
        break missingId;
      }

      id = R.id.iv_user_career_navi;
      ImageView ivUserCareerNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCareerNavi == null) {
        break missingId;
      }

      id = R.id.iv_user_edu_navi;
      ImageView ivUserEduNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivUserEduNavi == null) {
        break missingId;
      }

      id = R.id.iv_user_we_media_navi;
      ImageView ivUserWeMediaNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivUserWeMediaNavi == null) {
        break missingId;
      }

      id = R.id.tv_user_career_content;
      TextView tvUserCareerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCareerContent == null) {
        break missingId;
      }

      id = R.id.tv_user_career_title;
      TextView tvUserCareerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCareerTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_career_verified;
      TextView tvUserCareerVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCareerVerified == null) {
        break missingId;
      }

      id = R.id.tv_user_cert_title;
      TextView tvUserCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCertTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_edu_content;
      TextView tvUserEduContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEduContent == null) {
        break missingId;
      }

      id = R.id.tv_user_edu_title;
      TextView tvUserEduTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEduTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_edu_verified;
      TextView tvUserEduVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEduVerified == null) {
        break missingId;
      }

      id = R.id.tv_user_we_media_content;
      TextView tvUserWeMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeMediaContent == null) {
        break missingId;
      }

      id = R.id.tv_user_we_media_title;
      TextView tvUserWeMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_we_media_verified;
      TextView tvUserWeMediaVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeMediaVerified == null) {
        break missingId;
      }

      // Checked after all typed children, so if a line view and a text view are both absent, the
      // text view's id is the one reported.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Only reached when all eighteen children exist. The cast fails with ClassCastException if
      // the root is not a ProfileCertInfoView.
      return new ViewProfileCertInfoBinding((ProfileCertInfoView) rootView, clUserCareer, clUserEdu,
          clUserWeMedia, ivUserCareerNavi, ivUserEduNavi, ivUserWeMediaNavi, tvUserCareerContent,
          tvUserCareerTitle, tvUserCareerVerified, tvUserCertTitle, tvUserEduContent,
          tvUserEduTitle, tvUserEduVerified, tvUserWeMediaContent, tvUserWeMediaTitle,
          tvUserWeMediaVerified, viewLine1, viewLine2);
    }
    // getResourceName gives the readable package:type/entry name of the id that failed, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
