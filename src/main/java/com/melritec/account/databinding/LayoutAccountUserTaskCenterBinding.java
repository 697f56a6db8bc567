/*
 * Binds the account task-center layout: a ConstraintLayout holding a task RecyclerView, a
 * more-tasks icon-font label, a title label and a divider view. bind resolves those four children
 * by id in a fixed order: list, more, title, then line. It returns a binding only when all of them
 * exist, and otherwise reports the first absent id. inflate builds the layout and routes it
 * through bind.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.iconfont.LBIconFontTextView;

public final class LayoutAccountUserTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final LBIconFontTextView moreTask;

  @NonNull
  public final TextView myTask;

  /**
   * Typed as a plain View, so any view type with the id v_line is accepted.
   */
  @NonNull
  public final View divider;

  private LayoutAccountUserTaskCenterBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView taskList, @NonNull LBIconFontTextView moreTask,
      @NonNull TextView myTask, @NonNull View divider) {
    this.root = root;
    this.taskList = taskList;
    this.moreTask = moreTask;
    this.myTask = myTask;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAccountUserTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUserTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params. Attaching happens only in the addView step, so
    // bind always receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_account_user_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUserTaskCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails, the value left here is the id that was
    // missing.
    int id;
    missingId: {
      id = R.id.rv_task;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.tv_more_task;
      // The generic result of findChildViewById is assigned to LBIconFontTextView. A view of
      // another type under tv_more_task therefore fails with a ClassCastException, not with the
      // missing-view message.
      LBIconFontTextView moreTask = ViewBindings.findChildViewById(rootView, id);
      if (moreTask == null) {
        break missingId;
      }

      id = R.id.tv_my_task;
      TextView myTask = ViewBindings.findChildViewById(rootView, id);
      if (myTask == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutAccountUserTaskCenterBinding((ConstraintLayout) rootView, taskList,
          moreTask, myTask, divider);
    }
    // If rv_task is present but tv_more_task is absent, id stops at R.id.tv_more_task and that
    // name appears in the exception. tv_my_task and v_line are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
