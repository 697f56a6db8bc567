/*
 * Gives typed access to the views of the holdgroup item layout. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds each required child and
 * builds the holder, or throws naming the first child it cannot find. The root ConstraintLayout
 * also fills the container field, so the two refer to the same view.
 */
package com.melritec.account.databinding;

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

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;

public final class AccountActivityHoldgroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SilentCheckBox switcher;

  @NonNull
  public final TextView nameView;

  private AccountActivityHoldgroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView dragIcon, @NonNull ImageView icon,
      @NonNull SilentCheckBox switcher, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.container = container;
    this.dragIcon = dragIcon;
    this.icon = icon;
    this.switcher = switcher;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityHoldgroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityHoldgroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // that parent without adding the view. The add happens below only when asked, and a non-null
    // parent is needed then.
    View root = inflater.inflate(R.layout.account_activity_holdgroup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityHoldgroupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The container is the root itself, cast rather than searched for. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException before any child is
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set again before each lookup, so on a break it still holds the ID that was not
      // found. With several views absent, only the first in the order iv_drag, iv_icon, switcher,
      // tv_name is named.
      id = R.id.iv_drag;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.switcher;
      SilentCheckBox switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new AccountActivityHoldgroupItemBinding((ConstraintLayout) rootView, container,
          dragIcon, icon, switcher, nameView);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
