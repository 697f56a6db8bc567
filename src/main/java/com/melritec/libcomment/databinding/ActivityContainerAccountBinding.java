/*
 * Declares typed references to the views of the container account screen, plus one bindable
 * variable holding the owning ContainerAccountActivity. The subclass finds each view by id, casts
 * it, and hands all of them to the protected constructor, which stores them in final fields. The
 * static bind and inflate methods attach to an already inflated view or inflate
 * R.layout.activity_container_account. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones that take a component explicitly. Callers reach the
 * activity through setActivity or through setVariable with BR.activity, and read it back with
 * getActivity.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.ContainerAccountActivity;
import com.melritec.libcomment.ui.widget.FriendFollowedUserView;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public abstract class ActivityContainerAccountBinding extends ViewDataBinding {
  @Bindable
  protected ContainerAccountActivity mActivity;

  @NonNull
  public final ImageView accountBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View accountImageCover;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UserAvatarView avatar;

  @NonNull
  public final ImageView containerBack;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView certText;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final CollapsibleTextView descText;

  @NonNull
  public final LinearLayout descContent;

  @NonNull
  public final FrameLayout viewPagerContainer;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final ImageView followRemind;

  @NonNull
  public final LinearLayout followerContent;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final SupportDrawableSizeTextView stockText;

  @NonNull
  public final TextView stockTotal;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final ViewPager tabPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topAvatar;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topShape;

  @NonNull
  public final FrameLayout topShapeContent;

  /**
   * Root of the layout: the subclass passes slot 0 of its bindings array here and clears this
   * view's tag after construction.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FriendFollowedUserView friendFollowedUser;

  @NonNull
  public final ConstraintLayout parallaxView;

  @NonNull
  public final FrameLayout stockFrame;

  /**
   * The thirty-two view parameters must keep the same order as the subclass's constructor call. If
   * two parameters of the same type were swapped, the fields would silently refer to the wrong
   * views, and no cast would fail.
   */
  protected ActivityContainerAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountBg, View accountImageCover, AppBarLayout appBar,
      UserAvatarView avatar, ImageView containerBack, View bottomView, TextView certText,
      TextView commentCount, CollapsibleTextView descText, LinearLayout descContent,
      FrameLayout viewPagerContainer, ProgressBar followProgress, ImageView followRemind,
      LinearLayout followerContent, TextView followerCount, TextView name,
      LinearLayout scrollerLayout, SupportDrawableSizeTextView stockText, TextView stockTotal,
      TabPageIndicator tabIndicator, ViewPager tabPager, TextView titleText, TextView toolbarTitle,
      ConstraintLayout topAvatar, ConstraintLayout topContent, View topLine, View topShape,
      FrameLayout topShapeContent, CoordinatorLayout rootLayout,
      FriendFollowedUserView friendFollowedUser, ConstraintLayout parallaxView,
      FrameLayout stockFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBg = accountBg;
    this.accountImageCover = accountImageCover;
    this.appBar = appBar;
    this.avatar = avatar;
    this.containerBack = containerBack;
    this.bottomView = bottomView;
    this.certText = certText;
    this.commentCount = commentCount;
    this.descText = descText;
    this.descContent = descContent;
    this.viewPagerContainer = viewPagerContainer;
    this.followProgress = followProgress;
    this.followRemind = followRemind;
    this.followerContent = followerContent;
    this.followerCount = followerCount;
    this.name = name;
    this.scrollerLayout = scrollerLayout;
    this.stockText = stockText;
    this.stockTotal = stockTotal;
    this.tabIndicator = tabIndicator;
    this.tabPager = tabPager;
    this.titleText = titleText;
    this.toolbarTitle = toolbarTitle;
    this.topAvatar = topAvatar;
    this.topContent = topContent;
    this.topLine = topLine;
    this.topShape = topShape;
    this.topShapeContent = topShapeContent;
    this.rootLayout = rootLayout;
    this.friendFollowedUser = friendFollowedUser;
    this.parallaxView = parallaxView;
    this.stockFrame = stockFrame;
  }

  public static ActivityContainerAccountBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from
    // R.layout.activity_container_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever setActivity last stored, or null if it has never been called.
   */
  @Nullable
  public ContainerAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the subclass. Its setVariable routes BR.activity here as well, so both ways of
   * setting the variable write the same field.
   */
  public abstract void setActivity(@Nullable ContainerAccountActivity activity);

  @Deprecated
  public static ActivityContainerAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout resolving to this binding type; a view from another layout
    // would not yield one.
    return (ActivityContainerAccountBinding)bind(component, view, R.layout.activity_container_account);
  }

  @Deprecated
  @NonNull
  public static ActivityContainerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContainerAccountBinding)inflateInternal(inflater, R.layout.activity_container_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return (ActivityContainerAccountBinding)inflateInternal(inflater, R.layout.activity_container_account, null, false, component);
  }
}
