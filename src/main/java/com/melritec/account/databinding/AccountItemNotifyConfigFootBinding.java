/*
 * Binds the account_item_notify_config_foot layout: a LinearLayout root that also serves as
 * container, a description text view and a view with id v_empty_top. inflate builds the layout and
 * passes the root to bind. bind resolves the two children in order and, if one is missing, throws
 * with that id's name before any binding exists.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountItemNotifyConfigFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so container and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View emptyTopView;

  private AccountItemNotifyConfigFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView descText, @NonNull View emptyTopView) {
    this.rootView = rootView;
    this.container = container;
    this.descText = descText;
    this.emptyTopView = emptyTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemNotifyConfigFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemNotifyConfigFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the root is added to parent
    // exactly once below.
    View root = inflater.inflate(R.layout.account_item_notify_config_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemNotifyConfigFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast happens before any id is recorded, so a root that is not a LinearLayout throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_notify_config_foot_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.v_empty_top;
      View emptyTopView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTopView == null) {
        break missingId;
      }

      return new AccountItemNotifyConfigFootBinding((LinearLayout) rootView, container, descText,
          emptyTopView);
    }
    // Only reached by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
