/*
 * Wraps a header layout whose root is a MentionUserListHeaderView and that exposes no child views,
 * so binding is only a null check and a cast. Both inflate overloads inflate the layout and pass
 * it to bind.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.MentionUserListHeaderView;

public final class ViewMentionUserListHeaderBinding implements ViewBinding {
  @NonNull
  private final MentionUserListHeaderView rootView;

  private ViewMentionUserListHeaderBinding(@NonNull MentionUserListHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MentionUserListHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMentionUserListHeaderBinding bind(@NonNull View rootView) {
    // The check exists because @NonNull is not enforced at runtime. A null root fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewMentionUserListHeaderBinding((MentionUserListHeaderView) rootView);
  }

  @NonNull
  public static ViewMentionUserListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMentionUserListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_mention_user_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
