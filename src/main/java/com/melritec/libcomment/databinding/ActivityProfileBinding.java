/*
 * Declares the typed view references and the activity variable for the activity_profile
 * data-binding layout, leaving the variable setter abstract for the concrete binding class. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with R.layout.activity_profile,
 * and every bind overload into ViewDataBinding.bind with the same id. The final view fields are
 * set once in the constructor from arguments matched by position, so the subclass must supply them
 * in exactly the parameter order declared here.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.ProfileActivity;
import com.melritec.libcomment.ui.view.CardNestedCoordinatorLayout;
import com.melritec.libcomment.ui.view.ProfileBgView;
import com.melritec.libcomment.ui.widget.FollowUserView;
import com.melritec.libcomment.ui.widget.FriendFollowedUserView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @Bindable
  protected ProfileActivity mActivity;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout barFollow;

  @NonNull
  public final ProgressBar barFollowProgress;

  @NonNull
  public final TextView barTvFollow;

  @NonNull
  public final ProfileBgView bgView;

  @NonNull
  public final CarouselHorizontalItemView carouselRecommendUsers;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clRecommendUsers;

  @NonNull
  public final TextView containerActivityTxt;

  @NonNull
  public final ImageView containerBack;

  @NonNull
  public final LinearLayout containerBottomItem;

  @NonNull
  public final ConstraintLayout containerCert;

  @NonNull
  public final TextView containerCertCareer;

  @NonNull
  public final TextView containerCertEdu;

  @NonNull
  public final TextView containerCertLable;

  @NonNull
  public final TextView containerCertMedia;

  @NonNull
  public final TextView containerCertTip;

  @NonNull
  public final FrameLayout containerCollection;

  @NonNull
  public final TextView containerDesc;

  @NonNull
  public final TextView containerFollowed;

  @NonNull
  public final TextView containerFollowedTxt;

  @NonNull
  public final TextView containerFollowing;

  @NonNull
  public final TextView containerFollowingTxt;

  @NonNull
  public final TextView containerMedal;

  @NonNull
  public final TextView containerMedalTxt;

  @NonNull
  public final TextView containerPraiseAndCollect;

  @NonNull
  public final ImageView containerSearch;

  @NonNull
  public final ImageView containerShare;

  @NonNull
  public final TabPageIndicator containerTabPageIndicator;

  @NonNull
  public final TextView containerToolbarTitle;

  @NonNull
  public final ConstraintLayout containerTopAvatar;

  @NonNull
  public final CardNestedCoordinatorLayout coordinatorBottom;

  /**
   * Receives the layout's root view itself, slot 0 of the bindings array in
   * ActivityProfileBindingImpl, rather than a child found by its own id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final FollowUserView followUserView;

  @NonNull
  public final FriendFollowedUserView friendFollowedUser;

  @NonNull
  public final HorizontalScrollView hsContainerBottomItem;

  @NonNull
  public final ImageView ivFollowRemind;

  @NonNull
  public final ImageView ivRecommendUserClose;

  @NonNull
  public final ImageView ivToComment;

  @NonNull
  public final LinearLayout llCertTip;

  @NonNull
  public final LinearLayout llFollowed;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llOptionPortfolio;

  @NonNull
  public final LinearLayout llPraiseAndCollect;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final ImageView rootIvView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOptionPortfolio;

  @NonNull
  public final TextView tvRecommendUser;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final DataEmptyView viewEmptyTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments reach fields by position only, and many share a type, so swapping two TextView or
   * LinearLayout arguments still compiles but wires the wrong view to a field. _localFieldCount
   * goes straight to ViewDataBinding; ActivityProfileBindingImpl passes 0 and reports no field
   * changes.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout barFollow, ProgressBar barFollowProgress,
      TextView barTvFollow, ProfileBgView bgView, CarouselHorizontalItemView carouselRecommendUsers,
      ConstraintLayout clBottomContainer, ConstraintLayout clRecommendUsers,
      TextView containerActivityTxt, ImageView containerBack, LinearLayout containerBottomItem,
      ConstraintLayout containerCert, TextView containerCertCareer, TextView containerCertEdu,
      TextView containerCertLable, TextView containerCertMedia, TextView containerCertTip,
      FrameLayout containerCollection, TextView containerDesc, TextView containerFollowed,
      TextView containerFollowedTxt, TextView containerFollowing, TextView containerFollowingTxt,
      TextView containerMedal, TextView containerMedalTxt, TextView containerPraiseAndCollect,
      ImageView containerSearch, ImageView containerShare,
      TabPageIndicator containerTabPageIndicator, TextView containerToolbarTitle,
      ConstraintLayout containerTopAvatar, CardNestedCoordinatorLayout coordinatorBottom,
      CoordinatorLayout coordinatorRoot, FlexboxLayout flexTag, FollowUserView followUserView,
      FriendFollowedUserView friendFollowedUser, HorizontalScrollView hsContainerBottomItem,
      ImageView ivFollowRemind, ImageView ivRecommendUserClose, ImageView ivToComment,
      LinearLayout llCertTip, LinearLayout llFollowed, LinearLayout llFollowing,
      LinearLayout llMedal, LinearLayout llOptionPortfolio, LinearLayout llPraiseAndCollect,
      LinearLayout llTopContainer, ImageView rootIvView, Toolbar toolbar, TextView tvOptionPortfolio,
      TextView tvRecommendUser, AppCompatTextView tvUserName, UserAvatarView userAvatar,
      DataEmptyView viewEmptyTip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barFollow = barFollow;
    this.barFollowProgress = barFollowProgress;
    this.barTvFollow = barTvFollow;
    this.bgView = bgView;
    this.carouselRecommendUsers = carouselRecommendUsers;
    this.clBottomContainer = clBottomContainer;
    this.clRecommendUsers = clRecommendUsers;
    this.containerActivityTxt = containerActivityTxt;
    this.containerBack = containerBack;
    this.containerBottomItem = containerBottomItem;
    this.containerCert = containerCert;
    this.containerCertCareer = containerCertCareer;
    this.containerCertEdu = containerCertEdu;
    this.containerCertLable = containerCertLable;
    this.containerCertMedia = containerCertMedia;
    this.containerCertTip = containerCertTip;
    this.containerCollection = containerCollection;
    this.containerDesc = containerDesc;
    this.containerFollowed = containerFollowed;
    this.containerFollowedTxt = containerFollowedTxt;
    this.containerFollowing = containerFollowing;
    this.containerFollowingTxt = containerFollowingTxt;
    this.containerMedal = containerMedal;
    this.containerMedalTxt = containerMedalTxt;
    this.containerPraiseAndCollect = containerPraiseAndCollect;
    this.containerSearch = containerSearch;
    this.containerShare = containerShare;
    this.containerTabPageIndicator = containerTabPageIndicator;
    this.containerToolbarTitle = containerToolbarTitle;
    this.containerTopAvatar = containerTopAvatar;
    this.coordinatorBottom = coordinatorBottom;
    this.coordinatorRoot = coordinatorRoot;
    this.flexTag = flexTag;
    this.followUserView = followUserView;
    this.friendFollowedUser = friendFollowedUser;
    this.hsContainerBottomItem = hsContainerBottomItem;
    this.ivFollowRemind = ivFollowRemind;
    this.ivRecommendUserClose = ivRecommendUserClose;
    this.ivToComment = ivToComment;
    this.llCertTip = llCertTip;
    this.llFollowed = llFollowed;
    this.llFollowing = llFollowing;
    this.llMedal = llMedal;
    this.llOptionPortfolio = llOptionPortfolio;
    this.llPraiseAndCollect = llPraiseAndCollect;
    this.llTopContainer = llTopContainer;
    this.rootIvView = rootIvView;
    this.toolbar = toolbar;
    this.tvOptionPortfolio = tvOptionPortfolio;
    this.tvRecommendUser = tvRecommendUser;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
    this.viewEmptyTip = viewEmptyTip;
    this.viewPager = viewPager;
  }

  /**
   * ActivityProfileBindingImpl implements this by storing the value in mActivity; setVariable with
   * BR.activity routes here too.
   */
  public abstract void setActivity(@Nullable ProfileActivity activity);

  @Nullable
  public ProfileActivity getActivity() {
    // Returns the stored reference unchanged: null before any setActivity call or after
    // setActivity(null).
    return mActivity;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and the no-parent path, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated hierarchy is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and binds it; no cast is written because
    // its generic return type takes the target type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for R.layout.activity_profile to this
    // type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
