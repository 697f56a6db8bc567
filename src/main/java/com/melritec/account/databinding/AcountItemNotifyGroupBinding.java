/*
 * Binds the acount_item_notify_group layout, a RelativeLayout whose seven bound children are a
 * RecyclerView of avatars, a round group logo and five text views for content, time, type, unread
 * count and unread point. Inflation always goes through bind, which resolves each child by id in
 * declaration order. On the first one not found, it converts that id to its resource name and
 * throws. A returned binding thus has all seven fields non-null, and getRoot returns the same
 * RelativeLayout that was inflated or passed in.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class AcountItemNotifyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference to the list view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView avatarRecyclerView;

  @NonNull
  public final RoundImageView groupLogo;

  @NonNull
  public final TextView groupContent;

  @NonNull
  public final TextView groupTime;

  @NonNull
  public final TextView groupType;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView unreadPoint;

  private AcountItemNotifyGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView avatarRecyclerView, @NonNull RoundImageView groupLogo,
      @NonNull TextView groupContent, @NonNull TextView groupTime, @NonNull TextView groupType,
      @NonNull TextView unreadCount, @NonNull TextView unreadPoint) {
    this.rootView = rootView;
    this.avatarRecyclerView = avatarRecyclerView;
    this.groupLogo = groupLogo;
    this.groupContent = groupContent;
    this.groupTime = groupTime;
    this.groupType = groupType;
    this.unreadCount = unreadCount;
    this.unreadPoint = unreadPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's own layout_ attributes are not turned into layout
   * params, and the view stays detached.
   */
  @NonNull
  public static AcountItemNotifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcountItemNotifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.acount_item_notify_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcountItemNotifyGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Each found view is kept in a local and stored only once all seven are found, so nothing
      // escapes if a later lookup fails.
      id = R.id.account_avatar_recycler_view;
      RecyclerView avatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.account_iv_notify_group_logo;
      RoundImageView groupLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_group_content;
      TextView groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_group_time;
      TextView groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_group_type;
      TextView groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_group_unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.account_tv_notify_group_unread_point;
      TextView unreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (unreadPoint == null) {
        break missingId;
      }

      return new AcountItemNotifyGroupBinding((RelativeLayout) rootView, avatarRecyclerView,
          groupLogo, groupContent, groupTime, groupType, unreadCount, unreadPoint);
    }
    // Reached only through a break, so id holds the first id whose view was not found among
    // rootView's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
