/*
 * Binds the account_item_notify_list layout: a LinearLayout root with eight required child views,
 * namely a RoundImageView, a UserAvatarView, four text views, a ConstraintLayout and a
 * LinearLayout. inflate builds the tree, optionally attaches it, and passes the root to bind. bind
 * resolves the eight children by id in a fixed order. It either returns a holder in which every
 * field is non-null or throws a NullPointerException naming the first id it could not find.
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
import com.melritec.common.uiLib.UserAvatarView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class AccountItemNotifyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView from an external widget library; the view under
   * account_iv_notify_list_item must be that type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView itemImage;

  @NonNull
  public final UserAvatarView sourceIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from the id ll_container, but declared as ConstraintLayout, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound from the id ll_source as a LinearLayout.
   */
  @NonNull
  public final LinearLayout sourceLayout;

  private AccountItemNotifyListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemImage, @NonNull UserAvatarView sourceIcon,
      @NonNull TextView contentText, @NonNull TextView sourceText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout sourceLayout) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.sourceIcon = sourceIcon;
    this.contentText = contentText;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.sourceLayout = sourceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding the view is done only by the branch below, never twice.
    View root = inflater.inflate(R.layout.account_item_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemNotifyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in this order: image, icon, content, source, time, title, container,
    // source layout. For example, if only account_tv_notify_list_item_time and ll_source were
    // absent, the break after the time lookup leaves id at account_tv_notify_list_item_time, and
    // ll_source is never searched.
    missingId: {
      id = R.id.account_iv_notify_list_item;
      RoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.account_iv_notify_source_icon;
      UserAvatarView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_list_item_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_list_item_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_list_item_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_list_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new AccountItemNotifyListBinding((LinearLayout) rootView, itemImage, sourceIcon,
          contentText, sourceText, timeText, titleText, containerLayout, sourceLayout);
    }
    // The resource name of the recorded id goes into the message, so the failure points at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
