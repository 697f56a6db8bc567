/*
 * Holds typed references to the four child views of the activity notification dialog layout, whose
 * root is a ConstraintLayout. inflate loads the layout and passes its root to bind. bind finds
 * tv_content, tv_good_one, tv_good_three and tv_good_two in that order and builds the binding, or
 * throws naming the first ID not found.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.widget.ControlLinesTextView;

public final class AccountDialogActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ControlLinesTextView tvContent;

  @NonNull
  public final TextView tvGoodOne;

  @NonNull
  public final TextView tvGoodThree;

  @NonNull
  public final TextView tvGoodTwo;

  /**
   * Private, so the only way to get an instance is through bind once all four views were found.
   */
  private AccountDialogActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControlLinesTextView tvContent, @NonNull TextView tvGoodOne,
      @NonNull TextView tvGoodThree, @NonNull TextView tvGoodTwo) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGoodOne = tvGoodOne;
    this.tvGoodThree = tvGoodThree;
    this.tvGoodTwo = tvGoodTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.account_dialog_activity_notification, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogActivityNotificationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to that view's ID; for example, if tv_good_three is
    // missing, id holds R.id.tv_good_three and the message names it.
    missingId: {
      id = R.id.tv_content;
      ControlLinesTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good_one;
      TextView tvGoodOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodOne == null) {
        break missingId;
      }

      id = R.id.tv_good_three;
      TextView tvGoodThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodThree == null) {
        break missingId;
      }

      id = R.id.tv_good_two;
      TextView tvGoodTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTwo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // another type.
      return new AccountDialogActivityNotificationBinding((ConstraintLayout) rootView, tvContent,
          tvGoodOne, tvGoodThree, tvGoodTwo);
    }
    // The ID is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
