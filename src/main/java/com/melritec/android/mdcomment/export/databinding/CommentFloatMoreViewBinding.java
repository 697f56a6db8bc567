/*
 * Binds the comment_float_more_view layout by inflating it straight into a required parent, then
 * treating that parent as the binding's root and finding the tv_more TextView beneath it. Unlike
 * the other bindings here, there is no parentless inflate form and no attach flag.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.R;

public final class CommentFloatMoreViewBinding implements ViewBinding {

  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, not a view from the
   * layout itself.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView moreText;

  private CommentFloatMoreViewBinding(@NonNull View rootView,
      @NonNull TextView moreText) {
    this.root = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CommentFloatMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the layout is inflated directly into parent and parent then
    // becomes the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout to it, so bind receives
    // parent and searches it for tv_more.
    inflater.inflate(R.layout.comment_float_more_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentFloatMoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // getRoot will therefore return the caller's container view.
      return new CommentFloatMoreViewBinding(rootView, moreText);
    }
    // Turns the missing id into its resource name for the exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
