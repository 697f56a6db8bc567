/*
 * Holds typed references to a user info layout: three ConstraintLayouts, four LinearLayout rows, a
 * badge name view, an avatar view and seven text views. `inflate` loads the layout without
 * attaching it, adds it to the parent when asked, then calls `bind`. `bind` resolves each required
 * child by id in a fixed order and builds the holder only when all of them are present. The root
 * itself is cast to ConstraintLayout and stored twice, as `getRoot()` and as `rootConstraint`. The
 * first missing child aborts binding with a NullPointerException naming its resource.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;

/**
 * Every public field is final and non-null, so a holder obtained from `bind` or `inflate` can be
 * used without null checks.
 */
public final class LayoutAccountUserInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMyFollow;

  @NonNull
  public final ProfileBadgeNameView profileBadgeNameView;

  @NonNull
  public final UserAvatarView rivUserAvatar;

  /**
   * Not found by id: this is the root view itself, the same object that `getRoot()` returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMinePage;

  @NonNull
  public final TextView tvModelCollect;

  @NonNull
  public final TextView tvModelFollow;

  @NonNull
  public final TextView tvOpenAccountStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that holders are created only by `bind`, after all fifteen child lookups have
   * succeeded.
   */
  private LayoutAccountUserInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clUserInfo,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llMyFollow,
      @NonNull ProfileBadgeNameView profileBadgeNameView, @NonNull UserAvatarView rivUserAvatar,
      @NonNull ConstraintLayout rootConstraint, @NonNull TextView tvFans,
      @NonNull TextView tvHistory, @NonNull TextView tvMinePage, @NonNull TextView tvModelCollect,
      @NonNull TextView tvModelFollow, @NonNull TextView tvOpenAccountStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clUserInfo = clUserInfo;
    this.llCollect = llCollect;
    this.llFollow = llFollow;
    this.llHistory = llHistory;
    this.llMyFollow = llMyFollow;
    this.profileBadgeNameView = profileBadgeNameView;
    this.rivUserAvatar = rivUserAvatar;
    this.rootConstraint = rootConstraint;
    this.tvFans = tvFans;
    this.tvHistory = tvHistory;
    this.tvMinePage = tvMinePage;
    this.tvModelCollect = tvModelCollect;
    this.tvModelFollow = tvModelFollow;
    this.tvOpenAccountStatus = tvOpenAccountStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps `root` as the layout's own root while the parent supplies
    // layout parameters. A true `attachToParent` with a null `parent` fails at `addView`.
    View root = inflater.inflate(R.layout.layout_account_user_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUserInfo2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Reaching the return inside this block means all fifteen lookups found their views. The order
    // of the lookups only decides which id is reported when several views are absent.
    missingId: {
      id = R.id.cl_container;
      // `findChildViewById` searches below `rootView`, so the root's own id is not matched here;
      // the root is taken directly further down as `rootConstraint`.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_my_follow;
      LinearLayout llMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (llMyFollow == null) {
        break missingId;
      }

      id = R.id.profileBadgeNameView;
      ProfileBadgeNameView profileBadgeNameView = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgeNameView == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      UserAvatarView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      // This cast is not guarded by a lookup. If the root is not a ConstraintLayout, it throws
      // ClassCastException before the remaining text views are checked.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_mine_page;
      TextView tvMinePage = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePage == null) {
        break missingId;
      }

      id = R.id.tv_model_collect;
      TextView tvModelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCollect == null) {
        break missingId;
      }

      id = R.id.tv_model_follow;
      TextView tvModelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvModelFollow == null) {
        break missingId;
      }

      id = R.id.tv_open_account_status;
      TextView tvOpenAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as `rootView` and once as `rootConstraint`, so
      // both references always point to one view.
      return new LayoutAccountUserInfo2Binding((ConstraintLayout) rootView, clContainer, clUserInfo,
          llCollect, llFollow, llHistory, llMyFollow, profileBadgeNameView, rivUserAvatar,
          rootConstraint, tvFans, tvHistory, tvMinePage, tvModelCollect, tvModelFollow,
          tvOpenAccountStatus, tvUserName);
    }
    // Resolves the id left by the failed lookup into its full resource name. For example, when
    // `tv_fans` is absent, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
