/*
 * Declares typed fields for the eight child views of the comment_master_speaker_follow_view
 * layout: a progress bar, two images, the follow container and its text, two name texts and an
 * avatar view. It also declares the static ways to inflate or bind that layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * ID, and DataBindingUtil's default component is used when none is given.
 * CommentMasterSpeakerFollowViewBindingImpl supplies the views by index through the protected
 * constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class CommentMasterSpeakerFollowViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final UserAvatarView avatarView;

  /**
   * Takes the views in the order the fields are declared. The shown Impl passes a _localFieldCount
   * of 0.
   */
  protected CommentMasterSpeakerFollowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar followProgress, ImageView image, ImageView info,
      RelativeLayout followLayout, TextView followText, TextView nameText, TextView userNameText,
      UserAvatarView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followProgress = followProgress;
    this.image = image;
    this.info = info;
    this.followLayout = followLayout;
    this.followText = followText;
    this.nameText = nameText;
    this.userNameText = userNameText;
    this.avatarView = avatarView;
  }

  @NonNull
  public static CommentMasterSpeakerFollowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentMasterSpeakerFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentMasterSpeakerFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root when one is given and returns the binding registered for
    // this layout ID.
    return ViewDataBinding.<CommentMasterSpeakerFollowViewBinding>inflateInternal(inflater, com.melritec.libcomment.R.layout.comment_master_speaker_follow_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentMasterSpeakerFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with a null parent and attach false.
    return ViewDataBinding.<CommentMasterSpeakerFollowViewBinding>inflateInternal(inflater, com.melritec.libcomment.R.layout.comment_master_speaker_follow_view, null, false, component);
  }

  public static CommentMasterSpeakerFollowViewBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentMasterSpeakerFollowViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because ViewDataBinding.bind returns the base type for the layout ID.
    return (CommentMasterSpeakerFollowViewBinding)bind(component, view, com.melritec.libcomment.R.layout.comment_master_speaker_follow_view);
  }
}
