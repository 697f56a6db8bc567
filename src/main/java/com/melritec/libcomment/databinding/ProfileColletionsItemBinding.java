/*
 * Wraps a layout made of a single SupportDrawableSizeTextView. There are no children to look up,
 * so bind only checks for null and casts, and both inflate overloads route through it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ProfileColletionsItemBinding implements ViewBinding {
  @NonNull
  private final SupportDrawableSizeTextView rootView;

  @NonNull
  public final SupportDrawableSizeTextView textView;

  private ProfileColletionsItemBinding(@NonNull SupportDrawableSizeTextView rootView,
      @NonNull SupportDrawableSizeTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SupportDrawableSizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileColletionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileColletionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the text view itself is returned, then added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_colletions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileColletionsItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null view, and casting null succeeds, so
    // without this check bind would build a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so getRoot() and textView return one object; a layout whose
    // root is another type throws ClassCastException here.
    SupportDrawableSizeTextView textView = (SupportDrawableSizeTextView) rootView;

    return new ProfileColletionsItemBinding((SupportDrawableSizeTextView) rootView, textView);
  }
}
