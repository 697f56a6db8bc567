/*
 * Binds the views of the account_item_message_notify_group layout. inflate builds the view tree
 * from that layout, attaches it to a parent only on request, and hands the root to bind. bind
 * finds the two required children and wraps them, with the root, in an immutable holder, so
 * callers read the public fields or getRoot instead of searching the tree themselves.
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

public final class AccountItemMessageNotifyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id ll_notify_content under the root; a constructed binding never holds null here.
   */
  @NonNull
  public final LinearLayout notifyContentLayout;

  @NonNull
  public final TextView notifyContentText;

  private AccountItemMessageNotifyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notifyContentLayout, @NonNull TextView notifyContentText) {
    this.rootView = rootView;
    this.notifyContentLayout = notifyContentLayout;
    this.notifyContentText = notifyContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemMessageNotifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemMessageNotifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false and uses parent only for layout params; attaching is done
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_item_message_notify_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemMessageNotifyGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first one that returns null breaks out with id still holding
    // that view's id; only a complete set reaches the constructor.
    missingId: {
      id = R.id.ll_notify_content;
      LinearLayout notifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_message_notify_content;
      TextView notifyContentText = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AccountItemMessageNotifyGroupBinding((LinearLayout) rootView, notifyContentLayout,
          notifyContentText);
    }
    // Turns the recorded id into its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
