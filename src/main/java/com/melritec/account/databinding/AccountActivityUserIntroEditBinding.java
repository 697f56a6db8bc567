/*
 * Binds the views of the account_activity_user_intro_edit layout to typed fields. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind finds the title
 * bar, message input and length text by id and hands them to the private constructor, and it also
 * works on a root inflated elsewhere.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public final class AccountActivityUserIntroEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final TextView lengthText;

  private AccountActivityUserIntroEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull EditText inputMessage,
      @NonNull TextView lengthText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.inputMessage = inputMessage;
    this.lengthText = lengthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityUserIntroEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityUserIntroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the root. The add happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_user_intro_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityUserIntroEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the first failed lookup breaks out with that view's
    // id still set. A layout lacking tv_length, for example, ends in a message naming its
    // id/tv_length entry.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      return new AccountActivityUserIntroEditBinding((LinearLayout) rootView, titleBar, inputMessage,
          lengthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
