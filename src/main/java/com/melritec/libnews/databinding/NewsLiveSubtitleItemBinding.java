/*
 * Holds typed references to the views of one news_live_subtitle_item layout, rooted at a
 * ConstraintLayout. The inflate overloads create the layout without letting the inflater attach
 * it, optionally add it to a parent themselves, and hand the root to bind. bind resolves twelve
 * child views by id in declaration order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.libnews.R;

import skin.support.widget.SkinCompatTextView;

public final class NewsLiveSubtitleItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView avatarText;

  /**
   * A ConstraintLayout Barrier, a helper with no content of its own whose position follows the
   * views it references.
   */
  @NonNull
  public final Barrier barrierContentTop;

  @NonNull
  public final SilentCheckBox checkedBox;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final View playIndicator;

  @NonNull
  public final FrameLayout speakerAvatar;

  @NonNull
  public final SkinCompatTextView speakerDesc;

  /**
   * ConstraintLayout Group; setting its visibility applies to every view the group references, so
   * toggling it shows or hides them together.
   */
  @NonNull
  public final Group speakerGroup;

  @NonNull
  public final UserAvatarImageView speakerIcon;

  @NonNull
  public final SkinCompatTextView speakerName;

  @NonNull
  public final SkinCompatTextView time;

  private NewsLiveSubtitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView avatarText, @NonNull Barrier barrierContentTop,
      @NonNull SilentCheckBox checkedBox, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView more, @NonNull View playIndicator,
      @NonNull FrameLayout speakerAvatar, @NonNull SkinCompatTextView speakerDesc,
      @NonNull Group speakerGroup, @NonNull UserAvatarImageView speakerIcon,
      @NonNull SkinCompatTextView speakerName, @NonNull SkinCompatTextView time) {
    this.rootView = rootView;
    this.avatarText = avatarText;
    this.barrierContentTop = barrierContentTop;
    this.checkedBox = checkedBox;
    this.content = content;
    this.more = more;
    this.playIndicator = playIndicator;
    this.speakerAvatar = speakerAvatar;
    this.speakerDesc = speakerDesc;
    this.speakerGroup = speakerGroup;
    this.speakerIcon = speakerIcon;
    this.speakerName = speakerName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static NewsLiveSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and
    // attaching is done by the explicit addView below so the same root view is what bind receives.
    View root = inflater.inflate(R.layout.news_live_subtitle_item, parent, false);
    // With attachToParent true, parent must be non-null; a null parent reaches addView and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveSubtitleItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id first so that a break leaves id pointing at the missing view; for
    // example a layout lacking play_indicator stops after five successful lookups with id equal to
    // R.id.play_indicator.
    missingId: {
      id = R.id.avatar_text;
      AppCompatTextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.barrier_content_top;
      Barrier barrierContentTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = R.id.checked_box;
      SilentCheckBox checkedBox = ViewBindings.findChildViewById(rootView, id);
      if (checkedBox == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.play_indicator;
      View playIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playIndicator == null) {
        break missingId;
      }

      id = R.id.speaker_avatar;
      FrameLayout speakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (speakerAvatar == null) {
        break missingId;
      }

      id = R.id.speaker_desc;
      SkinCompatTextView speakerDesc = ViewBindings.findChildViewById(rootView, id);
      if (speakerDesc == null) {
        break missingId;
      }

      id = R.id.speaker_group;
      Group speakerGroup = ViewBindings.findChildViewById(rootView, id);
      if (speakerGroup == null) {
        break missingId;
      }

      id = R.id.speaker_icon;
      UserAvatarImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      SkinCompatTextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.time;
      SkinCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after all twelve children were found.
      return new NewsLiveSubtitleItemBinding((ConstraintLayout) rootView, avatarText,
          barrierContentTop, checkedBox, content, more, playIndicator, speakerAvatar, speakerDesc,
          speakerGroup, speakerIcon, speakerName, time);
    }
    // Only reached when a lookup broke out; the resource name of the missing id becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
