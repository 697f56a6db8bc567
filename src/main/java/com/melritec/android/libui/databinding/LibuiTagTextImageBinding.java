/*
 * Wraps the libui_tag_text_image layout, whose root is itself a TextView. There are no child
 * fields, and getRoot returns that TextView typed as such.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.R;

public final class LibuiTagTextImageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LibuiTagTextImageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibuiTagTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibuiTagTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater create LayoutParams for the
    // root suited to parent. The addView below then attaches it as a separate step.
    View root = inflater.inflate(R.layout.libui_tag_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibuiTagTextImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a TextView.
    return new LibuiTagTextImageBinding((TextView) rootView);
  }
}
