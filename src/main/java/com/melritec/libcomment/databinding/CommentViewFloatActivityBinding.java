/*
 * Binds a layout that is inflated into a caller-supplied parent and exposes its two ImageViews.
 * inflate adds the layout into the parent and then binds the parent itself, so the parent becomes
 * the binding's root. bind looks up each child by id and fails with the name of the first one it
 * cannot find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class CommentViewFloatActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloat;

  private CommentViewFloatActivityBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFloat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFloat = ivFloat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewFloatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the children land under parent and the
    // parent is what gets bound.
    inflater.inflate(R.layout.comment_view_float_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentViewFloatActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFloat;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      return new CommentViewFloatActivityBinding((View) rootView, ivClose, ivFloat);
    }
    // Runs only after a lookup failed; id still holds the id being searched, so the message names
    // that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
