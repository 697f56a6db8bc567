/*
 * Holds the views of the comment_profile_badge_dialog layout as fifteen final fields. The fields
 * are two round buttons and their container, an outer and an inner container, a close icon, a
 * center column with name and name description text, time and user name text, three background
 * views and a user avatar. Every static bind and inflate form passes that layout id to
 * ViewDataBinding's bind or inflateInternal. The shorter forms supply DataBindingUtil's default
 * component. The binding of the layout included inside the dialog is not a field here. The
 * subclass keeps it privately.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Base type that dialog code holds so it can reach these views without naming the concrete
 * subclass.
 */
public abstract class CommentProfileBadgeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnLeft;

  @NonNull
  public final RoundButton btnRight;

  /**
   * Container of btnLeft and btnRight, so callers can show or hide both buttons together.
   */
  @NonNull
  public final ConstraintLayout btnsLayout;

  /**
   * Not found by id. The subclass takes it from the tagged view that hosts the included content
   * layout.
   */
  @NonNull
  public final FrameLayout outerContainer;

  /**
   * Filled from the view whose id is fl_outer_container.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameDec;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgCenter;

  @NonNull
  public final View bgTop;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Assigns every view once. All fifteen are final and NonNull, and the argument order must match
   * the cast order in the subclass.
   */
  protected CommentProfileBadgeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnLeft, RoundButton btnRight, ConstraintLayout btnsLayout,
      FrameLayout outerContainer,
      ConstraintLayout innerLayout, ImageView closeIcon, LinearLayout centerLayout, TextView name,
      TextView nameDec, TextView time, TextView userName, View bgBottom, View bgCenter,
      View bgTop, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnsLayout = btnsLayout;
    this.outerContainer = outerContainer;
    this.innerLayout = innerLayout;
    this.closeIcon = closeIcon;
    this.centerLayout = centerLayout;
    this.name = name;
    this.nameDec = nameDec;
    this.time = time;
    this.userName = userName;
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.userAvatar = userAvatar;
  }

  /**
   * Binds an existing tree through the two-argument form, using the default component.
   */
  public static CommentProfileBadgeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentProfileBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the dialog content is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileBadgeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from comment_profile_badge_dialog, because the
    // layout id selects the binding class.
    return (CommentProfileBadgeDialogBinding) bind(component, view, R.layout.comment_profile_badge_dialog);
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the same layout id, so the result always matches this
    // class.
    return (CommentProfileBadgeDialogBinding) inflateInternal(inflater, R.layout.comment_profile_badge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommentProfileBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, which is the usual case when the view becomes
    // a dialog's content.
    return (CommentProfileBadgeDialogBinding) inflateInternal(inflater, R.layout.comment_profile_badge_dialog, null, false, component);
  }
}
