/*
 * Wraps the inflated profile basic-info layout, whose root is a ProfileBasicInfoView, and hands
 * out typed references to its sixteen named children. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * looks up every child by id and only then builds the object. A missing child stops construction
 * with a NullPointerException naming that id, so a holder never exists with a null field.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.profile.ProfileBasicInfoView;

public final class ViewProfileBasicInfoBinding implements ViewBinding {
  /**
   * The root keeps its concrete ProfileBasicInfoView type so getRoot can return it without the
   * caller casting.
   */
  @NonNull
  private final ProfileBasicInfoView rootView;

  /**
   * Each public view field below is set once in the constructor. It is non-null because bind only
   * calls the constructor after every lookup has succeeded.
   */
  @NonNull
  public final ImageView ivInvestStyleIcon;

  @NonNull
  public final LinearLayout llUserCert;

  @NonNull
  public final TextView tvAssetSize;

  @NonNull
  public final TextView tvAssetSizeTip;

  @NonNull
  public final TextView tvEarningsRate;

  @NonNull
  public final TextView tvEarningsRateTip;

  @NonNull
  public final TextView tvInvestStyle;

  @NonNull
  public final TextView tvUserCertCareer;

  @NonNull
  public final TextView tvUserCertEdu;

  @NonNull
  public final TextView tvUserCertLabel;

  @NonNull
  public final TextView tvUserCertMedia;

  @NonNull
  public final TextView tvUserCertTip;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  @NonNull
  public final HorizontalScrollView viewUserPortrait;

  /**
   * Private, so bind is the only way to build a holder; the constructor stores the references as
   * given and does no checking of its own.
   */
  private ViewProfileBasicInfoBinding(@NonNull ProfileBasicInfoView rootView,
      @NonNull ImageView ivInvestStyleIcon, @NonNull LinearLayout llUserCert,
      @NonNull TextView tvAssetSize, @NonNull TextView tvAssetSizeTip,
      @NonNull TextView tvEarningsRate, @NonNull TextView tvEarningsRateTip,
      @NonNull TextView tvInvestStyle, @NonNull TextView tvUserCertCareer,
      @NonNull TextView tvUserCertEdu, @NonNull TextView tvUserCertLabel,
      @NonNull TextView tvUserCertMedia, @NonNull TextView tvUserCertTip,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName,
      @NonNull UserAvatarView viewUserAvatar, @NonNull HorizontalScrollView viewUserPortrait) {
    this.rootView = rootView;
    this.ivInvestStyleIcon = ivInvestStyleIcon;
    this.llUserCert = llUserCert;
    this.tvAssetSize = tvAssetSize;
    this.tvAssetSizeTip = tvAssetSizeTip;
    this.tvEarningsRate = tvEarningsRate;
    this.tvEarningsRateTip = tvEarningsRateTip;
    this.tvInvestStyle = tvInvestStyle;
    this.tvUserCertCareer = tvUserCertCareer;
    this.tvUserCertEdu = tvUserCertEdu;
    this.tvUserCertLabel = tvUserCertLabel;
    this.tvUserCertMedia = tvUserCertMedia;
    this.tvUserCertTip = tvUserCertTip;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.viewUserAvatar = viewUserAvatar;
    this.viewUserPortrait = viewUserPortrait;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the profile view directly.
   */
  @Override
  @NonNull
  public ProfileBasicInfoView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ViewProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attachment is always
    // false here and done by hand below, which keeps the inflated view, not the parent, as the
    // root handed to bind.
    View root = inflater.inflate(R.layout.view_profile_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated. Each child is looked up by id below the root, and
   * the labeled block lets any failed lookup jump straight to the error path with id still holding
   * the id that failed.
   */
  @NonNull
  public static ViewProfileBasicInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookups run in field order. When several children are missing, the exception names the
      // first one in this sequence; if all are absent, that is iv_invest_style_icon.
      id = R.id.iv_invest_style_icon;
      ImageView ivInvestStyleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestStyleIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_cert;
      LinearLayout llUserCert = ViewBindings.findChildViewById(rootView, id);
      if (llUserCert == null) {
        break missingId;
      }

      id = R.id.tv_asset_size;
      TextView tvAssetSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSize == null) {
        break missingId;
      }

      id = R.id.tv_asset_size_tip;
      TextView tvAssetSizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSizeTip == null) {
        break missingId;
      }

      id = R.id.tv_earnings_rate;
      TextView tvEarningsRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsRate == null) {
        break missingId;
      }

      id = R.id.tv_earnings_rate_tip;
      TextView tvEarningsRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsRateTip == null) {
        break missingId;
      }

      id = R.id.tv_invest_style;
      TextView tvInvestStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestStyle == null) {
        break missingId;
      }

      id = R.id.tv_user_cert_career;
      TextView tvUserCertCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCertCareer == null) {
        break missingId;
      }

      id = R.id.tv_user_cert_edu;
      TextView tvUserCertEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCertEdu == null) {
        break missingId;
      }

      id = R.id.tv_user_cert_label;
      TextView tvUserCertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCertLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_cert_media;
      TextView tvUserCertMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCertMedia == null) {
        break missingId;
      }

      id = R.id.tv_user_cert_tip;
      TextView tvUserCertTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCertTip == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_user_portrait;
      HorizontalScrollView viewUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPortrait == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. The cast throws ClassCastException
      // if the passed root is not a ProfileBasicInfoView.
      return new ViewProfileBasicInfoBinding((ProfileBasicInfoView) rootView, ivInvestStyleIcon,
          llUserCert, tvAssetSize, tvAssetSizeTip, tvEarningsRate, tvEarningsRateTip,
          tvInvestStyle, tvUserCertCareer, tvUserCertEdu, tvUserCertLabel, tvUserCertMedia,
          tvUserCertTip, tvUserDesc, tvUserName, viewUserAvatar, viewUserPortrait);
    }
    // Turns the numeric id into its full resource name so the message is readable; a missing
    // tv_user_name gives a name ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
