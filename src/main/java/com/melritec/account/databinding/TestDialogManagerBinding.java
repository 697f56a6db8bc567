/*
 * Wraps the test_dialog_manager layout: a ConstraintLayout root with six required RoundButton
 * children, exposed as final fields for callers to wire up. inflate creates the layout, optionally
 * adds it to a parent, and hands the new root to bind. bind resolves the buttons in declaration
 * order and throws on the first one missing. The binding only holds references; it sets no
 * listeners or text.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TestDialogManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton rbActiveDialog;

  @NonNull
  public final RoundButton rbAddGroup;

  @NonNull
  public final RoundButton rbAddNotification;

  @NonNull
  public final RoundButton rbAddTaskPopup;

  @NonNull
  public final RoundButton rbIgnore;

  @NonNull
  public final RoundButton rbNormal;

  /**
   * Private; bind calls it only once all six buttons are found, so no field is ever null.
   */
  private TestDialogManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton rbActiveDialog, @NonNull RoundButton rbAddGroup,
      @NonNull RoundButton rbAddNotification, @NonNull RoundButton rbAddTaskPopup,
      @NonNull RoundButton rbIgnore, @NonNull RoundButton rbNormal) {
    this.rootView = rootView;
    this.rbActiveDialog = rbActiveDialog;
    this.rbAddGroup = rbAddGroup;
    this.rbAddNotification = rbAddNotification;
    this.rbAddTaskPopup = rbAddTaskPopup;
    this.rbIgnore = rbIgnore;
    this.rbNormal = rbNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attachment, so no parent supplies
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attachment happens through addView below, so
    // bind always receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.test_dialog_manager, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDialogManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order sets which missing button is reported: if both rb_active_dialog and
      // rb_add_group are absent, only rb_active_dialog is named.
      id = R.id.rb_active_dialog;
      RoundButton rbActiveDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbActiveDialog == null) {
        break missingId;
      }

      id = R.id.rb_add_group;
      RoundButton rbAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbAddGroup == null) {
        break missingId;
      }

      id = R.id.rb_add_notification;
      RoundButton rbAddNotification = ViewBindings.findChildViewById(rootView, id);
      if (rbAddNotification == null) {
        break missingId;
      }

      id = R.id.rb_add_task_popup;
      RoundButton rbAddTaskPopup = ViewBindings.findChildViewById(rootView, id);
      if (rbAddTaskPopup == null) {
        break missingId;
      }

      id = R.id.rb_ignore;
      RoundButton rbIgnore = ViewBindings.findChildViewById(rootView, id);
      if (rbIgnore == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RoundButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all lookups passed.
      return new TestDialogManagerBinding((ConstraintLayout) rootView, rbActiveDialog, rbAddGroup,
          rbAddNotification, rbAddTaskPopup, rbIgnore, rbNormal);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
