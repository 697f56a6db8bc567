/*
 * Binds the dialog_git_info layout, a LinearLayout root holding one TextView found by id. bind
 * throws a NullPointerException naming that id when the text view is absent, so a returned binding
 * is always complete.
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

public final class DialogGitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gitInfoText;

  private DialogGitInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView gitInfoText) {
    this.rootView = rootView;
    this.gitInfoText = gitInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_git_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGitInfoBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, so the text view must sit below the
      // root rather than be the root.
      id = R.id.tv_charts_git_info;
      TextView gitInfoText = ViewBindings.findChildViewById(rootView, id);
      if (gitInfoText == null) {
        break missingId;
      }

      return new DialogGitInfoBinding((LinearLayout) rootView, gitInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers cannot receive a
    // binding without its text view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
